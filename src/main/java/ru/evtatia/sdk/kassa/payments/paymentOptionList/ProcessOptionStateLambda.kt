package ru.evtatia.sdk.kassa.payments.paymentOptionList

import ru.evtatia.sdk.kassa.payments.model.LinkedCard
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.input

internal class ProcessOptionStateLambda(
    private val action: PaymentOptionListEvent,
    private val feature: PaymentOptionListFeature
) : (Out.Builder<PaymentOptionListState.Loaded, PaymentOptionListEvent>) -> Unit {

    override operator fun invoke(builder: Out.Builder<PaymentOptionListState.Loaded, PaymentOptionListEvent>) {
        // Any event other than LoadPaymentOptionListSuccess fails this cast with
        // ClassCastException.
        val event = action as PaymentOptionListEvent.LoadPaymentOptionListSuccess
        when (val content = event.content) {
            is LoadedContent -> {
                // A linked card among the loaded options is chosen
                val linkedCard = content.options().firstOrNull { it is LinkedCard }
                if (linkedCard != null) {
                    PaymentOptionListFeature.processLoadedOptions(feature, builder, event)
                } else {
                    // With no linked card, the loaded options are shown and the next action awaited.
                    builder.input(StateInvokeLambda(feature, builder))
                }
            }
            is FailedContent -> {
                // Failed content is handed to feature.stateHandler with the current Loaded state.
                builder.input(StateInvokeAction(feature, builder))
            }
        }
    }
}
