package ru.evtatia.sdk.auth.api.login.method

import java.time.OffsetDateTime

/** A login process as the server answers it: its id and when it expires. */
data class LoginProcess(val processId: String, val expireAt: OffsetDateTime)
