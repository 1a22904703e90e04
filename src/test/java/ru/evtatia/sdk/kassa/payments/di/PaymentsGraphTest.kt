/*
 * Builds the SDK's dependency graph with appComponent against a PaymentServer and checks what it
 * provides. The first test loads the config, checks the payment methods and API host the server
 * returned, lists payment options and checks the concrete types of the subcomponent's feature
 * factories. The second shows where the API host comes from: TestParameters when it is given,
 * otherwise the loaded config. Before that config is loaded, calls return a failed Result holding
 * an IllegalStateException instead of throwing.
 */
package ru.evtatia.sdk.kassa.payments.di

import billing.PaymentServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.evtatia.sdk.kassa.payments.appComponent
import ru.evtatia.sdk.kassa.payments.confirmation.ConfirmationViewModelFactory
import ru.evtatia.sdk.kassa.payments.di.component.AppSubcomponent
import ru.evtatia.sdk.kassa.payments.di.module.BankListModule
import ru.evtatia.sdk.kassa.payments.di.module.ConfirmationModule
import ru.evtatia.sdk.kassa.payments.paymentsApi
import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.impl.BankListViewModelFactory

@RunWith(RobolectricTestRunner::class)
class PaymentsGraphTest {

    private val server = PaymentServer()

    @After
    fun tearDown() = server.close()

    @Test
    fun graphLoadsConfigAnswersAndHasFeatureFactories() = runBlocking {
        val app = appComponent(server)
        val sub = AppSubcomponent(app, BankListModule(), ConfirmationModule())

        // load() asks the server for the config. The API host it returns is expected to be
        // server.apiUrl(), even though no host was passed here.
        val config = app.configProvider.get().load()
        assertEquals(listOf("bank_card", "evtatia_money", "sberbank", "google_pay", "sbp"), config.paymentMethods.map { it.method })
        assertEquals(server.apiUrl(), config.hosts.apiHost)

        // getOrThrow turns a failed request into a test error. The five options correspond to the
        // five methods in the loaded config.
        val options = sub.apiProvider.get().getPaymentOptions(null, "10.00", "RUB", null, null).getOrThrow()
        assertEquals(5, options.items.size)
        assertTrue(sub.confirmationFactory.get() is ConfirmationViewModelFactory)
        assertTrue(sub.bankListFactory.get() is BankListViewModelFactory)
    }

    @Test
    fun apiHostComesFromTestParametersElseFromLoadedConfig() = runBlocking {
        // With the host set, no config is needed.
        assertTrue(appComponent(server, server.apiUrl()).paymentsApi()
            .getPaymentOptions(null, "1", "RUB", null, null).isSuccess)

        // Without it the call fails, not throws, until the config names the host.
        val app = appComponent(server)
        val api = app.paymentsApi()
        // The same api instance fails before the load and succeeds after it, so the host is
        // resolved on each call, not when the api is built.
        assertTrue(api.getPaymentOptions(null, "1", "RUB", null, null).exceptionOrNull() is IllegalStateException)
        app.configProvider.get().load()
        assertTrue(api.getPaymentOptions(null, "1", "RUB", null, null).isSuccess)
    }
}
