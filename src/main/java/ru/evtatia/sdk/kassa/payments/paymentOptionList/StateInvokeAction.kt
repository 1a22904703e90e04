/*
 * Hands the builder's Loaded state, read at invocation time, to feature.stateHandler and returns
 * the event it yields.
 */
package ru.evtatia.sdk.kassa.payments.paymentOptionList

import ru.evtatia.sdk.march.Out

internal class StateInvokeAction(
    private val feature: PaymentOptionListFeature,
    private val builder: Out.Builder<PaymentOptionListState.Loaded, PaymentOptionListEvent>
) : suspend () -> PaymentOptionListEvent {

    override suspend operator fun invoke(): PaymentOptionListEvent =
        feature.stateHandler(builder.state)
}
