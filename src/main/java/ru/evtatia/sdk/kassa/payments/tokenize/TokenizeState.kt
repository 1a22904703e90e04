package ru.evtatia.sdk.kassa.payments.tokenize

/**
 * The actions of the tokenize flow: what the processor, the view and the host report.
 */
internal sealed class TokenizeState {
    /** Tokenize the payment of the current step. */
    object Tokenize : TokenizeState()

    /** The token is made and its payment method is to be saved before it is handed over. */
    data class Saving(val content: String) : TokenizeState()

    /** The token is made (and saved, where asked): it is handed over. */
    data class Confirmed(val content: String) : TokenizeState()

    /** The request failed: it is retried. */
    data class Failed(val error: Throwable) : TokenizeState()

    /** The host confirms the payment with the token handed over. */
    object Confirm : TokenizeState()
}
