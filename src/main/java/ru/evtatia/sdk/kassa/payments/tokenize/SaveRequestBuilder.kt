/*
 * Sets up a Tokenizing-step builder that emits a SaveRequest event through its output and adds the
 * store's shared requestInput as its input.
 */
package ru.evtatia.sdk.kassa.payments.tokenize

import ru.evtatia.sdk.kassa.payments.tokenize.TokenizeStep.Tokenizing
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.input
import ru.evtatia.sdk.march.output

internal class SaveRequestBuilder(
    private val state: TokenizeState,
    private val store: TokenizeStore
) : (Out.Builder<Tokenizing, TokenizeState>) -> Unit {
    override fun invoke(builder: Out.Builder<Tokenizing, TokenizeState>) {
        // The constructor state must be TokenizeState.Saving, or this cast throws
        // ClassCastException as soon as invoke runs; the event captures that content and the
        // paymentData of the current payment.
        val request = TokenizeEvent.SaveRequest((state as TokenizeState.Saving).content, builder.state.payment.paymentData())
        builder.output { saveRequestAction(store, request) }
        builder.input(store.requestInput)
    }
}
