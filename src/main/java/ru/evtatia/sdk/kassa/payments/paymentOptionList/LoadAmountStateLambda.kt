/*
 * Suspends while the feature's use case loads options for the configured amount and customer id,
 * returning the loader's result as the event.
 */
package ru.evtatia.sdk.kassa.payments.paymentOptionList

internal class LoadAmountStateLambda(private val feature: PaymentOptionListFeature) : suspend () -> PaymentOptionListEvent {
    override suspend fun invoke(): PaymentOptionListEvent {
        return feature.paymentOptionListUseCase.load(amount = feature.paymentParameters.amount,
            customerId = feature.customerId
        )
    }
}
