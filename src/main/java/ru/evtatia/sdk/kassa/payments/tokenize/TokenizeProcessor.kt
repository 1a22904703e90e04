package ru.evtatia.sdk.kassa.payments.tokenize

import ru.evtatia.sdk.kassa.payments.api.PaymentsApi

/** Tokenizes a payment; the result is the next action of the flow. */
internal interface TokenizeProcessor {
    suspend fun process(payment: TokenizePayment): TokenizeState
}

/**
 * Asks the payments API for a token. A payment whose method is to be saved goes on to saving;
 * a failed request comes back as [TokenizeState.Failed].
 */
internal class ApiTokenizeProcessor(private val paymentsApi: PaymentsApi) : TokenizeProcessor {
    /**
     * fold maps both outcomes, so a failed request returns Failed and never throws. The amount and
     * currency are sent as their toString() forms.
     */
    override suspend fun process(payment: TokenizePayment): TokenizeState =
        paymentsApi.tokenize(
            paymentMethodType = payment.paymentMethodType.value,
            amount = payment.amount.value.toString(),
            currency = payment.amount.currency.toString(),
            savePaymentMethod = payment.savePaymentMethod
        ).fold(
            onSuccess = { token ->
                if (payment.savePaymentMethod) TokenizeState.Saving(token) else TokenizeState.Confirmed(token)
            },
            onFailure = { TokenizeState.Failed(it) }
        )
}
