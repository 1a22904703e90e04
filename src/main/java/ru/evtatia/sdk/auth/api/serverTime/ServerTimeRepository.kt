package ru.evtatia.sdk.auth.api.serverTime

import java.time.OffsetDateTime

/** The auth server's current time, for deciding whether a process has expired. */
interface ServerTimeRepository {
    /**
     * Each call gives the time as of that call; a value kept by the caller goes stale.
     */
    fun getCurrentDateTime(): OffsetDateTime
}
