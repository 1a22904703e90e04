/*
 * Wraps a Provider of ConfirmationRepository, and ConfirmationViewModelFactory calls get() on it
 * each time it builds a view model.
 */
package ru.evtatia.sdk.kassa.payments.confirmation;

import javax.inject.Provider;

public final class ConfirmationRepositoryProviderFactory {
    public final Provider<ConfirmationRepository> repositoryProvider;

    public ConfirmationRepositoryProviderFactory(Provider<ConfirmationRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }
}
