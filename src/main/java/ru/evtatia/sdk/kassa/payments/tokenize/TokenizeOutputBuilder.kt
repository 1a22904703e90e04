/*
 * Sets up a Tokenizing-step builder with the store's shared requestInput as its input and an
 * output that emits the tokenize result.
 */
package ru.evtatia.sdk.kassa.payments.tokenize

import ru.evtatia.sdk.kassa.payments.tokenize.TokenizeStep.Tokenizing
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.output
import ru.evtatia.sdk.march.input

internal class TokenizeOutputBuilder(
    private val state: TokenizeState,
    private val store: TokenizeStore
) : (Out.Builder<Tokenizing, TokenizeState>) -> Unit {
    override fun invoke(builder: Out.Builder<Tokenizing, TokenizeState>) {
        builder.input(store.requestInput)
        // The constructor state must be TokenizeState.Confirmed, but unlike in SaveRequestBuilder,
        // the cast is checked only when this output lambda runs.
        builder.output { tokenizeResultOutput(store, state, builder) }
    }
}
