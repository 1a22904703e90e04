/*
 * Declares only the two outcome actions of the identifier-entry step: a new login process or a
 * failure.
 */
package ru.evtatia.sdk.auth.api.login

import ru.evtatia.sdk.auth.api.login.method.LoginProcess
import ru.evtatia.sdk.auth.api.model.Failure

/** The identifier-entry step of login. */
interface LoginEnter {

    sealed class Action {
        data class EnterIdentifierSuccess(val process: LoginProcess) : Action()
        data class LoginEnterFailure(val failure: Failure) : Action()
    }
}
