package ru.evtatia.sdk.auth.socialAccounts.vkId.repository

/** Where the host app's VK ID settings are read. */
interface VkIdRepository {
    /** The host app's VK client secret, or null when it sets none. */
    suspend fun getClientSecretKey(): String?
}
