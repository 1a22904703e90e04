/*
 * Builds the outputs for the bank-list dismiss step. It connects the shared screen input to the
 * builder and registers an output block that sends a refresh request to the refresh handler.
 */
package ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.impl

import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.BankListEvent
import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.BankListState
import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.effect.BankListRefreshRequest
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.input
import ru.evtatia.sdk.march.output

internal class BankListDismissOutputLambda(
    private val deps: BankListDependencies
) : (Out.Builder<BankListState, BankListEvent>) -> Unit {
    override fun invoke(builder: Out.Builder<BankListState, BankListEvent>) {
        builder.input(deps.screenInput)
        builder.output {
            // BankListRefreshRequest is used without a constructor call, so each output passes
            // that single object.
            deps.refreshHandler(BankListRefreshRequest)
        }
    }
}
