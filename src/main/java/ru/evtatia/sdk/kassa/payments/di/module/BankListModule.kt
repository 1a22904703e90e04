/*
 * Builds the bank list chain: a payments API over the HTTP config, client and failure mapper, then
 * a gateway over that API, then a repository over the gateway and a Context.
 */
package ru.evtatia.sdk.kassa.payments.di.module

import android.content.Context
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient
import ru.evtatia.sdk.kassa.payments.api.PaymentsApi
import ru.evtatia.sdk.kassa.payments.api.PaymentsApiImpl
import ru.evtatia.sdk.kassa.payments.api.failures.FailureMapper
import ru.evtatia.sdk.kassa.payments.http.HttpConfig
import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.impl.BankListGateway
import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.impl.BankListRepository

@Module
class BankListModule {

    /**
     * PaymentsApiFactory also builds its PaymentsApi through this method, so callers outside the
     * bank list share this setup.
     */
    @Provides
    fun providePaymentsApi(httpConfig: HttpConfig, okHttpClient: OkHttpClient, failureMapper: FailureMapper): PaymentsApi =
        PaymentsApiImpl(httpConfig, okHttpClient, failureMapper)

    @Provides
    fun provideBankListGateway(paymentsApi: PaymentsApi): BankListGateway = BankListGateway(paymentsApi)

    @Provides
    fun provideBankListRepository(context: Context, gateway: BankListGateway): BankListRepository =
        BankListRepository(context, gateway)
}
