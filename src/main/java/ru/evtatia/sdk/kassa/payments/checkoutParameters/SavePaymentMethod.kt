package ru.evtatia.sdk.kassa.payments.checkoutParameters

/**
 * Whether a payment method is saved for later payments: always, never, or as the user chooses.
 */
enum class SavePaymentMethod {
    ON,
    OFF,
    USER_SELECTS
}
