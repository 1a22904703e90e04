/*
 * Holds the thirteen providers a PaymentOptionsComponent needs, so that
 * PaymentOptionsComponentFactory can fetch values from them each time it creates a component. The
 * fields are final and public and are set once in the constructor. Nothing here calls get(), so no
 * dependency is resolved until the factory asks for it.
 */
package ru.evtatia.sdk.kassa.payments.di;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.evtatia.sdk.kassa.payments.checkoutParameters.PaymentParameters;
import ru.evtatia.sdk.kassa.payments.checkoutParameters.TestParameters;
import ru.evtatia.sdk.kassa.payments.config.ConfigRepository;
import ru.evtatia.sdk.kassa.payments.logout.LogoutUseCase;
import ru.evtatia.sdk.kassa.payments.metrics.EventReporter;
import ru.evtatia.sdk.kassa.payments.metrics.EventsLogger;
import ru.evtatia.sdk.kassa.payments.metrics.MetricsReporter;
import ru.evtatia.sdk.kassa.payments.model.CurrentUser;
import ru.evtatia.sdk.kassa.payments.paymentOptionList.BankListUseCase;
import ru.evtatia.sdk.kassa.payments.paymentOptionList.PaymentOptionListRepository;
import ru.evtatia.sdk.kassa.payments.paymentOptionList.PaymentOptionListUseCase;
import ru.evtatia.sdk.kassa.payments.paymentOptionList.unbind.UnbindUseCase;

public final class PaymentOptionsProviders {

    /**
     * Context and TestParameters arrive as dagger Factory instances, which are also Providers, so
     * they fit these typed fields.
     */
    public final Provider<Context> contextProvider;
    public final Provider<PaymentOptionListUseCase> optionListProvider;
    public final Provider<PaymentParameters> parametersProvider;
    public final Provider<MetricsReporter> metricsProvider;
    public final Provider<EventReporter> reporterProvider;
    public final Provider<EventsLogger> eventsProvider;
    public final Provider<LogoutUseCase> logoutProvider;
    public final Provider<CurrentUser> userProvider;
    public final Provider<UnbindUseCase> unbindProvider;
    public final Provider<PaymentOptionListRepository> optionListRepositoryProvider;
    public final Provider<BankListUseCase> bankListProvider;
    public final Provider<TestParameters> testParametersProvider;
    public final Provider<ConfigRepository> configProvider;

    /**
     * The parameters are raw types, so the compiler does not check that each provider yields the
     * type of its field. A mismatched provider passes construction and fails only later, with a
     * ClassCastException, where its value is used as the declared type.
     */
    public PaymentOptionsProviders(
            Factory contextProvider,
            Provider optionListProvider,
            Provider parametersProvider,
            Provider metricsProvider,
            Provider reporterProvider,
            Provider eventsProvider,
            Provider logoutProvider,
            Provider userProvider,
            Provider unbindProvider,
            Provider optionListRepositoryProvider,
            Provider bankListProvider,
            Factory testParametersProvider,
            Provider configProvider
    ) {
        // Arguments map to fields by position, and neighbouring parameters share the raw Provider
        // type, so swapping two of them at a call site still compiles.
        this.contextProvider = contextProvider;
        this.optionListProvider = optionListProvider;
        this.parametersProvider = parametersProvider;
        this.metricsProvider = metricsProvider;
        this.reporterProvider = reporterProvider;
        this.eventsProvider = eventsProvider;
        this.logoutProvider = logoutProvider;
        this.userProvider = userProvider;
        this.unbindProvider = unbindProvider;
        this.optionListRepositoryProvider = optionListRepositoryProvider;
        this.bankListProvider = bankListProvider;
        this.testParametersProvider = testParametersProvider;
        this.configProvider = configProvider;
    }
}
