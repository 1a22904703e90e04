/*
 * An empty Dagger module that contributes no bindings to components including it.
 */
package ru.evtatia.sdk.kassa.payments.contract.di;

import dagger.Module;

@Module
public final class ContractModule {

}
