package ru.evtatia.sdk.auth.api.login

import ru.evtatia.sdk.auth.api.Result
import ru.evtatia.sdk.auth.api.login.method.LoginChooseAccountRequest
import ru.evtatia.sdk.auth.api.login.method.LoginChooseAccountResponse
import ru.evtatia.sdk.auth.api.login.method.LoginEnrollmentRequest
import ru.evtatia.sdk.auth.api.login.method.LoginEnterIdentifierRequest
import ru.evtatia.sdk.auth.api.login.method.LoginEnterIdentifierResponse
import ru.evtatia.sdk.auth.api.login.method.LoginResponse

/** The login methods of the auth API. */
interface LoginRepository {
    /**
     * A server error reply comes back as the ErrorResponse subtype inside the Result.
     */
    suspend fun enterIdentifier(processId: String, request: LoginEnterIdentifierRequest): Result<LoginEnterIdentifierResponse>
    suspend fun chooseAccount(processId: String, request: LoginChooseAccountRequest): Result<LoginChooseAccountResponse>
    /**
     * This call takes no process id parameter; the request carries it instead.
     */
    suspend fun login(request: LoginEnrollmentRequest): Result<LoginResponse>
}
