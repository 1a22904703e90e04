package ru.evtatia.sdk.kassa.payments.paymentOptionList

import ru.evtatia.sdk.kassa.payments.model.PaymentOption
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.input
import ru.evtatia.sdk.march.output

internal class OutputTransformLambda(
    private val feature: PaymentOptionListFeature,
    private val card: PaymentOption,
    private val event: PaymentOptionListEvent
) : (Out.Builder<PaymentOptionListState, PaymentOptionListEvent>) -> Unit {

    /**
     * Emits the selection for card and event through output, then registers feature.input
     * as the input for the next event.
     */
    override fun invoke(builder: Out.Builder<PaymentOptionListState, PaymentOptionListEvent>) {
        with(builder) {
            output(SelectInstrumentLambda(feature, card, event))
            input(feature.input)
        }
    }
}
