/*
 * Makes a BankListRepository through BankListModule, reading a Context and a gateway from their
 * providers on every get; with an unscoped gateway provider, each repository gets its own gateway.
 */
package ru.evtatia.sdk.kassa.payments.di.module

import android.content.Context
import dagger.internal.Factory
import javax.inject.Provider
import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.impl.BankListGateway
import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.impl.BankListRepository

class BankListRepositoryFactory(
    private val module: BankListModule,
    private val context: Provider<Context>,
    private val gateway: Provider<BankListGateway>
) : Factory<BankListRepository> {
    override fun get() = module.provideBankListRepository(context.get(), gateway.get())
}
