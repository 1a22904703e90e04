package ru.evtatia.sdk.kassa.payments

import billing.PaymentServer
import org.robolectric.RuntimeEnvironment
import ru.evtatia.sdk.kassa.payments.api.PaymentsApi
import ru.evtatia.sdk.kassa.payments.checkoutParameters.HostParameters
import ru.evtatia.sdk.kassa.payments.checkoutParameters.MockConfiguration
import ru.evtatia.sdk.kassa.payments.checkoutParameters.TestParameters
import ru.evtatia.sdk.kassa.payments.config.ConfigModule
import ru.evtatia.sdk.kassa.payments.di.component.AppComponent
import ru.evtatia.sdk.kassa.payments.di.component.AppSubcomponent
import ru.evtatia.sdk.kassa.payments.di.module.AppMetricaModule
import ru.evtatia.sdk.kassa.payments.di.module.AppModule
import ru.evtatia.sdk.kassa.payments.di.module.BankListModule
import ru.evtatia.sdk.kassa.payments.di.module.ConfirmationModule
import ru.evtatia.sdk.kassa.payments.di.module.CoreModule
import ru.evtatia.sdk.kassa.payments.di.module.HttpConfigModule
import ru.evtatia.sdk.kassa.payments.di.module.HttpModule
import ru.evtatia.sdk.kassa.payments.di.module.MetricsModule
import ru.evtatia.sdk.kassa.payments.di.module.PaymentAuthModule
import ru.evtatia.sdk.kassa.payments.di.module.PaymentModule
import ru.evtatia.sdk.kassa.payments.di.module.SecureModule
import ru.evtatia.sdk.kassa.payments.di.module.StorageModule
import ru.evtatia.sdk.kassa.payments.di.module.TokenModule

/**
 * The SDK's root graph pointed at the stand-in server; apiHost, when given, overrides the config's,
 * and mock, when given, turns on the test mode.
 */
fun appComponent(server: PaymentServer, apiHost: String? = null, mock: MockConfiguration? = null) = AppComponent(
    CoreModule(), StorageModule(), PaymentModule(), MetricsModule(), HttpModule(), HttpConfigModule(),
    AppModule(), ConfigModule(), SecureModule(), TokenModule(), AppMetricaModule(), PaymentAuthModule(),
    RuntimeEnvironment.getApplication(), TestParameters(HostParameters(server.url(), apiHost), mock), null
)

/** The payments API as the program takes it: from an AppSubcomponent on the root graph. */
fun AppComponent.paymentsApi(): PaymentsApi =
    AppSubcomponent(this, BankListModule(), ConfirmationModule()).apiProvider.get()
