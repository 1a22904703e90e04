/*
 * Submits by handing input a block that calls the state handler with the builder's state;
 * bankListSubmitCoroutine makes the same call directly, without input.
 */
package ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.impl

import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.BankListEvent
import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.BankListState
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.input

class BankListSubmitAction(private val dependencies: BankListDependencies) : (Out.Builder<BankListState, BankListEvent>) -> Unit {
    override fun invoke(builder: Out.Builder<BankListState, BankListEvent>) {
        builder.input {
            // The same handler serves the fetch, search and state actions.
            dependencies.stateHandler(builder.state)
        }
    }
}
