/*
 * Dagger module and hand-written factories for app-wide helpers: the router, error formatter,
 * failure mapper, payment service, TMX session and profiler. Each provide method builds a new
 * instance per call. Each factory calls its module method in get, pulling the needed values from
 * its providers at that moment. Any caching of these objects has to come from whoever wraps the
 * factories.
 */
package ru.evtatia.sdk.kassa.payments.di.module

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.internal.Factory
import javax.inject.Provider
import ru.evtatia.sdk.kassa.payments.api.failures.FailureMapper
import ru.evtatia.sdk.kassa.payments.checkoutParameters.TestParameters
import ru.evtatia.sdk.kassa.payments.errorFormatter.ErrorFormatter
import ru.evtatia.sdk.kassa.payments.navigation.Router
import ru.evtatia.sdk.kassa.payments.payment.PaymentService
import ru.evtatia.sdk.kassa.payments.tmx.TmxSession
import ru.evtatia.sdk.yooprofiler.YooProfiler

@Module
class AppModule {

    @Provides
    fun provideRouter(context: Context, testParameters: TestParameters) = Router(context, testParameters)

    @Provides
    fun provideErrorFormatter(context: Context) = ErrorFormatter(context)

    @Provides
    fun provideFailureMapper() = FailureMapper()

    @Provides
    fun providePaymentService() = PaymentService()

    @Provides
    fun provideTmxSession() = TmxSession()

    @Provides
    fun provideYooProfiler(context: Context) = YooProfiler(context)
}

/**
 * The router needs both a Context and the test parameters, and it reads both from their providers
 * on each get.
 */
class RouterFactory(
    private val module: AppModule,
    private val context: Provider<Context>,
    private val testParameters: Provider<TestParameters>
) : Factory<Router> {
    override fun get() = module.provideRouter(context.get(), testParameters.get())
}

class ErrorFormatterFactory(
    private val module: AppModule,
    private val context: Provider<Context>
) : Factory<ErrorFormatter> {
    override fun get() = module.provideErrorFormatter(context.get())
}

/**
 * Factories without providers just forward to the module, so each get yields a new object.
 */
class FailureMapperFactory(private val module: AppModule) : Factory<FailureMapper> {
    override fun get() = module.provideFailureMapper()
}

class PaymentServiceFactory(private val module: AppModule) : Factory<PaymentService> {
    override fun get() = module.providePaymentService()
}

class TmxSessionFactory(private val module: AppModule) : Factory<TmxSession> {
    override fun get() = module.provideTmxSession()
}

class YooProfilerFactory(
    private val module: AppModule,
    private val context: Provider<Context>
) : Factory<YooProfiler> {
    override fun get() = module.provideYooProfiler(context.get())
}
