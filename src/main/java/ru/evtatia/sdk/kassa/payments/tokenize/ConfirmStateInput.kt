/*
 * Passes the builder's current Confirming state to store.stateInput and returns the TokenizeState
 * it yields.
 */
package ru.evtatia.sdk.kassa.payments.tokenize

import ru.evtatia.sdk.kassa.payments.tokenize.TokenizeStep.Confirming
import ru.evtatia.sdk.march.Out

internal suspend fun confirmStateInput(
    store: TokenizeStore,
    builder: Out.Builder<Confirming, TokenizeState>
): TokenizeState = store.stateInput(builder.state)
