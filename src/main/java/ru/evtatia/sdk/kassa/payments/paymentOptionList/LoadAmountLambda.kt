package ru.evtatia.sdk.kassa.payments.paymentOptionList

internal class LoadAmountLambda(private val feature: PaymentOptionListFeature) :
    suspend () -> PaymentOptionListEvent {

    /**
     * Loads with the configured amount for the payment's customer; the loader's result becomes the
     * next event.
     */
    override suspend fun invoke(): PaymentOptionListEvent = feature.paymentOptionListUseCase.load(
        amount = feature.paymentParameters.amount,
        customerId = feature.customerId
    )
}
