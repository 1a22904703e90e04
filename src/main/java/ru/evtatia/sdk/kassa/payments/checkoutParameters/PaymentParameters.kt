package ru.evtatia.sdk.kassa.payments.checkoutParameters

/**
 * What the host app asks to pay: the amount and the payment method types it accepts.
 */
data class PaymentParameters(
    val amount: Amount,
    val paymentMethodTypes: Set<PaymentMethodType>
)
