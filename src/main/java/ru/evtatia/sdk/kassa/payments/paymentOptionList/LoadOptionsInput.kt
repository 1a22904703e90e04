package ru.evtatia.sdk.kassa.payments.paymentOptionList

import ru.evtatia.sdk.march.Out

/** Loads the options again for the amount of the loaded state current when it runs. */
internal class LoadOptionsInput(
    private val feature: PaymentOptionListFeature,
    private val builder: Out.Builder<PaymentOptionListState.Loaded, PaymentOptionListEvent>
) : suspend () -> PaymentOptionListEvent {

    /**
     * The amount comes from the Loaded state current when this runs; customerId may be null.
     */
    override suspend fun invoke(): PaymentOptionListEvent =
        feature.paymentOptionListUseCase.load(builder.state.amount, feature.customerId)
}
