/*
 * Holds a tokens storage, shared preferences and test parameters given at construction; it
 * declares no methods that read or write them.
 */
package ru.evtatia.sdk.kassa.payments.payment

import android.content.SharedPreferences
import ru.evtatia.sdk.kassa.payments.checkoutParameters.TestParameters
import ru.evtatia.sdk.kassa.payments.secure.TokensStorage

class PaymentAuthStorage(
    private val tokensStorage: TokensStorage,
    private val preferences: SharedPreferences,
    private val testParameters: TestParameters
)
