package ru.evtatia.sdk.kassa.payments.paymentOptionList

internal class LoadAmountLambda(private val presenter: PaymentOptionListFeature) :
    suspend () -> PaymentOptionListEvent {

    /**
     * Loads with the configured amount and a null fee; the loader's result becomes the next event.
     */
    override suspend fun invoke(): PaymentOptionListEvent = presenter.amountLoader.load(
        amount = presenter.config.amount,
        fee = null
    )
}
