/*
 * Routes a load-success event to PaymentOptionListFeature.handleSuccess together with the feature
 * and builder.
 */
package ru.evtatia.sdk.kassa.payments.paymentOptionList

import ru.evtatia.sdk.march.Out

internal class ScreenEventLambda(
    private val event: PaymentOptionListEvent,
    private val feature: PaymentOptionListFeature
) : (Out.Builder<PaymentOptionListState, PaymentOptionListEvent>) -> Unit {

    override fun invoke(builder: Out.Builder<PaymentOptionListState, PaymentOptionListEvent>) {
        // The cast throws ClassCastException unless the event is LoadPaymentOptionListSuccess, so
        // only construct this with that event.
        PaymentOptionListFeature.handleSuccess(feature, builder, event as PaymentOptionListEvent.LoadPaymentOptionListSuccess)
    }
}
