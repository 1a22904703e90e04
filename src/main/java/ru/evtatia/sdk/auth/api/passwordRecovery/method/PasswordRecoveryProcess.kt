package ru.evtatia.sdk.auth.api.passwordRecovery.method

import java.time.OffsetDateTime

/** A password recovery process as the server answers it: its id and when it expires. */
data class PasswordRecoveryProcess(val processId: String, val expireAt: OffsetDateTime)
