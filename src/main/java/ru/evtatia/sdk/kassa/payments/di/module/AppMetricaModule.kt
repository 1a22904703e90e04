package ru.evtatia.sdk.kassa.payments.di.module

import android.content.Context
import android.util.Log
import com.yandex.metrica.IReporter
import dagger.Module
import dagger.Provides
import dagger.internal.Factory
import javax.inject.Provider

/**
 * Only the reporter is provided. Errors are written to the log under the EvtatiaPayments tag.
 */
@Module
class AppMetricaModule {

    /**
     * The analytics service is not part of this build: reported errors go to the log.
     */
    @Provides
    fun provideReporter(context: Context): IReporter =
        IReporter { message, error -> Log.e("EvtatiaPayments", message, error) }
}

/**
 * This calls the module on every get(), so each call makes a new reporter.
 */
class AppMetricaReporterFactory(
    private val module: AppMetricaModule,
    private val context: Provider<Context>
) : Factory<IReporter> {
    override fun get(): IReporter = module.provideReporter(context.get())
}
