package ru.evtatia.sdk.kassa.payments.api.model.packageoptions

/**
 * The server's answer to a payment-options request: the items in its order and the shop's
 * properties.
 */
data class PaymentOptionsResponse(
    val items: List<PaymentOptionResponse>,
    val shopProperties: ShopProperties
)

data class ShopProperties(
    val isSafeDeal: Boolean,
    val isMarketplace: Boolean,
    val agentSchemeData: AgentSchemeData?
)

data class AgentSchemeData(
    val shopId: String
)

/**
 * An amount as sent: value as a decimal string and the ISO 4217 currency code.
 */
data class MonetaryAmount(
    val value: String,
    val currency: String
)

data class FeeResponse(
    val service: MonetaryAmount?
)

enum class SavePaymentMethodOption(val value: String) {
    /**
     * value is the server's string; the parser matches it exactly.
     */
    ALLOWED("allowed"),
    FORBIDDEN("forbidden");

    fun isAllowed(): Boolean = this == ALLOWED
}

/**
 * Confirmation types that match no value are dropped by the parser.
 */
enum class ConfirmationTypeResponse(val value: String) {
    REDIRECT("redirect"),
    EXTERNAL("external"),
    MOBILE_APPLICATION("mobile_application")
}

enum class CardBrand(val value: String) {
    MASTER_CARD("MasterCard"),
    VISA("Visa"),
    MIR("Mir"),
    /**
     * The fallback for any card_type that matches none of the other values.
     */
    UNKNOWN("Unknown")
}
