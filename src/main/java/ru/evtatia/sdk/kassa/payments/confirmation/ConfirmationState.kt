package ru.evtatia.sdk.kassa.payments.confirmation

/** Where the confirmation of a payment stands. */
sealed class ConfirmationState {
    /** Nothing is sent yet. */
    object Idle : ConfirmationState()

    /** A confirmation is on its way. */
    object Progress : ConfirmationState()

    /** The payment is confirmed and paid. */
    object Confirmed : ConfirmationState()

    /** The server refused the confirmation (a wrong code, say), or the request failed. */
    data class Failed(val error: Throwable) : ConfirmationState()
}
