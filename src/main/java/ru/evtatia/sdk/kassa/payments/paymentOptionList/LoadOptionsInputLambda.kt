package ru.evtatia.sdk.kassa.payments.paymentOptionList

import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.input

/**
 * The step block for Reload in the Loaded state: it declares one input that loads the options
 * again.
 */
internal class LoadOptionsInputLambda(
    private val feature: PaymentOptionListFeature,
) : Function1<Out.Builder<PaymentOptionListState.Loaded, PaymentOptionListEvent>, Unit> {

    override fun invoke(builder: Out.Builder<PaymentOptionListState.Loaded, PaymentOptionListEvent>) {
        // Registers one input built from the feature and this same builder; no output is
        // declared.
        builder.input(LoadOptionsInput(feature, builder))
    }
}
