/*
 * Builds the PaymentAuthStorage from the token storage, the shared preferences and the test
 * parameters.
 */
package ru.evtatia.sdk.kassa.payments.di.module

import android.content.SharedPreferences
import dagger.Module
import dagger.Provides
import dagger.internal.Factory
import javax.inject.Provider
import ru.evtatia.sdk.kassa.payments.checkoutParameters.TestParameters
import ru.evtatia.sdk.kassa.payments.payment.PaymentAuthStorage
import ru.evtatia.sdk.kassa.payments.secure.TokensStorage

@Module
class PaymentAuthModule {

    /**
     * Arguments go to the PaymentAuthStorage constructor in this order: tokens, preferences, test
     * parameters.
     */
    @Provides
    fun providePaymentAuthStorage(
        tokensStorage: TokensStorage,
        preferences: SharedPreferences,
        testParameters: TestParameters
    ) = PaymentAuthStorage(tokensStorage, preferences, testParameters)
}

/**
 * Pulls all three inputs from their providers on every get and returns a new PaymentAuthStorage
 * each time.
 */
class PaymentAuthStorageFactory(
    private val module: PaymentAuthModule,
    private val tokensStorage: Provider<TokensStorage>,
    private val preferences: Provider<SharedPreferences>,
    private val testParameters: Provider<TestParameters>
) : Factory<PaymentAuthStorage> {
    override fun get() = module.providePaymentAuthStorage(tokensStorage.get(), preferences.get(), testParameters.get())
}
