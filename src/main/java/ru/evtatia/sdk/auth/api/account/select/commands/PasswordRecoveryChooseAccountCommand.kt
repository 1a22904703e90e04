/*
 * Holds the uid and processId for a password recovery account choice, with the transform that
 * turns the choose-account result into an action.
 */
package ru.evtatia.sdk.auth.api.account.select.commands

import ru.evtatia.sdk.auth.api.Result
import ru.evtatia.sdk.auth.api.passwordRecovery.method.PasswordRecoveryChooseAccountResponse
import ru.evtatia.sdk.march.Command

internal class PasswordRecoveryChooseAccountCommand<out ACTION>(
    val uid: String,
    val processId: String,
    override val transform: (Result<PasswordRecoveryChooseAccountResponse>) -> ACTION
) : Command<Result<PasswordRecoveryChooseAccountResponse>, ACTION>
