/*
 * Builds the payment data source, with a reader and a writer over it, plus the payment option list
 * repository.
 */
package ru.evtatia.sdk.kassa.payments.di.module

import dagger.Module
import dagger.Provides
import dagger.internal.Factory
import javax.inject.Provider
import ru.evtatia.sdk.kassa.payments.payment.PaymentDataReader
import ru.evtatia.sdk.kassa.payments.payment.PaymentDataSource
import ru.evtatia.sdk.kassa.payments.payment.PaymentDataWriter
import ru.evtatia.sdk.kassa.payments.paymentOptionList.PaymentOptionListRepository

@Module
class PaymentModule {

    @Provides
    fun providePaymentDataSource() = PaymentDataSource()

    /**
     * The reader and writer share state only when they get the same PaymentDataSource, and each
     * providePaymentDataSource call makes a new one.
     */
    @Provides
    fun providePaymentDataReader(paymentDataSource: PaymentDataSource) = PaymentDataReader(paymentDataSource)

    @Provides
    fun providePaymentDataWriter(paymentDataSource: PaymentDataSource) = PaymentDataWriter(paymentDataSource)

    @Provides
    fun providePaymentOptionListRepository() = PaymentOptionListRepository()
}

class PaymentDataSourceFactory(private val module: PaymentModule) : Factory<PaymentDataSource> {
    override fun get() = module.providePaymentDataSource()
}

/**
 * Calls paymentDataSource.get() on each get. If that provider is a bare PaymentDataSourceFactory,
 * the reader and writer end up on different sources. A caching provider is needed for them to
 * share one.
 */
class PaymentDataReaderFactory(
    private val module: PaymentModule,
    private val paymentDataSource: Provider<PaymentDataSource>
) : Factory<PaymentDataReader> {
    override fun get() = module.providePaymentDataReader(paymentDataSource.get())
}

class PaymentDataWriterFactory(
    private val module: PaymentModule,
    private val paymentDataSource: Provider<PaymentDataSource>
) : Factory<PaymentDataWriter> {
    override fun get() = module.providePaymentDataWriter(paymentDataSource.get())
}

class PaymentOptionListRepositoryFactory(private val module: PaymentModule) : Factory<PaymentOptionListRepository> {
    override fun get() = module.providePaymentOptionListRepository()
}
