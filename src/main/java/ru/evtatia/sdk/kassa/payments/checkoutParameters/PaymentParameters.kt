package ru.evtatia.sdk.kassa.payments.checkoutParameters

/**
 * What the host app asks to pay: the amount and the payment method types it accepts; customerId,
 * when set, names the customer whose saved cards are offered.
 */
data class PaymentParameters(
    val amount: Amount,
    val paymentMethodTypes: Set<PaymentMethodType>,
    val customerId: String?
)
