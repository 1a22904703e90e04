/*
 * Reads the builder's state only when invoked, not when built, and returns the event the feature's
 * stateHandler derives from it.
 */
package ru.evtatia.sdk.kassa.payments.paymentOptionList

import ru.evtatia.sdk.march.Out

internal class BuilderStateLambda(
    private val feature: PaymentOptionListFeature,
    private val builder: Out.Builder<PaymentOptionListState.Loaded, PaymentOptionListEvent>,
) : suspend () -> PaymentOptionListEvent {

    override suspend fun invoke(): PaymentOptionListEvent =
        feature.stateHandler(state = builder.state)
}
