package ru.evtatia.sdk.kassa.payments.secure

import android.content.SharedPreferences

class TokensStorage(
    private val preferences: SharedPreferences,
    private val encrypter: Encrypter,
    private val decrypter: Decrypter
)
