/*
 * Forwards an already built SaveRequest event unchanged to the store's output.
 */
package ru.evtatia.sdk.kassa.payments.tokenize

internal suspend fun saveRequestAction(
    store: TokenizeStore,
    request: TokenizeEvent.SaveRequest
) {
    store.output(request)
}
