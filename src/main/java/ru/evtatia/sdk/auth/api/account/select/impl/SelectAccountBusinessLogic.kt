/*
 * Decides, for each action on the select-account screen, whether to start a server command, emit a
 * UI effect, or do nothing, and it never leaves the Content state. Selecting an account and
 * creating a new one first check the action's expiry time against the server time repository.
 * Choosing an account then picks a command by process type. The command's result comes back as a
 * success or failure action, which is turned into a navigation or error effect. Analytics are
 * logged before each transition.
 */
package ru.evtatia.sdk.auth.api.account.select.impl

import ru.evtatia.sdk.auth.api.ProcessType
import ru.evtatia.sdk.auth.api.account.select.SelectAccount
import ru.evtatia.sdk.auth.api.account.select.commands.ChooseAccountCommand
import ru.evtatia.sdk.auth.api.account.select.commands.EnrollmentCommand
import ru.evtatia.sdk.auth.api.account.select.commands.EnrollmentLoginCommand
import ru.evtatia.sdk.auth.api.account.select.commands.PasswordRecoveryChooseAccountCommand
import ru.evtatia.sdk.auth.api.serverTime.ServerTimeRepository
import ru.evtatia.sdk.march.Command
import ru.evtatia.sdk.march.just
import ru.evtatia.sdk.march.with

class SelectAccountBusinessLogic(
    private val serverTimeRepository: ServerTimeRepository,
    private val analyticsLogger: SelectAccount.AnalyticsLogger?
) : SelectAccount.BusinessLogic {
    override fun invoke(
        state: SelectAccount.State,
        action: SelectAccount.Action
    ): Triple<SelectAccount.State, Command<*, SelectAccount.Action>?, SelectAccount.Effect?> {
        // This runs before the when, so every action reaches the logger, including actions ignored
        // below. SendAnalyticsForScreen depends on this, because the when sends it to the else
        // branch.
        analyticsLogger?.invoke(state, action)
        return when (state) {
            is SelectAccount.State.Content -> {
                when (action) {
                    is SelectAccount.Action.SelectAccount -> {
                        // isAfter is strict. With expireAt at 12:00:05 and server time at 12:00:00
                        // the command runs, but at exactly 12:00:05 the expiry dialog is shown.
                        if (action.expireAt.isAfter(serverTimeRepository.getCurrentDateTime())) {
                            with(state, selectAccountCommand(action))
                        } else {
                            with(state, SelectAccount.Effect.ShowExpireDialog)
                        }
                    }

                    is SelectAccount.Action.RestartProcess -> {
                        with(state, SelectAccount.Effect.ResetProcess)
                    }

                    is SelectAccount.Action.SelectAccountSuccess -> {
                        // Results of both ChooseAccountCommand and EnrollmentLoginCommand become
                        // SelectAccountSuccess, so login and enrollment selections both continue
                        // to the login step here.
                        with(state, SelectAccount.Effect.ShowLoginStep(action.loginProcess))
                    }

                    is SelectAccount.Action.CreateNewAccount -> {
                        if (action.expireAt.isAfter(serverTimeRepository.getCurrentDateTime())) {
                            // Creating an account skips the process-type dispatch and always runs
                            // EnrollmentCommand with only the process id.
                            with(state, EnrollmentCommand(action.processId, ::enrollmentTransform))
                        } else {
                            with(state, SelectAccount.Effect.ShowExpireDialog)
                        }
                    }

                    is SelectAccount.Action.EnrollmentSuccess -> {
                        with(state, SelectAccount.Effect.ShowEnrollmentStep(action.enrollmentProcess))
                    }

                    is SelectAccount.Action.PasswordRecoverySelectAccountSuccess -> {
                        with(state, SelectAccount.Effect.ShowPasswordRecoveryStep(action.passwordRecoveryProcess))
                    }

                    is SelectAccount.Action.MigrateAccount -> {
                        // Migration makes no server call and has no expiry check here. The uid,
                        // process type, process id and expiry go straight into the migration step
                        // effect.
                        with(
                            state, SelectAccount.Effect.ShowMigrationStep(
                                action.uid, action.processType, action.processId, action.expireAt
                            )
                        )
                    }

                    is SelectAccount.Action.ShowFailure -> {
                        with(state, SelectAccount.Effect.ShowFailure(action.failure))
                    }

                    else -> {
                        // Remaining actions, SendAnalyticsForScreen among them, leave the state as
                        // it is.
                        just(state)
                    }
                }
            }
        }
    }

    /**
     * Maps the selected account's process type to the command that continues that process. Each
     * command carries the uid, the process id and a transform that turns the server result back
     * into an action.
     */
    private fun selectAccountCommand(action: SelectAccount.Action.SelectAccount): Command<*, SelectAccount.Action> {
        return with(action) {
            when (processType) {
                ProcessType.LOGIN -> {
                    ChooseAccountCommand(
                        uid = uid,
                        processId = processId,
                        transform = ::chooseAccountTransform
                    )
                }

                ProcessType.ENROLLMENT -> {
                    EnrollmentLoginCommand(
                        uid = uid,
                        processId = processId,
                        transform = ::loginTransform
                    )
                }

                ProcessType.PASSWORD_RECOVERY -> {
                    PasswordRecoveryChooseAccountCommand(
                        uid = uid,
                        processId = processId,
                        transform = ::passwordRecoveryChooseAccountTransform
                    )
                }

                else -> {
                    // Any other process type, MIGRATION included, throws IllegalArgumentException
                    // out of invoke.
                    throw IllegalArgumentException("no command for process ${this@SelectAccountBusinessLogic}")
                }
            }
        }
    }
}
