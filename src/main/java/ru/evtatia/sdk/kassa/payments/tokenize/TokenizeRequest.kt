/*
 * Sends the payment in the builder's current state to the store's tokenizeProcessor and returns
 * its TokenizeState.
 */
package ru.evtatia.sdk.kassa.payments.tokenize

import ru.evtatia.sdk.kassa.payments.tokenize.TokenizeStep.Tokenizing
import ru.evtatia.sdk.march.Out

internal suspend fun tokenizeRequest(
    store: TokenizeStore,
    builder: Out.Builder<Tokenizing, TokenizeState>
): TokenizeState = store.tokenizeProcessor.process(builder.state.payment)
