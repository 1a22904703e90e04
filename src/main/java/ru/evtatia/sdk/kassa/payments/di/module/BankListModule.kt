package ru.evtatia.sdk.kassa.payments.di.module

import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient
import ru.evtatia.sdk.kassa.payments.api.PaymentsApi
import ru.evtatia.sdk.kassa.payments.api.PaymentsApiImpl
import ru.evtatia.sdk.kassa.payments.api.failures.FailureMapper
import ru.evtatia.sdk.kassa.payments.http.HttpConfig

@Module
class BankListModule {

    @Provides
    fun providePaymentsApi(httpConfig: HttpConfig, okHttpClient: OkHttpClient, failureMapper: FailureMapper): PaymentsApi =
        PaymentsApiImpl(httpConfig, okHttpClient, failureMapper)
}
