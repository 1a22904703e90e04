/*
 * Builds TokensStorage over the shared preferences, with an encrypter and a decrypter.
 */
package ru.evtatia.sdk.kassa.payments.di.module

import android.content.SharedPreferences
import dagger.Module
import dagger.Provides
import dagger.internal.Factory
import javax.inject.Provider
import ru.evtatia.sdk.kassa.payments.secure.Decrypter
import ru.evtatia.sdk.kassa.payments.secure.Encrypter
import ru.evtatia.sdk.kassa.payments.secure.TokensStorage

@Module
class TokenModule {

    @Provides
    fun provideTokensStorage(preferences: SharedPreferences, encrypter: Encrypter, decrypter: Decrypter) =
        TokensStorage(preferences, encrypter, decrypter)
}

/**
 * Pulls the preferences, encrypter and decrypter from their providers on every get and returns a
 * new TokensStorage; LogoutUseCaseImpl resets that storage on logout.
 */
class TokensStorageFactory(
    private val module: TokenModule,
    private val preferences: Provider<SharedPreferences>,
    private val encrypter: Provider<Encrypter>,
    private val decrypter: Provider<Decrypter>
) : Factory<TokensStorage> {
    override fun get() = module.provideTokensStorage(preferences.get(), encrypter.get(), decrypter.get())
}
