package ru.evtatia.sdk.auth.api.enrollment

import ru.evtatia.sdk.auth.api.Result
import ru.evtatia.sdk.auth.api.enrollment.method.EnrollmentSuggestAccountContinueResponse

/** The enrollment methods of the auth API. */
interface EnrollmentRepository {
    /** Goes on registering a new account in [processId] instead of the suggested ones. */
    suspend fun suggestAccountContinue(processId: String): Result<EnrollmentSuggestAccountContinueResponse>
}
