package ru.evtatia.sdk.kassa.payments.model

/**
 * How the server confirms a payment: with a code the payer enters, or with the payment's token;
 * value is the server's name for it.
 */
enum class ConfirmationMethod(val value: String) {
    /**
     * value, not the entry name, is what the server knows.
     */
    CODE("code"),
    TOKEN("token")
}
