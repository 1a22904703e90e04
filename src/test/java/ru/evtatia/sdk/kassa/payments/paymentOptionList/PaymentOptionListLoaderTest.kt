/*
 * Tests the option-list loader (a connectivity-checking wrapper around PaymentOptionListLoader)
 * against a local PaymentServer holding in-memory data. Each test seeds the server, builds an
 * AppComponent pointed at it and, when the test needs titles, loads the config before asking for
 * options. The wrapper's error callback appends to `reports`, so the tests can check both the
 * returned ApiResult and what was reported. The tests cover a full list, a list filtered for
 * saving, a server error and failures thrown or caused by being offline.
 */
package ru.evtatia.sdk.kassa.payments.paymentOptionList

import android.content.Context
import android.net.ConnectivityManager
import billing.PaymentServer
import java.math.BigDecimal
import java.util.Currency
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.evtatia.sdk.kassa.payments.api.failures.ApiMethodException
import ru.evtatia.sdk.kassa.payments.appComponent
import ru.evtatia.sdk.kassa.payments.checkoutParameters.Amount
import ru.evtatia.sdk.kassa.payments.checkoutParameters.SavePaymentMethod
import ru.evtatia.sdk.kassa.payments.di.component.AppComponent
import ru.evtatia.sdk.kassa.payments.model.AbstractWallet
import ru.evtatia.sdk.kassa.payments.model.ApiResult
import ru.evtatia.sdk.kassa.payments.model.BankCardPaymentOption
import ru.evtatia.sdk.kassa.payments.model.CardType
import ru.evtatia.sdk.kassa.payments.model.ConfirmationType
import ru.evtatia.sdk.kassa.payments.model.ErrorReport
import ru.evtatia.sdk.kassa.payments.model.Fee
import ru.evtatia.sdk.kassa.payments.model.GooglePay
import ru.evtatia.sdk.kassa.payments.model.LinkedCard
import ru.evtatia.sdk.kassa.payments.model.NoInternetException
import ru.evtatia.sdk.kassa.payments.model.OptionsFilter
import ru.evtatia.sdk.kassa.payments.model.PaymentInstrumentBankCard
import ru.evtatia.sdk.kassa.payments.model.SBP
import ru.evtatia.sdk.kassa.payments.model.SberBank
import ru.evtatia.sdk.kassa.payments.model.ShopInfo
import ru.evtatia.sdk.kassa.payments.model.Wallet
import ru.evtatia.sdk.kassa.payments.paymentsApi

@RunWith(RobolectricTestRunner::class)
class PaymentOptionListLoaderTest {

    private val server = PaymentServer()
    private val rub = Currency.getInstance("RUB")
    /**
     * Filled by the loader's error callback. JUnit makes a new test instance per test, so each
     * test starts with it empty.
     */
    private val reports = mutableListOf<ErrorReport>()

    @After
    fun tearDown() = server.close()

    /**
     * The shop id "shop" and customer "customer-1" are fixed here, so cards saved on the server
     * under "customer-1" are the ones the loader should get back.
     */
    private fun loader(app: AppComponent, save: SavePaymentMethod = SavePaymentMethod.USER_SELECTS) =
        ConnectivityCheckingOptionLoader(
            RuntimeEnvironment.getApplication(),
            PaymentOptionListLoader(app.paymentsApi(), app.configProvider.get(), "shop", save, "customer-1"),
            { reports += it }
        )

    private fun rub(value: String) = Amount(BigDecimal(value), rub)

    /**
     * Matches the icon_url the server's config builds for each type, so the expected icons come
     * from the config and not from the options call.
     */
    private fun icon(method: String) = "${server.url()}/icons/$method.png"

    @Test
    fun loadsEveryItemTypeWithConfigTitlesSavedCardsAndShopInfo() = runBlocking {
        // The server numbers saved cards from one counter, so these become card-1 and card-2. The
        // null first6 on the second card is expected back as "".
        server.addSavedCard("customer-1", "411111", "1111", "Visa", true)
        server.addSavedCard("customer-1", null, "4444", "MasterCard", false)
        // Signed in, the server sends the wallet item with its balance, followed by one item per
        // linked card. That is why the linked card is option 2.
        server.signIn("wallet-1", "500.00")
        server.addLinkedCard("lc-1", "555555******4444", "Salary", "Mir")
        // The server adds this as fee.service to every item, so every option expects Fee(1.50
        // RUB).
        server.setServiceFee("1.50")
        server.setShop(true, false, "Agent LLC", "agent-7")
        // Appended after the five configured types, so it is the seventh item the server sends.
        server.offer("cash")
        val app = appComponent(server)
        // Titles such as "Bank card" and "SberPay" exist only in the loaded config, so loading
        // must come before loadOptionList.
        app.configProvider.get().load()

        val result = loader(app).loadOptionList(rub("100.00"), OptionsFilter())

        val data = (result as ApiResult.LoadSuccess).value
        val options = data.paymentOptionList
        val charge = rub("100.00")
        val fee = Fee(rub("1.50"))
        // The unknown "cash" item (position 6) is left out.
        assertEquals(6, options.size)
        // Ids follow the order of the list: 0 for the bank card. The server sends the "redirect"
        // confirmation for bank cards.
        assertEquals(
            BankCardPaymentOption(
                0, charge, fee, icon("bank_card"), "Bank card", true, listOf(ConfirmationType.REDIRECT),
                listOf(
                    PaymentInstrumentBankCard("card-1", "1111", "411111", true, CardType.VISA),
                    PaymentInstrumentBankCard("card-2", "4444", "", false, CardType.MASTER_CARD)
                ),
                true
            ),
            options[0]
        )
        val wallet = options[1] as Wallet
        assertEquals(listOf<Any?>(1, "wallet-1", rub("500.00"), charge, fee, icon("evtatia_money"), "Wallet"),
            listOf(wallet.id, wallet.walletId, wallet.balance, wallet.charge, wallet.fee, wallet.iconUrl, wallet.title))
        // A linked card is expected to carry no title or icon of its own. The server's card_type
        // "Mir" maps to CardType.MIR.
        val card = options[2] as LinkedCard
        assertEquals(listOf<Any?>(2, "lc-1", CardType.MIR, "555555******4444", "Salary", null, null, true),
            listOf(card.id, card.cardId, card.type, card.cardNumber, card.cardName, card.title, card.iconUrl, card.isLinkedToWallet))
        // The server forbids saving for sberbank and google_pay, so their save flag is false while
        // bank card and SBP get true.
        assertEquals(
            SberBank(3, charge, fee, icon("sberbank"), "SberPay", false,
                listOf(ConfirmationType.EXTERNAL, ConfirmationType.MOBILE_APPLICATION), false),
            options[3]
        )
        assertEquals(GooglePay(4, charge, fee, icon("google_pay"), "Google Pay", false, emptyList(), false), options[4])
        assertEquals(SBP(5, charge, fee, icon("sbp"), "SBP", true, listOf(ConfirmationType.MOBILE_APPLICATION), false), options[5])
        // Built from the server's shop_properties. The agent shop id comes from agent_scheme_data,
        // which the server sends only when a provider is set.
        assertEquals(ShopInfo(isSafeDeal = true, isMarketPlace = false, agentSchemeShopId = "agent-7"), data.shopInfo)
        assertTrue(reports.isEmpty())
    }

    /**
     * With saving ON, the server's save_payment_method=true answer leaves out sberbank and
     * google_pay, which leaves three items.
     */
    @Test
    fun savingOnAsksForSavableMethodsAndSignedOutWalletIsAbstract() = runBlocking {
        val app = appComponent(server)
        app.configProvider.get().load()

        val result = loader(app, SavePaymentMethod.ON).loadOptionList(rub("10"), OptionsFilter())

        val options = (result as ApiResult.LoadSuccess).value.paymentOptionList
        // With no sign-in, the server sends the wallet without an instrument, and that item is
        // expected as AbstractWallet.
        assertEquals(listOf(BankCardPaymentOption::class, AbstractWallet::class, SBP::class), options.map { it::class })
        // The ids are renumbered 0, 1, 2 over the shorter list, which shows an id is the option's
        // position and not tied to its type.
        assertEquals(listOf(0, 1, 2), options.map { it.id })
        assertEquals("Wallet", (options[1] as AbstractWallet).title)
        // setShop was never called, so the server sends no agent_scheme_data and the id is null.
        assertNull((result.value.shopInfo.agentSchemeShopId))
    }

    @Test
    fun failedRequestGivesLoadFailureOfTheServersErrorWithoutReadingConfig() = runBlocking {
        // The config is never loaded: reading it would throw. The host has no options call.
        val app = appComponent(server, server.url() + "/none")

        val result = loader(app).loadOptionList(rub("1"), OptionsFilter())

        val error = (result as ApiResult.LoadFailure).error as ApiMethodException
        // Status, code and description come from the server's 404 error body ("no call" plus
        // method and path), mapped into ApiMethodException.
        assertEquals(listOf<Any?>(404, "not_found", "no call GET /none/payment_options"),
            listOf(error.statusCode, error.errorCode, error.message))
    }

    @Test
    fun offlineAndThrownErrorsAreReportedAndReturned() = runBlocking {
        // Here the host does answer the options call, so the failure comes from inside the loader,
        // not from the server.
        val app = appComponent(server, server.apiUrl())
        // A successful request with no loaded config throws inside the loader.
        val thrown = loader(app).loadOptionList(rub("1"), OptionsFilter())
        assertTrue((thrown as ApiResult.LoadFailure).error is IllegalStateException)

        val context = RuntimeEnvironment.getApplication()
        // Removing the active network makes the wrapper fail with NoInternetException.
        shadowOf(context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setActiveNetworkInfo(null)
        val offline = loader(app).loadOptionList(rub("1"), OptionsFilter())

        assertTrue((offline as ApiResult.LoadFailure).error is NoInternetException)
        // Both failures are reported once each, in order, as the same throwables that were
        // returned.
        assertEquals(listOf(thrown.error, offline.error), reports.map { it.throwable })
    }
}
