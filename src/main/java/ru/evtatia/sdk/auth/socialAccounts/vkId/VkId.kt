package ru.evtatia.sdk.auth.socialAccounts.vkId

import ru.evtatia.sdk.auth.socialAccounts.vkId.domain.VkIdSdkParameters

/** Signing in with VK ID. */
interface VkId {

    /**
     * Sealed, so a when over Action needs no else branch.
     */
    sealed class Action {
        /** Start the VK ID SDK with [parameters]. */
        data class Init(val parameters: VkIdSdkParameters) : Action()

        /** VK ID cannot be offered. */
        object Cancel : Action()
    }
}
