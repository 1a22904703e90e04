/*
 * Sets up a Confirming-step builder with a single input, which delegates to confirmStateInput
 * using this store and the same builder.
 */
package ru.evtatia.sdk.kassa.payments.tokenize

import ru.evtatia.sdk.kassa.payments.tokenize.TokenizeStep.Confirming
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.input

internal class ConfirmStateBuilder(private val store: TokenizeStore) : (Out.Builder<Confirming, TokenizeState>) -> Unit {
    override fun invoke(builder: Out.Builder<Confirming, TokenizeState>) {
        // The lambda captures builder, so builder.state is read when the input runs, not when
        // invoke is called.
        builder.input { confirmStateInput(store, builder) }
    }
}
