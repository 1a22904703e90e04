/*
 * Makes a PaymentsApi through BankListModule, pulling the HTTP config, the client and the failure
 * mapper from their providers on each get, so every call builds a new API object.
 */
package ru.evtatia.sdk.kassa.payments.di.module

import dagger.internal.Factory
import javax.inject.Provider
import okhttp3.OkHttpClient
import ru.evtatia.sdk.kassa.payments.api.PaymentsApi
import ru.evtatia.sdk.kassa.payments.api.failures.FailureMapper
import ru.evtatia.sdk.kassa.payments.http.HttpConfig

class PaymentsApiFactory(
    private val module: BankListModule,
    private val httpConfig: Provider<HttpConfig>,
    private val okHttpClient: Provider<OkHttpClient>,
    private val failureMapper: Provider<FailureMapper>
) : Factory<PaymentsApi> {
    override fun get() = module.providePaymentsApi(httpConfig.get(), okHttpClient.get(), failureMapper.get())
}
