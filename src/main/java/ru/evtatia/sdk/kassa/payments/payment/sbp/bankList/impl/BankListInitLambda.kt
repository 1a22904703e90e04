/*
 * Sets up the search-message state by registering two coroutine inputs on the builder. One submits
 * using deps and the builder, and the other polls using deps only.
 */
package ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.impl

import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.BankListEvent
import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.BankListState
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.input

internal class BankListInitLambda(
    private val deps: BankListDependencies
) : (Out.Builder<BankListState.BankListSearchMessage, BankListEvent>) -> Unit {
    override fun invoke(builder: Out.Builder<BankListState.BankListSearchMessage, BankListEvent>) {
        // The submit coroutine is the only one given the builder.
        builder.input { bankListSubmitCoroutine(deps, builder) }
        builder.input { bankListPollCoroutine(deps) }
    }
}
