package ru.evtatia.sdk.kassa.payments.di.module

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.internal.Factory
import javax.inject.Provider
import okhttp3.OkHttpClient
import ru.evtatia.sdk.kassa.payments.checkoutParameters.TestParameters
import ru.evtatia.sdk.kassa.payments.secure.TokensStorage

/**
 * The three HTTP clients: one for the config, one for the API and a secondary one made the same
 * way as the API one. Each is a plain client; the hosts come with each request.
 */
@Module
class HttpModule {

    /**
     * This makes a new default OkHttpClient per call, with OkHttp's default 10-second connect,
     * read and write timeouts.
     */
    @Provides
    fun provideConfigHttpClient(context: Context, testParameters: TestParameters) = OkHttpClient()

    @Provides
    fun provideApiHttpClient(
        context: Context,
        testParameters: TestParameters,
        httpClientParams: String?,
        tokensStorage: TokensStorage
    ) = OkHttpClient()
}

class ConfigHttpClientFactory(
    private val module: HttpModule,
    private val context: Provider<Context>,
    private val testParameters: Provider<TestParameters>
) : Factory<OkHttpClient> {
    override fun get() = module.provideConfigHttpClient(context.get(), testParameters.get())
}

/**
 * It is open so that SecondaryHttpClientFactory can reuse it. Each get() makes a separate client
 * with its own connection pool and dispatcher.
 */
open class ApiHttpClientFactory(
    private val module: HttpModule,
    private val context: Provider<Context>,
    private val testParameters: Provider<TestParameters>,
    private val httpClientParams: Provider<String?>,
    private val tokensStorage: Provider<TokensStorage>
) : Factory<OkHttpClient> {
    /**
     * httpClientParams is nullable, and a null value is passed on as is.
     */
    override fun get() =
        module.provideApiHttpClient(context.get(), testParameters.get(), httpClientParams.get(), tokensStorage.get())
}

/** Made the same way as the API client; AppComponent caches it on its own. */
class SecondaryHttpClientFactory(
    module: HttpModule,
    context: Provider<Context>,
    testParameters: Provider<TestParameters>,
    httpClientParams: Provider<String?>,
    tokensStorage: Provider<TokensStorage>
) : ApiHttpClientFactory(module, context, testParameters, httpClientParams, tokensStorage)
