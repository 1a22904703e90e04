/*
 * Builds a ConfirmationViewModel for a given process id. It asks the wrapped provider for a
 * repository on every create call rather than holding one fixed instance.
 */
package ru.evtatia.sdk.kassa.payments.confirmation;

public final class ConfirmationViewModelFactory implements ConfirmationViewModel.ViewModelFactory {

    public final ConfirmationRepositoryProviderFactory repositoryProvider;

    @Override
    public ConfirmationViewModel create(String processId) {
        return new ConfirmationViewModel(repositoryProvider.repositoryProvider.get(), processId);
    }

    public ConfirmationViewModelFactory(ConfirmationRepositoryProviderFactory repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }
}
