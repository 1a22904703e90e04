/*
 * Runs a password recovery account choice through the repository and turns whatever result comes
 * back into an action.
 */
package ru.evtatia.sdk.auth.api.account.select.commands

import ru.evtatia.sdk.auth.api.passwordRecovery.PasswordRecoveryRepository
import ru.evtatia.sdk.auth.api.passwordRecovery.method.PasswordRecoveryChooseAccountRequest

internal class PasswordRecoveryChooseAccountCommandExecutor<ACTION>(
    private val passwordRecoveryRepository: PasswordRecoveryRepository
) : CommandExecutor<ACTION, PasswordRecoveryChooseAccountCommand<ACTION>> {

    override suspend fun execute(
        command: PasswordRecoveryChooseAccountCommand<ACTION>
    ): ACTION {
        // Only the uid goes in the request; processId is passed to chooseAccount as a separate
        // argument.
        val request = PasswordRecoveryChooseAccountRequest(command.uid)
        return command.transform(passwordRecoveryRepository.chooseAccount(command.processId, request))
    }

}
