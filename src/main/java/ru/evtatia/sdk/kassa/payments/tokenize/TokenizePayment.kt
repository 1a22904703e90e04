package ru.evtatia.sdk.kassa.payments.tokenize

import ru.evtatia.sdk.kassa.payments.checkoutParameters.Amount
import ru.evtatia.sdk.kassa.payments.checkoutParameters.PaymentMethodType

/**
 * A payment to tokenize: the payment method type the user chose, the amount, and whether the
 * method is to be saved.
 */
internal data class TokenizePayment(
    val paymentMethodType: PaymentMethodType,
    val amount: Amount,
    val savePaymentMethod: Boolean
) {
    /** What the host gets with the token: the method type and the amount. */
    fun paymentData() = TokenizePaymentData(paymentMethodType, amount)
}

/**
 * A data class, so values with equal type and amount are equal; savePaymentMethod is not part of
 * it.
 */
internal data class TokenizePaymentData(val paymentMethodType: PaymentMethodType, val amount: Amount)
