/*
 * Maps the outcome of the enter-identifier call to a LoginEnter action. A success response yields
 * EnterIdentifierSuccess carrying the returned process. An error response, or a failed call,
 * yields LoginEnterFailure.
 */
package ru.evtatia.sdk.auth.api.login.impl

import ru.evtatia.sdk.auth.api.Result
import ru.evtatia.sdk.auth.api.login.LoginEnter
import ru.evtatia.sdk.auth.api.login.method.LoginEnterIdentifierErrorResponse
import ru.evtatia.sdk.auth.api.login.method.LoginEnterIdentifierResponse
import ru.evtatia.sdk.auth.api.login.method.LoginEnterIdentifierSuccessResponse
import ru.evtatia.sdk.auth.api.model.toFailure

/**
 * Both `when` expressions cover every case without an `else`, so every result maps to exactly one
 * action.
 */
fun transformEnterIdentifier(result: Result<LoginEnterIdentifierResponse>): LoginEnter.Action = when (result) {
    is Result.Success -> when (val response = result.value) {
        is LoginEnterIdentifierSuccessResponse -> LoginEnter.Action.EnterIdentifierSuccess(response.process)
        is LoginEnterIdentifierErrorResponse -> LoginEnter.Action.LoginEnterFailure(response.error.toFailure())
    }
    is Result.Fail -> LoginEnter.Action.LoginEnterFailure(result.value)
}
