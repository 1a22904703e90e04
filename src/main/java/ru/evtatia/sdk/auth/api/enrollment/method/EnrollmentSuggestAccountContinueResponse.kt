package ru.evtatia.sdk.auth.api.enrollment.method

import ru.evtatia.sdk.auth.api.model.ApiError

/** The reply to going on with a new account after existing ones were suggested. */
sealed class EnrollmentSuggestAccountContinueResponse
/**
 * Success carries the process to continue, and the error variant carries the server's error; both
 * come inside Result.Success.
 */
data class EnrollmentSuggestAccountContinueSuccessResponse(val process: EnrollmentProcess) :
    EnrollmentSuggestAccountContinueResponse()
data class EnrollmentSuggestAccountContinueErrorResponse(val error: ApiError) :
    EnrollmentSuggestAccountContinueResponse()
