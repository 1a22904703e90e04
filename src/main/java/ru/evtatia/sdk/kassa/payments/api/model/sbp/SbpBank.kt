package ru.evtatia.sdk.kassa.payments.api.model.sbp

/**
 * A bank that takes faster payments: its member id, its name and the link that opens its app on
 * the payment.
 */
data class SbpBank(
    val memberId: String,
    val name: String,
    val deeplink: String
)
