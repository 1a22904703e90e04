package ru.evtatia.sdk.kassa.payments.paymentOptionList

import ru.evtatia.sdk.kassa.payments.checkoutParameters.Amount

/**
 * States of the payment options list. Every state keeps the amount the options are loaded for.
 */
internal sealed class PaymentOptionListState {
    /**
     * Each transition copies this from the current state, so it never changes after the first
     * Loading.
     */
    abstract val amount: Amount

    data class Loading(override val amount: Amount) : PaymentOptionListState()

    data class Loaded(
        override val amount: Amount,
        val content: PaymentOptionListContent
    ) : PaymentOptionListState()

    data class Error(override val amount: Amount, val error: Throwable) : PaymentOptionListState()
}
