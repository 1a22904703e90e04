/*
 * Sets up a Tokenizing-step builder with one input, which forwards the builder's state to
 * store.stateInput, and one output that emits TokenizeEvent.Start.
 */
package ru.evtatia.sdk.kassa.payments.tokenize

import ru.evtatia.sdk.kassa.payments.tokenize.TokenizeStep.Tokenizing
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.input
import ru.evtatia.sdk.march.output

internal class ProcessStateBuilder(private val store: TokenizeStore) :
    (Out.Builder<Tokenizing, TokenizeState>) -> Unit {
    override fun invoke(builder: Out.Builder<Tokenizing, TokenizeState>) {
        builder.input { processStateInput(store, builder) }
        // defaultOutput ignores the builder, so this output emits the same event whatever the
        // current state is.
        builder.output { defaultOutput(store) }
    }
}
