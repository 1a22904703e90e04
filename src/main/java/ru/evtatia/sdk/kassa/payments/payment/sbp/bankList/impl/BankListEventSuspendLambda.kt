/*
 * Wraps a suspending call that hands the builder's current BankListDismissMessage state to the
 * shared state handler.
 */
package ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.impl

import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.BankListEvent
import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.state.BankListDismissMessage
import ru.evtatia.sdk.march.Out

internal class BankListEventSuspendLambda(
    private val deps: BankListDependencies,
    private val builder: Out.Builder<BankListDismissMessage, BankListEvent>
) {
    /**
     * builder.state is read each time invoke runs, not when the object is built.
     */
    suspend fun invoke() = deps.stateHandler(builder.state)
}
