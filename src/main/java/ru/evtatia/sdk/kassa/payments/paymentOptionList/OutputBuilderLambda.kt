package ru.evtatia.sdk.kassa.payments.paymentOptionList

import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.input
import ru.evtatia.sdk.march.output

internal class OutputBuilderLambda(
    private val feature: PaymentOptionListFeature
) : Function1<Out.Builder<PaymentOptionListState.Loaded, PaymentOptionListEvent>, Unit> {

    override fun invoke(builder: Out.Builder<PaymentOptionListState.Loaded, PaymentOptionListEvent>) {
        // Declares the Refresh effect as output, then takes the feature's own input as the
        // source of the next event.
        builder.output(ShowOptionsLambda(feature))
        builder.input(feature.input)
    }
}
