/*
 * Makes a ConfirmationGateway through ConfirmationModule, over the payments API that its provider
 * gives on each get.
 */
package ru.evtatia.sdk.kassa.payments.di.module

import dagger.internal.Factory
import javax.inject.Provider
import ru.evtatia.sdk.kassa.payments.api.PaymentsApi
import ru.evtatia.sdk.kassa.payments.confirmation.ConfirmationGateway

class ConfirmationGatewayFactory(
    private val module: ConfirmationModule,
    private val paymentsApi: Provider<PaymentsApi>
) : Factory<ConfirmationGateway> {
    override fun get() = module.provideConfirmationGateway(paymentsApi.get())
}
