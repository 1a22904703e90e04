/*
 * Hands a loaded-state builder and the stored event to the feature's load-success handler.
 */
package ru.evtatia.sdk.kassa.payments.paymentOptionList

import ru.evtatia.sdk.march.Out

internal class ApplyOptionLambda(
    private val action: PaymentOptionListEvent,
    private val feature: PaymentOptionListFeature,
) : Function1<Out.Builder<PaymentOptionListState.Loaded, PaymentOptionListEvent>, Unit> {

    override fun invoke(builder: Out.Builder<PaymentOptionListState.Loaded, PaymentOptionListEvent>) {
        // The cast throws ClassCastException unless the stored event is
        // LoadPaymentOptionListSuccess.
        feature.handleLoadSuccess(
            builder,
            action as PaymentOptionListEvent.LoadPaymentOptionListSuccess,
        )
    }
}
