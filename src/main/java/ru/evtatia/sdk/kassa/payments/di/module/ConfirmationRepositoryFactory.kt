/*
 * Makes a ConfirmationRepository through ConfirmationModule, asking its provider for the gateway
 * on every get, so each call yields a new repository.
 */
package ru.evtatia.sdk.kassa.payments.di.module

import dagger.internal.Factory
import javax.inject.Provider
import ru.evtatia.sdk.kassa.payments.confirmation.ConfirmationGateway
import ru.evtatia.sdk.kassa.payments.confirmation.ConfirmationRepository

class ConfirmationRepositoryFactory(
    private val module: ConfirmationModule,
    private val gateway: Provider<ConfirmationGateway>
) : Factory<ConfirmationRepository> {
    override fun get() = module.provideConfirmationRepository(gateway.get())
}
