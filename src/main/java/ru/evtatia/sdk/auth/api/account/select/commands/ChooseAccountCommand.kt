/*
 * Holds the uid and processId for a login account choice, with the transform that turns its result
 * into an action.
 */
package ru.evtatia.sdk.auth.api.account.select.commands

import ru.evtatia.sdk.auth.api.Result
import ru.evtatia.sdk.auth.api.login.method.LoginChooseAccountResponse
import ru.evtatia.sdk.march.Command

internal class ChooseAccountCommand<out ACTION> internal constructor(
    val uid: String,
    val processId: String,
    override val transform: (Result<LoginChooseAccountResponse>) -> ACTION
) : Command<Result<LoginChooseAccountResponse>, ACTION>
