/*
 * Emits TokenizeEvent.Start through the store's output and reads no state.
 */
package ru.evtatia.sdk.kassa.payments.tokenize

internal suspend fun defaultOutput(store: TokenizeStore) {
    store.output(TokenizeEvent.Start)
}
