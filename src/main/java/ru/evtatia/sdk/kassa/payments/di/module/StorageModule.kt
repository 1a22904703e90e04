/*
 * Opens the SDK's preferences file, named evtatia_payments, in private mode.
 */
package ru.evtatia.sdk.kassa.payments.di.module

import android.content.Context
import android.content.SharedPreferences
import dagger.Module
import dagger.Provides
import dagger.internal.Factory
import javax.inject.Provider
import ru.evtatia.sdk.kassa.payments.checkoutParameters.TestParameters

@Module
class StorageModule {

    /**
     * The file name is fixed, so every call opens the same file, and within one process Android
     * hands back the same SharedPreferences object.
     */
    @Provides
    fun provideSharedPreferences(context: Context, testParameters: TestParameters): SharedPreferences =
        context.getSharedPreferences("evtatia_payments", Context.MODE_PRIVATE)
}

class SharedPreferencesFactory(
    private val module: StorageModule,
    private val context: Provider<Context>,
    private val testParameters: Provider<TestParameters>
) : Factory<SharedPreferences> {
    override fun get() = module.provideSharedPreferences(context.get(), testParameters.get())
}
