/*
 * Event source that, once invoked, passes the builder's current state to the feature's
 * stateHandler and returns the event it produces.
 */
package ru.evtatia.sdk.kassa.payments.paymentOptionList

import ru.evtatia.sdk.march.Out

internal class StateInvokeLambda(
    private val feature: PaymentOptionListFeature,
    private val builder: Out.Builder<PaymentOptionListState.Loaded, PaymentOptionListEvent>,
) : suspend () -> PaymentOptionListEvent {

    override suspend fun invoke(): PaymentOptionListEvent =
        feature.stateHandler(state = builder.state)
}
