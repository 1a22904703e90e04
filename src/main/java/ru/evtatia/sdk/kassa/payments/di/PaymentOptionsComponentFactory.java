/*
 * Assembles a PaymentOptionsComponent from the caller's dependencies plus one object fetched from
 * each provider in the held PaymentOptionsProviders, so those providers decide whether separate
 * components share instances.
 */
package ru.evtatia.sdk.kassa.payments.di;

public final class PaymentOptionsComponentFactory implements PaymentOptionsComponent.ComponentFactory {

    public final PaymentOptionsProviders holder;

    public PaymentOptionsComponentFactory(PaymentOptionsProviders holder) {
        this.holder = holder;
    }

    @Override
    public final PaymentOptionsComponent create(PaymentOptionsComponent.Dependencies dependencies) {
        // All thirteen get() calls run again on every create, in constructor argument order, and a
        // provider that throws here stops the component from being created.
        return new PaymentOptionsComponent(
                dependencies,
                holder.contextProvider.get(),
                holder.optionListProvider.get(),
                holder.parametersProvider.get(),
                holder.metricsProvider.get(),
                holder.reporterProvider.get(),
                holder.eventsProvider.get(),
                holder.logoutProvider.get(),
                holder.userProvider.get(),
                holder.unbindProvider.get(),
                holder.optionListRepositoryProvider.get(),
                holder.bankListProvider.get(),
                holder.testParametersProvider.get(),
                holder.configProvider.get()
        );
    }
}
