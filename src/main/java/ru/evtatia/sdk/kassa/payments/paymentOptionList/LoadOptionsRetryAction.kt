/*
 * Reloads options with the amount read from feature.state when invoked and the feature's
 * customerId, and returns the resulting event.
 */
package ru.evtatia.sdk.kassa.payments.paymentOptionList

internal class LoadOptionsRetryAction(private val feature: PaymentOptionListFeature) : suspend () -> PaymentOptionListEvent {

    override suspend operator fun invoke(): PaymentOptionListEvent =
        feature.paymentOptionListUseCase.load(feature.state.amount, feature.customerId)
}
