package ru.evtatia.sdk.kassa.payments.paymentOptionList

/** Reloads the config through the feature's state source; the event it gives starts the load. */
internal class InputBuilderAction(
    private val feature: PaymentOptionListFeature
) : suspend () -> PaymentOptionListEvent {

    /**
     * If loadState throws, the step's run turns the exception into LoadPaymentOptionListFailed.
     */
    override suspend fun invoke(): PaymentOptionListEvent = feature.stateSource.loadState()
}
