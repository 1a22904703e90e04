package ru.evtatia.sdk.kassa.payments.paymentOptionList

internal class ForwardEmptyStateAction(
    private val feature: PaymentOptionListFeature
) : suspend () -> Unit {

    /**
     * Returns Unit, so sending Dismiss feeds no event back into the feature.
     */
    override suspend operator fun invoke() {
        feature.eventHandler(PaymentOptionListEffect.Dismiss)
    }
}
