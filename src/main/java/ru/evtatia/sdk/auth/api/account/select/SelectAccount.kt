/*
 * Declares the select-account screen's model as types only: one Content state, the actions fed in,
 * the effects sent out, and three roles. BusinessLogic turns a state and an action into the next
 * state, an optional Command and an optional Effect. CommandProcessor runs such a Command and
 * suspends until it yields an Action, so a command's result comes back as one more Action.
 * AnalyticsLogger is given each state and action pair.
 */
package ru.evtatia.sdk.auth.api.account.select

import java.time.OffsetDateTime
import ru.evtatia.sdk.auth.api.ProcessType
import ru.evtatia.sdk.auth.api.enrollment.method.EnrollmentProcess
import ru.evtatia.sdk.auth.api.login.method.LoginProcess
import ru.evtatia.sdk.auth.api.model.Failure
import ru.evtatia.sdk.auth.api.passwordRecovery.method.PasswordRecoveryProcess
import ru.evtatia.sdk.march.Command

/** The select-account screen: its state, actions, effects and the parts that run them. */
interface SelectAccount {

    sealed class State {
        /**
         * The list is built from the fragment's arguments, so the state holds no data.
         */
        object Content : State()
    }

    sealed class Action {
        class SelectAccount(
            val uid: String,
            val processType: ProcessType,
            val processId: String,
            val expireAt: OffsetDateTime
        ) : Action()

        class MigrateAccount(
            val uid: String,
            val processType: ProcessType,
            val processId: String,
            val expireAt: OffsetDateTime
        ) : Action()

        class CreateNewAccount(val processId: String, val expireAt: OffsetDateTime) : Action()

        /**
         * Sent by the button of the dialog the fragment shows for ShowExpireDialog.
         */
        object RestartProcess : Action()
        data class SelectAccountSuccess(val loginProcess: LoginProcess) : Action()
        data class EnrollmentSuccess(val enrollmentProcess: EnrollmentProcess) : Action()
        data class PasswordRecoverySelectAccountSuccess(val passwordRecoveryProcess: PasswordRecoveryProcess) : Action()
        data class ShowFailure(val failure: Failure) : Action()
        /**
         * The fragment sends this each time its view is created.
         */
        data class SendAnalyticsForScreen(val processType: ProcessType) : Action()
    }

    sealed class Effect {
        object ShowExpireDialog : Effect()
        /**
         * The fragment answers this with Router.restartProcess and its own process type.
         */
        object ResetProcess : Effect()
        data class ShowLoginStep(val loginProcess: LoginProcess) : Effect()
        data class ShowEnrollmentStep(val enrollmentProcess: EnrollmentProcess) : Effect()
        data class ShowPasswordRecoveryStep(val passwordRecoveryProcess: PasswordRecoveryProcess) : Effect()
        /**
         * The fragment passes these fields unchanged to Router.showMigrationStep.
         */
        data class ShowMigrationStep(
            val uid: String,
            val processType: ProcessType,
            val processId: String,
            val expireAt: OffsetDateTime
        ) : Effect()
        data class ShowFailure(val failure: Failure) : Effect()
    }

    interface BusinessLogic : (State, Action) -> Triple<State, Command<*, Action>?, Effect?>

    interface AnalyticsLogger {
        operator fun invoke(state: State, action: Action)
    }

    interface CommandProcessor {
        suspend fun invoke(command: Command<*, Action>): Action
    }
}
