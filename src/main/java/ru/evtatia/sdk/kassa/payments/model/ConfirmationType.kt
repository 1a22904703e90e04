package ru.evtatia.sdk.kassa.payments.model

/**
 * How a payment is confirmed by the user.
 */
enum class ConfirmationType {
    /**
     * Matches ConfirmationTypeResponse one to one; see Mappers.
     */
    REDIRECT,
    EXTERNAL,
    MOBILE_APPLICATION
}
