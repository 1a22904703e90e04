package ru.evtatia.sdk.kassa.payments.paymentOptionList

internal class LoadAmountStateLambda(private val presenter: PaymentOptionListFeature) : suspend () -> PaymentOptionListEvent {
    override suspend fun invoke(): PaymentOptionListEvent {
        return presenter.amountLoader.load(amount = presenter.config.amount,
            customerId = presenter.customerId
        )
    }
}
