/*
 * Builds the confirmation chain: a gateway over the payments API, then a repository over that
 * gateway, exposed as the ConfirmationRepository interface.
 */
package ru.evtatia.sdk.kassa.payments.di.module

import dagger.Module
import dagger.Provides
import ru.evtatia.sdk.kassa.payments.api.PaymentsApi
import ru.evtatia.sdk.kassa.payments.confirmation.ConfirmationGateway
import ru.evtatia.sdk.kassa.payments.confirmation.ConfirmationRepository
import ru.evtatia.sdk.kassa.payments.confirmation.ConfirmationRepositoryImpl

@Module
class ConfirmationModule {

    @Provides
    fun provideConfirmationGateway(paymentsApi: PaymentsApi): ConfirmationGateway = ConfirmationGateway(paymentsApi)

    /**
     * Callers see only the interface, so the implementation can be swapped here alone.
     */
    @Provides
    fun provideConfirmationRepository(gateway: ConfirmationGateway): ConfirmationRepository =
        ConfirmationRepositoryImpl(gateway)
}
