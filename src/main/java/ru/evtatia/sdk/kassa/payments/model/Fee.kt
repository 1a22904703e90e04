package ru.evtatia.sdk.kassa.payments.model

import ru.evtatia.sdk.kassa.payments.checkoutParameters.Amount

/**
 * The service fee charged on top of a payment, if any.
 */
data class Fee(
    val service: Amount?
)
