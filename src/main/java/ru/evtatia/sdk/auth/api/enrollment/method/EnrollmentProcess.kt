package ru.evtatia.sdk.auth.api.enrollment.method

import java.time.OffsetDateTime

/** An enrollment (registration) process as the server answers it: its id and when it expires. */
data class EnrollmentProcess(val processId: String, val expireAt: OffsetDateTime)
