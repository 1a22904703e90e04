package ru.evtatia.sdk.auth.api.login.method

import ru.evtatia.sdk.auth.api.model.ApiError

/**
 * Identifier and choose-account replies keep API errors as a variant, not as Fail.
 */
sealed class LoginEnterIdentifierResponse
data class LoginEnterIdentifierSuccessResponse(val process: LoginProcess) : LoginEnterIdentifierResponse()
data class LoginEnterIdentifierErrorResponse(val error: ApiError) : LoginEnterIdentifierResponse()

sealed class LoginChooseAccountResponse
data class LoginChooseAccountSuccessResponse(val process: LoginProcess) : LoginChooseAccountResponse()
data class LoginChooseAccountErrorResponse(val error: ApiError) : LoginChooseAccountResponse()

/** An error reply to the login method comes as a failed Result, so the response has one kind. */
sealed class LoginResponse
/**
 * The only subclass, so a when over LoginResponse needs just this branch.
 */
data class LoginSuccessResponse(val process: LoginProcess) : LoginResponse()
