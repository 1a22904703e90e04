/*
 * Loads options through the feature's use case with the current state amount and customerId, and
 * returns the resulting event.
 */
package ru.evtatia.sdk.kassa.payments.paymentOptionList

internal class LoadOptionsAction(private val feature: PaymentOptionListFeature) : suspend () -> PaymentOptionListEvent {

    override suspend operator fun invoke(): PaymentOptionListEvent =
        feature.paymentOptionListUseCase.load(feature.state.amount, feature.customerId)
}
