/*
 * Gives a Tokenizing-step builder two inputs: one passes the builder's state to store.stateInput,
 * and the other sends its payment to the tokenizeProcessor.
 */
package ru.evtatia.sdk.kassa.payments.tokenize

import ru.evtatia.sdk.kassa.payments.tokenize.TokenizeStep.Tokenizing
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.input

internal class TokenizeInputsBuilder(private val store: TokenizeStore) :
    (Out.Builder<Tokenizing, TokenizeState>) -> Unit {
    override fun invoke(builder: Out.Builder<Tokenizing, TokenizeState>) {
        builder.input { inputStateAction(store, builder) }
        builder.input { tokenizeRequest(store, builder) }
    }
}
