/*
 * Keeps a SharedPreferences instance in a private field and declares no methods.
 */
package ru.evtatia.sdk.kassa.payments.secure

import android.content.SharedPreferences

class KeyStorage(
    private val preferences: SharedPreferences
)
