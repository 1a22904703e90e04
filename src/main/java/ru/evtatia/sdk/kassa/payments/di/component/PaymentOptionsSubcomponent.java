/*
 * Assembles the payment-options providers for one payment and wraps them in a
 * PaymentOptionsComponentFactory. The constructor stores the parent AppSubcomponent and then calls
 * init, which reaches the root AppComponent through that parent. The list and logout use cases are
 * cached with DoubleCheck, so each is made on first request and then reused. The payment
 * parameters and three empty anonymous implementations are fixed-instance providers. The remaining
 * providers come straight from the root graph.
 */
package ru.evtatia.sdk.kassa.payments.di.component;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import ru.evtatia.sdk.kassa.payments.checkoutParameters.PaymentParameters;
import ru.evtatia.sdk.kassa.payments.checkoutParameters.SavePaymentMethod;
import ru.evtatia.sdk.kassa.payments.di.PaymentOptionsComponentFactory;
import ru.evtatia.sdk.kassa.payments.di.PaymentOptionsProviders;
import ru.evtatia.sdk.kassa.payments.di.module.LogoutUseCaseFactory;
import ru.evtatia.sdk.kassa.payments.di.module.PaymentOptionListUseCaseFactory;
import ru.evtatia.sdk.kassa.payments.logout.LogoutUseCase;
import ru.evtatia.sdk.kassa.payments.model.CurrentUser;
import ru.evtatia.sdk.kassa.payments.paymentOptionList.BankListUseCase;
import ru.evtatia.sdk.kassa.payments.paymentOptionList.PaymentOptionListUseCase;
import ru.evtatia.sdk.kassa.payments.paymentOptionList.unbind.UnbindUseCase;

/**
 * Builds the payment-options graph for one payment on top of an AppSubcomponent: the payment's
 * parameters come from the caller, the rest from the root graph's providers and the
 * subcomponent's payments API.
 */
public final class PaymentOptionsSubcomponent {

    /**
     * Set by init, so it is non-null once the constructor returns. A later init call replaces it
     * with a factory over fresh use-case caches.
     */
    public PaymentOptionsComponentFactory componentFactory;
    /**
     * The AppSubcomponent this graph sits on; it supplies the payments API and, through its own
     * parentComponent, the root providers.
     */
    public final AppSubcomponent parentComponent;

    public final void init(
            PaymentParameters paymentParameters,
            String instanceName,
            SavePaymentMethod savePaymentMethod
    ) {
        AppComponent appComponent = parentComponent.parentComponent;

        // Only the API comes from the subcomponent; context, config, test parameters and metrics
        // come from the root graph, while instanceName and savePaymentMethod are captured as plain
        // values.
        Provider<PaymentOptionListUseCase> optionListProvider = DoubleCheck.provider(new PaymentOptionListUseCaseFactory(
                appComponent.contextFactory, parentComponent.apiProvider, appComponent.configProvider,
                appComponent.parametersFactory, instanceName, savePaymentMethod, appComponent.metricsReporterProvider
        ));
        // Cached like the list use case: one LogoutUseCaseImpl per init call, over the root's
        // token storage.
        Provider<LogoutUseCase> logoutProvider = DoubleCheck.provider(new LogoutUseCaseFactory(appComponent.tokensStorageProvider));

        // The metrics reporter and logger serve as the event reporter and logger.
        PaymentOptionsProviders providers = new PaymentOptionsProviders(
                appComponent.contextFactory,
                optionListProvider,
                InstanceFactory.create(paymentParameters),
                appComponent.metricsReporterProvider,
                appComponent.metricsReporterProvider,
                appComponent.metricsProvider,
                logoutProvider,
                InstanceFactory.create(new CurrentUser() {}),
                InstanceFactory.create(new UnbindUseCase() {}),
                appComponent.optionListProvider,
                InstanceFactory.create(new BankListUseCase() {}),
                appComponent.parametersFactory,
                appComponent.configProvider
        );
        componentFactory = new PaymentOptionsComponentFactory(providers);
    }

    public PaymentOptionsSubcomponent(
            AppSubcomponent parent,
            PaymentParameters paymentParameters,
            String instanceName,
            SavePaymentMethod savePaymentMethod
    ) {
        // Must be assigned before init, which reads the parents' providers through this field.
        this.parentComponent = parent;
        init(paymentParameters, instanceName, savePaymentMethod);
    }
}
