package ru.evtatia.sdk.kassa.payments.tokenize

/**
 * The steps of the tokenize flow, the state its builders read: a payment being tokenized, then the
 * payment being confirmed with the token.
 */
internal sealed class TokenizeStep {
    data class Tokenizing(val payment: TokenizePayment) : TokenizeStep()
    /**
     * Carries no payment, and the store never leaves it once it is entered.
     */
    object Confirming : TokenizeStep()
}
