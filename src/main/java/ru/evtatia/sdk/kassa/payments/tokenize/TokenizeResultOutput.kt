/*
 * Builds a Result event from a Confirmed state's content and the builder's current payment data,
 * then emits it through store.output.
 */
package ru.evtatia.sdk.kassa.payments.tokenize

import ru.evtatia.sdk.kassa.payments.tokenize.TokenizeStep.Tokenizing
import ru.evtatia.sdk.march.Out

internal suspend fun tokenizeResultOutput(
    store: TokenizeStore,
    state: TokenizeState,
    builder: Out.Builder<Tokenizing, TokenizeState>
) {
    // Any state other than TokenizeState.Confirmed fails this cast with ClassCastException.
    store.output(TokenizeEvent.Result((state as TokenizeState.Confirmed).content, builder.state.payment.paymentData()))
}
