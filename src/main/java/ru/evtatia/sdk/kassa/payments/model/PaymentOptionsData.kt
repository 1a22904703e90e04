package ru.evtatia.sdk.kassa.payments.model

/**
 * The payment options offered for an amount, with the shop they are paid to.
 */
data class PaymentOptionsData(
    val paymentOptionList: List<PaymentOption>,
    val shopInfo: ShopInfo
)

/**
 * agentSchemeShopId is null when the shop sells under no agent scheme.
 */
data class ShopInfo(
    val isSafeDeal: Boolean,
    val isMarketPlace: Boolean,
    val agentSchemeShopId: String?
)
