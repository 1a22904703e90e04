/*
 * Carries the identifier value and process id for one identifier-entry request, plus the function
 * that turns the request's result into the caller's action.
 */
package ru.evtatia.sdk.auth.api.login.commands

import ru.evtatia.sdk.auth.api.Result
import ru.evtatia.sdk.auth.api.login.method.LoginEnterIdentifierResponse
import ru.evtatia.sdk.march.Command

internal class EnterIdentifierCommand<ACTION>(
    val value: String,
    val processId: String,
    override val transform: (Result<LoginEnterIdentifierResponse>) -> ACTION
) : Command<Result<LoginEnterIdentifierResponse>, ACTION>
