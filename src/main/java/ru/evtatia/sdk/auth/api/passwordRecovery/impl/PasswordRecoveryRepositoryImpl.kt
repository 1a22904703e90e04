/*
 * Posts the chosen uid to api/v1/password-recovery/{processId}/account through AuthApiClient and
 * branches on the reply's status.
 */
package ru.evtatia.sdk.auth.api.passwordRecovery.impl

import org.json.JSONObject
import ru.evtatia.sdk.auth.api.AuthApiClient
import ru.evtatia.sdk.auth.api.Result
import ru.evtatia.sdk.auth.api.error
import ru.evtatia.sdk.auth.api.isError
import ru.evtatia.sdk.auth.api.model.toFailure
import ru.evtatia.sdk.auth.api.passwordRecovery.PasswordRecoveryRepository
import ru.evtatia.sdk.auth.api.passwordRecovery.method.PasswordRecoveryChooseAccountRequest
import ru.evtatia.sdk.auth.api.passwordRecovery.method.PasswordRecoveryChooseAccountResponse
import ru.evtatia.sdk.auth.api.passwordRecovery.method.PasswordRecoveryProcess
import ru.evtatia.sdk.auth.api.process

/** The password recovery methods over [apiClient]. */
class PasswordRecoveryRepositoryImpl(private val apiClient: AuthApiClient) : PasswordRecoveryRepository {

    /**
     * An error reply becomes Result.Fail(ApiMethodFailure(error)) through toFailure, as login
     * does. A success reply's process becomes a PasswordRecoveryProcess. A missing field throws
     * JSONException inside the parse block, which post turns into TechnicalFailure.
     */
    override suspend fun chooseAccount(
        processId: String,
        request: PasswordRecoveryChooseAccountRequest
    ): Result<PasswordRecoveryChooseAccountResponse> =
        apiClient.post(listOf("password-recovery", processId, "account"), JSONObject().put("uid", request.uid)) { reply ->
            if (reply.isError()) Result.Fail(reply.error().toFailure())
            else Result.Success(PasswordRecoveryChooseAccountResponse(reply.process(::PasswordRecoveryProcess)))
        }
}
