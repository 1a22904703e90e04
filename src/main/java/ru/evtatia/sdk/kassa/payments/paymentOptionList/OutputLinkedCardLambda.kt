package ru.evtatia.sdk.kassa.payments.paymentOptionList

import ru.evtatia.sdk.kassa.payments.model.PaymentOption
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.input
import ru.evtatia.sdk.march.output

internal class OutputLinkedCardLambda(
    private val feature: PaymentOptionListFeature,
    private val linkedCard: PaymentOption
) : (Out.Builder<PaymentOptionListState, PaymentOptionListEvent>) -> Unit {

    override operator fun invoke(builder: Out.Builder<PaymentOptionListState, PaymentOptionListEvent>) {
        // The selection is emitted first, and then feature.input is queued as the next input.
        builder.output(ForwardLinkedCardAction(feature, linkedCard))
        builder.input(feature.input)
    }
}
