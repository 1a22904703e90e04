/*
 * Starts a bank load by handing input a BankListLoadHandler bound to this builder, then a block
 * that loads banks from the repository using the dependencies' token.
 */
package ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.impl

import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.BankListEvent
import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.BankListState
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.input

class BankListLoadAction(private val dependencies: BankListDependencies) : (Out.Builder<BankListState, BankListEvent>) -> Unit {
    override fun invoke(builder: Out.Builder<BankListState, BankListEvent>) {
        // The handler gets this same builder and is passed to input before the repository call.
        builder.input(BankListLoadHandler(dependencies, builder))
        builder.input {
            dependencies.repository.loadBanks(dependencies.token)
        }
    }
}
