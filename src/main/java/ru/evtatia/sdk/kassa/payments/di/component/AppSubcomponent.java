/*
 * Builds a child graph on an AppComponent. It first makes a payments API client from the parent's
 * HTTP config, API OkHttpClient and failure mapper. It then builds confirmation and bank-list
 * chains on top of that client, ending in two view-model factory instances exposed as
 * InstanceFactory fields. The API, gateway and repository providers are memoized with DoubleCheck,
 * so each is built at most once per subcomponent.
 */
package ru.evtatia.sdk.kassa.payments.di.component;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import ru.evtatia.sdk.kassa.payments.api.PaymentsApi;
import ru.evtatia.sdk.kassa.payments.api.failures.FailureMapper;
import ru.evtatia.sdk.kassa.payments.confirmation.ConfirmationRepositoryProviderFactory;
import ru.evtatia.sdk.kassa.payments.confirmation.ConfirmationViewModelFactory;
import ru.evtatia.sdk.kassa.payments.di.module.BankListGatewayFactory;
import ru.evtatia.sdk.kassa.payments.di.module.BankListModule;
import ru.evtatia.sdk.kassa.payments.di.module.BankListRepositoryFactory;
import ru.evtatia.sdk.kassa.payments.di.module.ConfirmationGatewayFactory;
import ru.evtatia.sdk.kassa.payments.di.module.ConfirmationModule;
import ru.evtatia.sdk.kassa.payments.di.module.ConfirmationRepositoryFactory;
import ru.evtatia.sdk.kassa.payments.di.module.PaymentsApiFactory;
import ru.evtatia.sdk.kassa.payments.http.HttpConfig;
import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.impl.BankListRepository;
import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.impl.BankListViewModelCreator;
import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.impl.BankListViewModelFactory;

public final class AppSubcomponent {

    public Provider<PaymentsApi> apiProvider;
    public Factory confirmationFactory;
    public Factory bankListFactory;
    public Provider<BankListRepository> bankListProvider;
    public final AppComponent parentComponent;

    public final void init(
            BankListModule bankListModule,
            ConfirmationModule confirmationModule
    ) {
        // These reads take the parent's providers, not their values, so nothing in the parent is
        // built yet. The fields must already be set, which the AppComponent constructor ensures.
        Provider<HttpConfig> httpProvider = parentComponent.httpProvider;
        Provider<OkHttpClient> okHttpClientProvider = parentComponent.okHttpClientProvider;
        Provider<FailureMapper> failuresProvider = parentComponent.failuresProvider;

        this.apiProvider =
                DoubleCheck.provider(
                        new PaymentsApiFactory(bankListModule, httpProvider, okHttpClientProvider, failuresProvider)
                );

        // The confirmation gateway and the bank-list gateway both take apiProvider, so they share
        // one PaymentsApi instance, and each repository in turn wraps its own memoized gateway.
        Provider confirmationGatewayProvider =
                DoubleCheck.provider(new ConfirmationGatewayFactory(confirmationModule, apiProvider));

        Provider confirmationRepositoryProvider =
                DoubleCheck.provider(new ConfirmationRepositoryFactory(confirmationModule, confirmationGatewayProvider));

        ConfirmationRepositoryProviderFactory repositoryProviderFactory = new ConfirmationRepositoryProviderFactory(confirmationRepositoryProvider);

        // InstanceFactory wraps one already-built view-model factory, so every get() on
        // confirmationFactory, or on bankListFactory below, returns that same object.
        confirmationFactory = InstanceFactory.create(new ConfirmationViewModelFactory(repositoryProviderFactory));

        Provider bankListGatewayProvider = DoubleCheck.provider(new BankListGatewayFactory(bankListModule, apiProvider));
        // The bank-list repository also takes the parent's context factory. The view-model creator
        // below pairs the parent's metrics reporter with this repository provider.
        bankListProvider = DoubleCheck.provider(new BankListRepositoryFactory(bankListModule, parentComponent.contextFactory, bankListGatewayProvider));

        BankListViewModelCreator viewModelCreator = new BankListViewModelCreator(parentComponent.metricsReporterProvider, bankListProvider);

        bankListFactory = InstanceFactory.create(new BankListViewModelFactory(viewModelCreator));
    }

    public AppSubcomponent(
            AppComponent parent,
            BankListModule bankListModule,
            ConfirmationModule confirmationModule
    ) {
        // The parent must be stored before init, because init reads its providers on its first
        // lines; reversing these two lines would throw a NullPointerException.
        this.parentComponent = parent;
        init(bankListModule, confirmationModule);
    }
}
