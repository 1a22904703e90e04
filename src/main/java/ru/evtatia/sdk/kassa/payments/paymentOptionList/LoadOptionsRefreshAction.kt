package ru.evtatia.sdk.kassa.payments.paymentOptionList

internal class LoadOptionsRefreshAction(private val store: PaymentOptionListFeature) : suspend () -> PaymentOptionListEvent {

    /**
     * Same request as the initial load, reading the amount and customer at run time.
     */
    override suspend operator fun invoke(): PaymentOptionListEvent =
        store.amountLoader.load(store.state.amount, store.customerId)
}
