package ru.evtatia.sdk.kassa.payments.tokenize

/**
 * What the flow tells its host: it has started, a payment method is to be saved, or the token.
 */
internal sealed class TokenizeEvent {
    object Start : TokenizeEvent()
    /**
     * SaveRequest and Result both carry the token string and the payment's data.
     */
    data class SaveRequest(val content: String, val paymentData: TokenizePaymentData) : TokenizeEvent()
    data class Result(val content: String, val paymentData: TokenizePaymentData) : TokenizeEvent()
}
