package ru.evtatia.sdk.kassa.payments.paymentOptionList

import ru.evtatia.sdk.kassa.payments.model.LinkedCard
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.input
import ru.evtatia.sdk.march.output

internal class ProcessOptionStateLambda(
    private val action: PaymentOptionListEvent,
    private val store: PaymentOptionListFeature
) : (Out.Builder<PaymentOptionListState.Loaded, PaymentOptionListEvent>) -> Unit {

    override operator fun invoke(builder: Out.Builder<PaymentOptionListState.Loaded, PaymentOptionListEvent>) {
        // Any event other than LoadPaymentOptionListSuccess fails this cast with
        // ClassCastException.
        val state = action as PaymentOptionListEvent.LoadPaymentOptionListSuccess
        when (val content = state.content) {
            is LoadedContent -> {
                // Loaded options are processed only when they contain a linked card
                val linkedCard = content.options().firstOrNull { it is LinkedCard }
                if (linkedCard != null) {
                    PaymentOptionListFeature.processLoadedOptions(store, builder, state)
                } else {
                    // With no linked card, the screen is dismissed and store.loadInput is queued.
                    builder.output(ForwardEmptyStateAction(store))
                    builder.input(store.loadInput)
                }
            }
            is FailedContent -> {
                // Failed content is handed to store.stateHandler with the current Loaded state.
                builder.input(StateInvokeAction(store, builder))
            }
        }
    }
}
