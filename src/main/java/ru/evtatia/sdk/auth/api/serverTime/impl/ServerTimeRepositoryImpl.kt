package ru.evtatia.sdk.auth.api.serverTime.impl

import java.time.OffsetDateTime
import ru.evtatia.sdk.auth.api.AuthApiClient
import ru.evtatia.sdk.auth.api.serverTime.ServerTimeRepository

/**
 * The server's time as [apiClient] last saw it in a reply, run on by this device's clock; before
 * any reply it is the device's time.
 */
class ServerTimeRepositoryImpl(private val apiClient: AuthApiClient) : ServerTimeRepository {
    /**
     * Nothing is cached here: each call reads the client's value afresh.
     */
    override fun getCurrentDateTime(): OffsetDateTime = apiClient.serverTime
}
