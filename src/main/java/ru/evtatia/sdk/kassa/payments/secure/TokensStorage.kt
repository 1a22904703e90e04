/*
 * Clears the signed-in user's auth token by removing its single SharedPreferences key, with an
 * Encrypter and a Decrypter held alongside.
 */
package ru.evtatia.sdk.kassa.payments.secure

import android.content.SharedPreferences

class TokensStorage(
    private val preferences: SharedPreferences,
    private val encrypter: Encrypter,
    private val decrypter: Decrypter
) {
    /** Forgets the signed-in user's token. */
    fun reset() {
        // apply commits to memory at once and writes to disk in the background.
        preferences.edit().remove(KEY_USER_AUTH_TOKEN).apply()
    }

    private companion object {
        const val KEY_USER_AUTH_TOKEN = "userAuthToken"
    }
}
