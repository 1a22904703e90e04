package ru.evtatia.sdk.kassa.payments.model

/**
 * The SDK's remote config: how each payment method is shown, and the hosts to call.
 */
data class Config(
    val paymentMethods: List<ConfigPaymentOption>,
    val hosts: Hosts
)

/**
 * Title and icon for the payment method type named by method (e.g. "bank_card").
 */
data class ConfigPaymentOption(
    val method: String,
    val title: String,
    val iconUrl: String
)

/**
 * The API host, used by HttpConfig unless test parameters set one.
 */
data class Hosts(
    val apiHost: String
)
