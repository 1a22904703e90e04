/*
 * Maps each login call to a POST under api/v1/login through AuthApiClient, building the JSON body
 * from the request and branching on the reply's status. enterIdentifier and chooseAccount wrap an
 * error reply in their ErrorResponse subtype inside Result.Success. login turns an error reply
 * into Result.Fail with an ApiMethodFailure. Callers of the first two must therefore check both
 * the Result and the response subtype.
 */
package ru.evtatia.sdk.auth.api.login.impl

import org.json.JSONObject
import ru.evtatia.sdk.auth.api.AuthApiClient
import ru.evtatia.sdk.auth.api.Result
import ru.evtatia.sdk.auth.api.error
import ru.evtatia.sdk.auth.api.isError
import ru.evtatia.sdk.auth.api.login.LoginRepository
import ru.evtatia.sdk.auth.api.login.method.LoginChooseAccountErrorResponse
import ru.evtatia.sdk.auth.api.login.method.LoginChooseAccountRequest
import ru.evtatia.sdk.auth.api.login.method.LoginChooseAccountResponse
import ru.evtatia.sdk.auth.api.login.method.LoginChooseAccountSuccessResponse
import ru.evtatia.sdk.auth.api.login.method.LoginEnrollmentRequest
import ru.evtatia.sdk.auth.api.login.method.LoginEnterIdentifierErrorResponse
import ru.evtatia.sdk.auth.api.login.method.LoginEnterIdentifierRequest
import ru.evtatia.sdk.auth.api.login.method.LoginEnterIdentifierResponse
import ru.evtatia.sdk.auth.api.login.method.LoginEnterIdentifierSuccessResponse
import ru.evtatia.sdk.auth.api.login.method.LoginProcess
import ru.evtatia.sdk.auth.api.login.method.LoginResponse
import ru.evtatia.sdk.auth.api.login.method.LoginSuccessResponse
import ru.evtatia.sdk.auth.api.model.toFailure
import ru.evtatia.sdk.auth.api.process

/** The login methods over [apiClient]. */
class LoginRepositoryImpl(private val apiClient: AuthApiClient) : LoginRepository {

    /**
     * Posts {"value": ...} to login/{processId}/identifier. For example, a success reply with
     * processId "p1" yields Success(LoginEnterIdentifierSuccessResponse(LoginProcess("p1",
     * expireAt))).
     */
    override suspend fun enterIdentifier(
        processId: String,
        request: LoginEnterIdentifierRequest
    ): Result<LoginEnterIdentifierResponse> =
        apiClient.post(listOf("login", processId, "identifier"), JSONObject().put("value", request.value)) { reply ->
            Result.Success(
                if (reply.isError()) LoginEnterIdentifierErrorResponse(reply.error())
                else LoginEnterIdentifierSuccessResponse(reply.process(::LoginProcess))
            )
        }

    /**
     * Same shape as enterIdentifier, but posts {"uid": ...} to login/{processId}/account.
     */
    override suspend fun chooseAccount(
        processId: String,
        request: LoginChooseAccountRequest
    ): Result<LoginChooseAccountResponse> =
        apiClient.post(listOf("login", processId, "account"), JSONObject().put("uid", request.uid)) { reply ->
            Result.Success(
                if (reply.isError()) LoginChooseAccountErrorResponse(reply.error())
                else LoginChooseAccountSuccessResponse(reply.process(::LoginProcess))
            )
        }

    /**
     * The URL is fixed at login/enrollment, so the process id goes in the body beside the uid. An
     * error reply becomes a failure through toFailure, so LoginResponse has only a success kind.
     */
    override suspend fun login(request: LoginEnrollmentRequest): Result<LoginResponse> =
        apiClient.post(
            listOf("login", "enrollment"),
            JSONObject().put("processId", request.processId).put("uid", request.uid)
        ) { reply ->
            if (reply.isError()) Result.Fail(reply.error().toFailure())
            else Result.Success(LoginSuccessResponse(reply.process(::LoginProcess)))
        }
}
