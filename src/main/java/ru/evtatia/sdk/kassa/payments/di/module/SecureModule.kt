/*
 * Builds the key and encryption helpers. Key storage sits over the shared preferences, and a
 * secret key source over a Context and the security reporter. The encrypter and decrypter each
 * take a key storage and a key source. Each provide method, and each factory get, makes new
 * objects.
 */
package ru.evtatia.sdk.kassa.payments.di.module

import android.content.Context
import android.content.SharedPreferences
import dagger.Module
import dagger.Provides
import dagger.internal.Factory
import javax.inject.Provider
import ru.evtatia.sdk.kassa.payments.metrics.SecurityReporter
import ru.evtatia.sdk.kassa.payments.secure.Decrypter
import ru.evtatia.sdk.kassa.payments.secure.Encrypter
import ru.evtatia.sdk.kassa.payments.secure.KeyStorage
import ru.evtatia.sdk.kassa.payments.secure.SecretKeySource

@Module
class SecureModule {

    @Provides
    fun provideKeyStorage(preferences: SharedPreferences) = KeyStorage(preferences)

    @Provides
    fun provideSecretKeySource(context: Context, securityReporter: SecurityReporter) =
        SecretKeySource(context, securityReporter)

    /**
     * The encrypter and decrypter are built from the same pair of inputs. Each factory fetches
     * them separately, so the two share instances only if the key storage and key source providers
     * cache.
     */
    @Provides
    fun provideEncrypter(keyStorage: KeyStorage, secretKeySource: SecretKeySource) =
        Encrypter(keyStorage, secretKeySource)

    @Provides
    fun provideDecrypter(keyStorage: KeyStorage, secretKeySource: SecretKeySource) =
        Decrypter(keyStorage, secretKeySource)
}

class KeyStorageFactory(
    private val module: SecureModule,
    private val preferences: Provider<SharedPreferences>
) : Factory<KeyStorage> {
    override fun get() = module.provideKeyStorage(preferences.get())
}

/**
 * Pulls the security reporter along with the Context on each get.
 */
class SecretKeySourceFactory(
    private val module: SecureModule,
    private val context: Provider<Context>,
    private val securityReporter: Provider<SecurityReporter>
) : Factory<SecretKeySource> {
    override fun get() = module.provideSecretKeySource(context.get(), securityReporter.get())
}

class EncrypterFactory(
    private val module: SecureModule,
    private val keyStorage: Provider<KeyStorage>,
    private val secretKeySource: Provider<SecretKeySource>
) : Factory<Encrypter> {
    override fun get() = module.provideEncrypter(keyStorage.get(), secretKeySource.get())
}

class DecrypterFactory(
    private val module: SecureModule,
    private val keyStorage: Provider<KeyStorage>,
    private val secretKeySource: Provider<SecretKeySource>
) : Factory<Decrypter> {
    override fun get() = module.provideDecrypter(keyStorage.get(), secretKeySource.get())
}
