/*
 * Handles a search by handing input two blocks in order: first the state handler on the builder's
 * state, then a repository load with the dependencies' token.
 */
package ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.impl

import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.BankListEvent
import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.BankListState
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.input

class BankListSearchAction(private val dependencies: BankListDependencies) : (Out.Builder<BankListState, BankListEvent>) -> Unit {
    override fun invoke(builder: Out.Builder<BankListState, BankListEvent>) {
        builder.input {
            dependencies.stateHandler(builder.state)
        }
        // Makes the same load call as the load action but registers no load handler first.
        builder.input {
            dependencies.repository.loadBanks(dependencies.token)
        }
    }
}
