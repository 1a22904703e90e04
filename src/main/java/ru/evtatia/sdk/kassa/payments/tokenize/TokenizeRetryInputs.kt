/*
 * Gives a Tokenizing-step builder two inputs: the store's shared requestInput and a retry that
 * resubmits the current payment to the tokenizeProcessor.
 */
package ru.evtatia.sdk.kassa.payments.tokenize

import ru.evtatia.sdk.kassa.payments.tokenize.TokenizeStep.Tokenizing
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.input

internal class TokenizeRetryInputs(private val store: TokenizeStore) :
        (Out.Builder<Tokenizing, TokenizeState>) -> Unit {
        override fun invoke(builder: Out.Builder<Tokenizing, TokenizeState>) {
                builder.input(store.requestInput)
                // tokenizeRetryRequest reads builder.state when it runs, so a retry uses the
                // payment current at that moment.
                builder.input { tokenizeRetryRequest(store, builder) }
        }
}
