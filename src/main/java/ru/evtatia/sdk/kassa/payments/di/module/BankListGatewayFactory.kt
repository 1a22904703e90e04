/*
 * Makes a BankListGateway through BankListModule, fetching the payments API from its provider on
 * every get, so each call builds a new gateway.
 */
package ru.evtatia.sdk.kassa.payments.di.module

import dagger.internal.Factory
import javax.inject.Provider
import ru.evtatia.sdk.kassa.payments.api.PaymentsApi
import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.impl.BankListGateway

class BankListGatewayFactory(
    private val module: BankListModule,
    private val paymentsApi: Provider<PaymentsApi>
) : Factory<BankListGateway> {
    override fun get() = module.provideBankListGateway(paymentsApi.get())
}
