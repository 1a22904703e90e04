package ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.impl

import ru.evtatia.sdk.kassa.payments.api.model.sbp.SbpBank
import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.BankListEvent
import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.BankListState
import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.BankListState.BankListSearchMessage
import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.state.BankListDismissMessage
import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.state.BankListIdleState
import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.state.BankListLoadingState
import ru.evtatia.sdk.march.Out

/**
 * The bank list's reducer: for a state and an event, the next state and the step (inputs and
 * outputs) that runs in it. params names the payment the list is for.
 */
class BankListFeature(val params: Params, val repository: BankListRepository) {

    /**
     * token keys the bank list of the payment, sessionId the session's list, pollId the refresh.
     */
    class Params(val token: String, val sessionId: String, val pollId: String)

    /**
     * A state and the step registered for it.
     */
    class Step(val state: BankListState, val out: Out<*, BankListEvent>)

    /**
     * An event a state does not expect keeps that state and registers its step again. Any state
     * not matched above must be BankListIdleState, or the cast in the last branch throws for
     * events other than Load and Dismiss.
     */
    fun reduce(state: BankListState, event: BankListEvent, deps: BankListDependencies): Step = when (state) {
        is BankListLoadingState -> when (event) {
            is BankListEvent.BanksLoaded -> step(BankListSearchMessage(event.banks, ""), BankListInitLambda(deps))
            is BankListEvent.LoadFailed -> step(BankListIdleState(event.error), BankListStateLoadInputLambda(deps))
            // Dismissed while loading, so there are no banks and nothing is stored.
            BankListEvent.Dismiss -> dismiss(emptyList(), false, deps)
            // A new step ends the running fetch, so any other event starts it again.
            else -> step(state, BankListStartLambda(deps))
        }
        is BankListSearchMessage -> when (event) {
            is BankListEvent.Search -> step(BankListSearchMessage(state.banks, event.text), BankListSearchAction(deps))
            is BankListEvent.BanksLoaded -> step(BankListSearchMessage(event.banks, state.searchText), BankListStateAction(deps))
            // Refresh keeps the banks and search text and runs the init step again.
            BankListEvent.Refresh -> step(state, BankListInitLambda(deps))
            BankListEvent.Load -> step(state, BankListLoadAction(deps))
            // The chosen bank is stored first, so it leads the stored list.
            is BankListEvent.SelectBank -> dismiss(listOf(event.bank) + (state.banks - event.bank), true, deps)
            // Selecting B from banks [A, B, C] stores [B, A, C], with only B's first match
            // removed. A plain dismiss keeps the banks in the message but does not store them.
            BankListEvent.Dismiss -> dismiss(state.banks, false, deps)
            else -> step(state, BankListStateAction(deps))
        }
        is BankListDismissMessage -> when (event) {
            // After BanksStored the message is rebuilt with shouldStoreBanks false and moves on to
            // the dismiss output step.
            BankListEvent.BanksStored -> step(BankListDismissMessage(state.items, false), BankListDismissOutputLambda(deps))
            // Load after a dismissal starts a fresh load.
            BankListEvent.Load -> step(BankListLoadingState, BankListStartLambda(deps))
            else -> step(state, BankListStateInputLambda(deps))
        }
        else -> when (event) {
            // From the idle state only Load and Dismiss move on; any other event keeps the idle
            // state.
            BankListEvent.Load -> step(BankListLoadingState, BankListStartLambda(deps))
            BankListEvent.Dismiss -> dismiss(emptyList(), false, deps)
            else -> step(state as BankListIdleState, BankListStateLoadInputLambda(deps))
        }
    }

    /**
     * Every dismissal goes through the same branch step; shouldStoreBanks is true only when a bank
     * was selected.
     */
    private fun dismiss(items: List<SbpBank>, shouldStoreBanks: Boolean, deps: BankListDependencies): Step {
        val message = BankListDismissMessage(items, shouldStoreBanks)
        // The explicit type gives the lambda a builder over BankListState, not over
        // BankListDismissMessage.
        return step<BankListState>(message, BankListLoadBranchLambda(deps, message))
    }

    private fun <S : BankListState> step(state: S, lambda: (Out.Builder<S, BankListEvent>) -> Unit): Step {
        // The builder's state supplier returns the state given here; inputs read it when they run.
        val builder = Out.Builder<S, BankListEvent> { state }
        // The lambda registers the step's inputs and outputs before build.
        lambda(builder)
        return Step(state, builder.build())
    }
}
