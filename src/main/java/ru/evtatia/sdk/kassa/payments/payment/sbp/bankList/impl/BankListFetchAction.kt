/*
 * Used as a function of the builder: it hands input a block that calls the dependencies' state
 * handler with the builder's state.
 */
package ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.impl

import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.BankListEvent
import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.BankListState
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.input

class BankListFetchAction(
    private val dependencies: BankListDependencies
) : (Out.Builder<BankListState, BankListEvent>) -> Unit {

    override fun invoke(builder: Out.Builder<BankListState, BankListEvent>) {
        builder.input {
            // builder.state is read when the block runs, not when invoke is called.
            dependencies.stateHandler(builder.state)
        }
    }
}
