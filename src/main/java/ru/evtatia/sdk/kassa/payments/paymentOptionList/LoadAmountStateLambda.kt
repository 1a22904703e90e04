package ru.evtatia.sdk.kassa.payments.paymentOptionList

internal class LoadAmountStateLambda(private val presenter: PaymentOptionListFeature) : suspend () -> PaymentOptionListEvent {
    override suspend fun invoke(): PaymentOptionListEvent {
        // Fee is passed as null, so the loader gets only the configured amount.
        return presenter.amountLoader.load(amount = presenter.config.amount,
            fee = null
        )
    }
}
