package ru.evtatia.sdk.kassa.payments.checkoutParameters

/**
 * Payment method types; value is the name the server and the config use for the type.
 */
enum class PaymentMethodType(val value: String) {
    /**
     * Each value string must equal the name the server and config use for that type.
     */
    BANK_CARD("bank_card"),
    EVTATIA_MONEY("evtatia_money"),
    SBERBANK("sberbank"),
    GOOGLE_PAY("google_pay"),
    SBP("sbp")
}
