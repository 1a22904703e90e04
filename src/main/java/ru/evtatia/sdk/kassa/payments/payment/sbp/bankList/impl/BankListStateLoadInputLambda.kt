/*
 * Registers one input for the idle state that forwards the builder's current BankListIdleState to
 * the shared state handler.
 */
package ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.impl

import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.BankListEvent
import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.state.BankListIdleState
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.input

internal class BankListStateLoadInputLambda(
    private val deps: BankListDependencies
) : (Out.Builder<BankListIdleState, BankListEvent>) -> Unit {
    override fun invoke(builder: Out.Builder<BankListIdleState, BankListEvent>) {
        builder.input {
            // builder.state is read inside the block, so the value passed is the state at the time
            // the input runs.
            deps.stateHandler(builder.state)
        }
    }
}
