package ru.evtatia.sdk.kassa.payments.config

import android.content.Context
import dagger.internal.Factory
import javax.inject.Provider
import okhttp3.OkHttpClient
import ru.evtatia.sdk.kassa.payments.api.failures.FailureMapper
import ru.evtatia.sdk.kassa.payments.checkoutParameters.TestParameters
import ru.evtatia.sdk.kassa.payments.metrics.SessionReporter

/**
 * Builds the config repository itself (ConfigModule provides nothing): it loads from the config
 * host of the test parameters over the config client.
 */
class ConfigRepositoryFactory(
    private val module: ConfigModule,
    private val contextProvider: Provider<Context>,
    private val sessionReporterProvider: Provider<SessionReporter>,
    private val testParametersProvider: Provider<TestParameters>,
    private val okHttpClientProvider: Provider<OkHttpClient>,
    private val failureMapperProvider: Provider<FailureMapper>
) : Factory<ConfigRepository> {

    /**
     * Each get() builds a new repository with no config until its own load(); sharing one loaded
     * config needs this factory behind a caching provider.
     */
    override fun get() = ConfigRepository(
        client = okHttpClientProvider.get(),
        configHost = testParametersProvider.get().hostParameters.configHost,
        failureMapper = failureMapperProvider.get()
    )
}
