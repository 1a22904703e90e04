package ru.evtatia.sdk.kassa.payments.paymentOptionList

internal class LoadAmountStateLambda(private val feature: PaymentOptionListFeature) : suspend () -> PaymentOptionListEvent {
    override suspend fun invoke(): PaymentOptionListEvent {
        return feature.amountLoader.load(amount = feature.config.amount,
            customerId = feature.customerId
        )
    }
}
