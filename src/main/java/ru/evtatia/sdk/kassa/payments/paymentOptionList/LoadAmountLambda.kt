package ru.evtatia.sdk.kassa.payments.paymentOptionList

internal class LoadAmountLambda(private val presenter: PaymentOptionListFeature) :
    suspend () -> PaymentOptionListEvent {

    /**
     * Loads with the configured amount for the payment's customer; the loader's result becomes the
     * next event.
     */
    override suspend fun invoke(): PaymentOptionListEvent = presenter.amountLoader.load(
        amount = presenter.config.amount,
        customerId = presenter.customerId
    )
}
