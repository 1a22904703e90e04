/*
 * Passes the builder's current Tokenizing state to store.stateInput and returns the TokenizeState
 * it produces.
 */
package ru.evtatia.sdk.kassa.payments.tokenize

import ru.evtatia.sdk.kassa.payments.tokenize.TokenizeStep.Tokenizing
import ru.evtatia.sdk.march.Out

internal suspend fun processStateInput(
    store: TokenizeStore,
    builder: Out.Builder<Tokenizing, TokenizeState>
): TokenizeState = store.stateInput(builder.state)
