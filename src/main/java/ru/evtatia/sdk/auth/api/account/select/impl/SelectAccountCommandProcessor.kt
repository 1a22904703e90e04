/*
 * Routes each command from the account selection flow to the executor registered for its concrete
 * type, and returns the action that executor produces. The four executors are injected once and
 * kept for the processor's lifetime. The processor itself holds no other state. A command of any
 * other type raises an error instead of returning an action.
 */
package ru.evtatia.sdk.auth.api.account.select.impl

import ru.evtatia.sdk.auth.api.account.select.SelectAccount
import ru.evtatia.sdk.auth.api.account.select.commands.ChooseAccountCommand
import ru.evtatia.sdk.auth.api.account.select.commands.CommandExecutor
import ru.evtatia.sdk.auth.api.account.select.commands.EnrollmentCommand
import ru.evtatia.sdk.auth.api.account.select.commands.EnrollmentLoginCommand
import ru.evtatia.sdk.auth.api.account.select.commands.PasswordRecoveryChooseAccountCommand
import ru.evtatia.sdk.march.Command

internal class SelectAccountCommandProcessor(
    private val chooseAccountCommandExecutor: CommandExecutor<
            SelectAccount.Action,
            ChooseAccountCommand<SelectAccount.Action>
            >,
    private val enrollmentCommandExecutor: CommandExecutor<
            SelectAccount.Action,
            EnrollmentCommand<SelectAccount.Action>
            >,
    private val enrollmentLoginCommandExecutor: CommandExecutor<
            SelectAccount.Action,
            EnrollmentLoginCommand<SelectAccount.Action>
            >,
    private val passwordRecoveryChooseAccountCommandExecutor: CommandExecutor<
            SelectAccount.Action,
            PasswordRecoveryChooseAccountCommand<SelectAccount.Action>
            >
) : SelectAccount.CommandProcessor {

    /**
     * Tests the command against the four command types in order. The first matching `is` check
     * picks the executor, which does the work and maps its result to a SelectAccount.Action.
     */
    override suspend fun invoke(command: Command<*, SelectAccount.Action>): SelectAccount.Action {
        // A command that matches no branch reaches `else`, where `error` throws
        // IllegalStateException, so a new command type needs its own branch here before it can
        // run.
        return when (command) {
            is ChooseAccountCommand -> chooseAccountCommandExecutor.execute(command)
            is EnrollmentCommand -> enrollmentCommandExecutor.execute(command)
            is EnrollmentLoginCommand -> enrollmentLoginCommandExecutor.execute(command)
            is PasswordRecoveryChooseAccountCommand -> passwordRecoveryChooseAccountCommandExecutor.execute(command)
            else -> error("can't execute command $command")
        }
    }

}
