package ru.evtatia.sdk.kassa.payments.paymentOptionList

internal class ForwardEmptyStateAction(
    private val store: PaymentOptionListFeature
) : suspend () -> Unit {

    /**
     * Returns Unit, so sending Dismiss feeds no event back into the store.
     */
    override suspend operator fun invoke() {
        store.eventHandler(PaymentOptionListEffect.Dismiss)
    }
}
