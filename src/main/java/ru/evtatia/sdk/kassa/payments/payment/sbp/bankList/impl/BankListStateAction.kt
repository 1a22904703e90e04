/*
 * Hands input a block that passes the builder's current state to the dependencies' state handler;
 * its body matches the fetch and submit actions.
 */
package ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.impl

import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.BankListEvent
import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.BankListState
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.input

class BankListStateAction(private val dependencies: BankListDependencies) : (Out.Builder<BankListState, BankListEvent>) -> Unit {
    override fun invoke(builder: Out.Builder<BankListState, BankListEvent>) {
        builder.input {
            // The state is taken from the builder when the block runs.
            dependencies.stateHandler(builder.state)
        }
    }
}
