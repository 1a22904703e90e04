/*
 * Factories for the payment-options screen's use cases, used by PaymentOptionsSubcomponent. Each
 * get builds a new implementation. The subcomponent wraps both factories in DoubleCheck, so each
 * use case is made once per init.
 */
package ru.evtatia.sdk.kassa.payments.di.module

import android.content.Context
import dagger.internal.Factory
import javax.inject.Provider
import ru.evtatia.sdk.kassa.payments.api.PaymentsApi
import ru.evtatia.sdk.kassa.payments.checkoutParameters.SavePaymentMethod
import ru.evtatia.sdk.kassa.payments.checkoutParameters.TestParameters
import ru.evtatia.sdk.kassa.payments.config.ConfigRepository
import ru.evtatia.sdk.kassa.payments.logout.LogoutUseCase
import ru.evtatia.sdk.kassa.payments.logout.LogoutUseCaseImpl
import ru.evtatia.sdk.kassa.payments.metrics.MetricsReporter
import ru.evtatia.sdk.kassa.payments.paymentOptionList.PaymentOptionListUseCase
import ru.evtatia.sdk.kassa.payments.paymentOptionList.PaymentOptionListUseCaseImpl
import ru.evtatia.sdk.kassa.payments.secure.TokensStorage

/**
 * Mixes providers with plain values: instanceName, which may be null, and savePaymentMethod are
 * fixed when the factory is made and reused on every get.
 */
class PaymentOptionListUseCaseFactory(
    private val context: Provider<Context>,
    private val paymentsApi: Provider<PaymentsApi>,
    private val configRepository: Provider<ConfigRepository>,
    private val testParameters: Provider<TestParameters>,
    private val instanceName: String?,
    private val savePaymentMethod: SavePaymentMethod,
    private val metricsReporter: Provider<MetricsReporter>
) : Factory<PaymentOptionListUseCase> {
    override fun get(): PaymentOptionListUseCase = PaymentOptionListUseCaseImpl(
        context.get(), paymentsApi.get(), configRepository.get(), testParameters.get(),
        instanceName, savePaymentMethod, metricsReporter.get()
    )
}

/**
 * The logout use case made here clears the token storage it is given.
 */
class LogoutUseCaseFactory(private val tokensStorage: Provider<TokensStorage>) : Factory<LogoutUseCase> {
    override fun get(): LogoutUseCase = LogoutUseCaseImpl(tokensStorage.get())
}
