package ru.evtatia.sdk.kassa.payments.model

/**
 * A payment's status: unpaid until it is confirmed; value is the server's name for it.
 */
enum class ConfirmationStatus(val value: String) {
    /**
     * value, not the entry name, is what the server knows.
     */
    PENDING("pending"),
    SUCCEEDED("succeeded")
}
