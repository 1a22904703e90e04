/*
 * Builds the SDK's metrics helpers, each around an analytics IReporter; the metrics reporter and
 * session reporter also take the test parameters and a Context. Every provide method makes a new
 * object per call, and each factory pulls its inputs from providers on every get. MetricsReporter
 * is the only one here with behaviour: it forwards an error report's throwable to the IReporter as
 * a reported error.
 */
package ru.evtatia.sdk.kassa.payments.di.module

import android.content.Context
import com.yandex.metrica.IReporter
import dagger.Module
import dagger.Provides
import dagger.internal.Factory
import javax.inject.Provider
import ru.evtatia.sdk.kassa.payments.checkoutParameters.TestParameters
import ru.evtatia.sdk.kassa.payments.metrics.MetricsLogger
import ru.evtatia.sdk.kassa.payments.metrics.MetricsReporter
import ru.evtatia.sdk.kassa.payments.metrics.MetricsTracker
import ru.evtatia.sdk.kassa.payments.metrics.SecurityReporter
import ru.evtatia.sdk.kassa.payments.metrics.SessionReporter

@Module
class MetricsModule {

    @Provides
    fun provideMetricsLogger(reporter: IReporter) = MetricsLogger(reporter)

    @Provides
    fun provideMetricsTracker(reporter: IReporter) = MetricsTracker(reporter)

    /**
     * MetricsReporter implements both ErrorReporter and EventReporter, so one instance can fill
     * both roles.
     */
    @Provides
    fun provideMetricsReporter(reporter: IReporter, testParameters: TestParameters, context: Context) =
        MetricsReporter(reporter, testParameters, context)

    @Provides
    fun provideSecurityReporter(reporter: IReporter) = SecurityReporter(reporter)

    /**
     * SessionReporter takes the test parameters first and the reporter last, unlike
     * MetricsReporter; the factory below keeps that order.
     */
    @Provides
    fun provideSessionReporter(testParameters: TestParameters, context: Context, reporter: IReporter) =
        SessionReporter(testParameters, context, reporter)
}

class MetricsLoggerFactory(
    private val module: MetricsModule,
    private val reporter: Provider<IReporter>
) : Factory<MetricsLogger> {
    override fun get() = module.provideMetricsLogger(reporter.get())
}

class MetricsTrackerFactory(
    private val module: MetricsModule,
    private val reporter: Provider<IReporter>
) : Factory<MetricsTracker> {
    override fun get() = module.provideMetricsTracker(reporter.get())
}

/**
 * Reads the reporter, test parameters and context in that order and passes them straight through.
 */
class MetricsReporterFactory(
    private val module: MetricsModule,
    private val reporter: Provider<IReporter>,
    private val testParameters: Provider<TestParameters>,
    private val context: Provider<Context>
) : Factory<MetricsReporter> {
    override fun get() = module.provideMetricsReporter(reporter.get(), testParameters.get(), context.get())
}

class SecurityReporterFactory(
    private val module: MetricsModule,
    private val reporter: Provider<IReporter>
) : Factory<SecurityReporter> {
    override fun get() = module.provideSecurityReporter(reporter.get())
}

class SessionReporterFactory(
    private val module: MetricsModule,
    private val testParameters: Provider<TestParameters>,
    private val context: Provider<Context>,
    private val reporter: Provider<IReporter>
) : Factory<SessionReporter> {
    override fun get() = module.provideSessionReporter(testParameters.get(), context.get(), reporter.get())
}
