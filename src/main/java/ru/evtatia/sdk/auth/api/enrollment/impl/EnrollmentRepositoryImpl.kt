/*
 * Calls the enrollment suggest-account continue method through AuthApiClient. The process id is a
 * path segment and the body is an empty JSON object.
 */
package ru.evtatia.sdk.auth.api.enrollment.impl

import org.json.JSONObject
import ru.evtatia.sdk.auth.api.AuthApiClient
import ru.evtatia.sdk.auth.api.Result
import ru.evtatia.sdk.auth.api.enrollment.EnrollmentRepository
import ru.evtatia.sdk.auth.api.enrollment.method.EnrollmentProcess
import ru.evtatia.sdk.auth.api.enrollment.method.EnrollmentSuggestAccountContinueErrorResponse
import ru.evtatia.sdk.auth.api.enrollment.method.EnrollmentSuggestAccountContinueResponse
import ru.evtatia.sdk.auth.api.enrollment.method.EnrollmentSuggestAccountContinueSuccessResponse
import ru.evtatia.sdk.auth.api.error
import ru.evtatia.sdk.auth.api.isError
import ru.evtatia.sdk.auth.api.process

/** The enrollment methods over [apiClient]. */
class EnrollmentRepositoryImpl(private val apiClient: AuthApiClient) : EnrollmentRepository {

    /**
     * Both a server success and a server error come back as Result.Success and are told apart by
     * the response subtype. Only transport or JSON trouble inside AuthApiClient.post gives
     * Result.Fail. For example, a reply with status "error" becomes
     * EnrollmentSuggestAccountContinueErrorResponse holding its ApiError.
     */
    override suspend fun suggestAccountContinue(processId: String): Result<EnrollmentSuggestAccountContinueResponse> =
        apiClient.post(listOf("enrollment", processId, "suggest-account", "continue"), JSONObject()) { reply ->
            Result.Success(
                if (reply.isError()) EnrollmentSuggestAccountContinueErrorResponse(reply.error())
                else EnrollmentSuggestAccountContinueSuccessResponse(reply.process(::EnrollmentProcess))
            )
        }
}
