/*
 * Registers one input that passes the builder's current dismiss-message state to the shared state
 * handler.
 */
package ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.impl

import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.BankListEvent
import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.state.BankListDismissMessage
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.input

internal class BankListStateInputLambda(
    private val deps: BankListDependencies
) : (Out.Builder<BankListDismissMessage, BankListEvent>) -> Unit {
    /**
     * This expression body compiles only if builder.input returns Unit, as the implemented
     * function type requires.
     */
    override fun invoke(builder: Out.Builder<BankListDismissMessage, BankListEvent>) = builder.input {
        deps.stateHandler(builder.state)
    }
}
