/*
 * Runs the option use case with the amount read from feature.state at invocation time and the
 * feature's customerId, and returns its event.
 */
package ru.evtatia.sdk.kassa.payments.paymentOptionList

internal class LoadOptionsRefreshAction(private val feature: PaymentOptionListFeature) : suspend () -> PaymentOptionListEvent {

    override suspend operator fun invoke(): PaymentOptionListEvent =
        feature.paymentOptionListUseCase.load(feature.state.amount, feature.customerId)
}
