package ru.evtatia.sdk.kassa.payments.paymentOptionList

import ru.evtatia.sdk.march.Out

/**
 * Shows the state current when it runs (the amount being loaded) and waits for the next action of
 * the screen while the options load beside it.
 */
internal class LoadOptionsEffect(
    private val feature: PaymentOptionListFeature,
    private val builder: Out.Builder<PaymentOptionListState, PaymentOptionListEvent>
) : suspend () -> PaymentOptionListEvent {

    /**
     * builder.state is read here, at run time, so the state shown is the current one.
     */
    override suspend fun invoke(): PaymentOptionListEvent = feature.stateHandler(builder.state)
}
