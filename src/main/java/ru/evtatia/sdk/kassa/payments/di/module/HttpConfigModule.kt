/*
 * Provides the HttpConfig that picks the API host, built from the test parameters and the config
 * repository.
 */
package ru.evtatia.sdk.kassa.payments.di.module

import dagger.Module
import dagger.Provides
import dagger.internal.Factory
import javax.inject.Provider
import ru.evtatia.sdk.kassa.payments.checkoutParameters.TestParameters
import ru.evtatia.sdk.kassa.payments.config.ConfigRepository
import ru.evtatia.sdk.kassa.payments.http.HttpConfig

@Module
class HttpConfigModule {

    @Provides
    fun provideHttpConfig(testParameters: TestParameters, configRepository: ConfigRepository) =
        HttpConfig(testParameters, configRepository)
}

/**
 * Reads both inputs from their providers on each get. The host itself is still resolved later, on
 * each read of HttpConfig.host.
 */
class HttpConfigFactory(
    private val module: HttpConfigModule,
    private val testParameters: Provider<TestParameters>,
    private val configRepository: Provider<ConfigRepository>
) : Factory<HttpConfig> {
    override fun get() = module.provideHttpConfig(testParameters.get(), configRepository.get())
}
