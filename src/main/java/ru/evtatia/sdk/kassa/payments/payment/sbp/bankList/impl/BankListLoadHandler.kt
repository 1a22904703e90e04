package ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.impl

import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.BankListEvent
import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.BankListState
import ru.evtatia.sdk.march.Out

/**
 * Shows the state a load runs in, read when the input runs, and waits for the screen's next
 * event.
 */
class BankListLoadHandler(
    private val dependencies: BankListDependencies,
    private val builder: Out.Builder<BankListState, BankListEvent>
) : suspend () -> BankListEvent {
    /**
     * builder.state is read on each invoke, so it is the builder's current state that gets shown.
     */
    override suspend fun invoke(): BankListEvent = dependencies.stateHandler(builder.state)
}
