/*
 * Runs PaymentOptionListFeature as the payment-options graph builds it, wired to a PaymentServer,
 * and records each state and effect it reports. The `feature` helper builds the app graph,
 * optionally loads the config, keeps the graph's preferences and subscribes the two lists. Tests
 * then call start or send events and wait on the main looper. The cases cover the first load,
 * retry after a failed or still failing config, refresh and logout requests to the host, selection
 * of linked and saved cards, test-mode mock cards, empty content, and events the current state
 * ignores.
 */
package ru.evtatia.sdk.kassa.payments.paymentOptionList

import android.content.SharedPreferences
import android.os.Looper
import billing.PaymentServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.evtatia.sdk.kassa.payments.appComponent
import ru.evtatia.sdk.kassa.payments.checkoutParameters.Amount
import ru.evtatia.sdk.kassa.payments.checkoutParameters.MockConfiguration
import ru.evtatia.sdk.kassa.payments.checkoutParameters.PaymentMethodType
import ru.evtatia.sdk.kassa.payments.checkoutParameters.PaymentParameters
import ru.evtatia.sdk.kassa.payments.checkoutParameters.SavePaymentMethod
import ru.evtatia.sdk.kassa.payments.di.PaymentOptionsComponent
import ru.evtatia.sdk.kassa.payments.di.component.AppSubcomponent
import ru.evtatia.sdk.kassa.payments.di.component.PaymentOptionsSubcomponent
import ru.evtatia.sdk.kassa.payments.di.module.BankListModule
import ru.evtatia.sdk.kassa.payments.di.module.ConfirmationModule
import ru.evtatia.sdk.kassa.payments.model.AbstractWallet
import ru.evtatia.sdk.kassa.payments.model.BankCardPaymentOption
import ru.evtatia.sdk.kassa.payments.model.GooglePay
import ru.evtatia.sdk.kassa.payments.model.LinkedCard
import ru.evtatia.sdk.kassa.payments.model.SBP
import ru.evtatia.sdk.kassa.payments.model.SberBank
import ru.evtatia.sdk.kassa.payments.paymentOptionList.PaymentOptionListEvent.BindingCompleted
import ru.evtatia.sdk.kassa.payments.paymentOptionList.PaymentOptionListEvent.Close
import ru.evtatia.sdk.kassa.payments.paymentOptionList.PaymentOptionListEvent.OpenUnbindScreen
import ru.evtatia.sdk.kassa.payments.paymentOptionList.PaymentOptionListEvent.Refresh
import ru.evtatia.sdk.kassa.payments.paymentOptionList.PaymentOptionListEvent.Reload
import ru.evtatia.sdk.kassa.payments.paymentOptionList.PaymentOptionListEvent.Retry
import ru.evtatia.sdk.kassa.payments.paymentOptionList.PaymentOptionListState.Loaded
import ru.evtatia.sdk.kassa.payments.paymentOptionList.PaymentOptionListState.Loading
import java.math.BigDecimal
import java.util.Currency

/** The list made by the program's payment-options graph, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class PaymentOptionListFeatureTest {

    private val server = PaymentServer()
    /**
     * States and effects are kept in arrival order, and tests count them to tell which transitions
     * happened.
     */
    private val states = mutableListOf<PaymentOptionListState>()
    private val effects = mutableListOf<PaymentOptionListEffect>()
    /**
     * Set by feature(), so a test must build the feature before touching preferences.
     */
    private lateinit var preferences: SharedPreferences

    @After
    fun stopServer() = server.close()

    private fun feature(
        types: Set<PaymentMethodType> = PaymentMethodType.values().toSet(),
        customerId: String? = null,
        mock: MockConfiguration? = null,
        loadConfig: Boolean = true
    ): PaymentOptionListFeature {
        // No API host is passed, so the host comes only from the loaded config.
        val app = appComponent(server, mock = mock)
        // Skipping the load leaves the API host unknown, so the first options load fails. The
        // retry tests rely on that.
        if (loadConfig) runBlocking { app.configProvider.get().load() }
        preferences = app.preferencesFactory.get()
        val amount = Amount(BigDecimal("100.00"), Currency.getInstance("RUB"))
        val graph = PaymentOptionsSubcomponent(
            AppSubcomponent(app, BankListModule(), ConfirmationModule()),
            PaymentParameters(amount, types, customerId), null, SavePaymentMethod.OFF
        )
        val component = graph.componentFactory.create(object : PaymentOptionsComponent.Dependencies {})
        // Observers are attached before start is called, so the first Loading state is recorded.
        return component.paymentOptionListFeature.also { it.observe({ states += it }, { effects += it }) }
    }

    private fun waitUntil(condition: () -> Boolean) {
        // 1000 rounds of idling plus a 5 ms sleep give at least five seconds before failing, and
        // the failure message lists what was recorded.
        repeat(1000) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(5)
        }
        throw AssertionError("not reached; states $states, effects $effects")
    }

    private fun started(feature: PaymentOptionListFeature): List<*> {
        feature.start()
        waitUntil { states.lastOrNull() is Loaded }
        // The cast to LoadedContent fails if the loaded content is FailedContent, so this helper
        // is only for cases that load options.
        return ((states.last() as Loaded).content as LoadedContent).options()
    }

    private fun send(feature: PaymentOptionListFeature, event: PaymentOptionListEvent) {
        feature.handleAction(event)
        // One idle pass runs the work the event posted straight to the main thread. Work that goes
        // through the network still needs waitUntil.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun firstLoadShowsTheServersOptions() {
        val options = started(feature())

        // The first recorded state is Loading, before Loaded.
        assertTrue(states.first() is Loading)
        // The server returns five options, and they keep this order of classes.
        assertEquals(
            listOf(BankCardPaymentOption::class, AbstractWallet::class, SberBank::class, GooglePay::class, SBP::class),
            options.map { it!!::class }
        )
        assertEquals("Bank card", (options[0] as BankCardPaymentOption).title)
    }

    @Test
    fun failedLoadIsRetriedAfterTheConfigReload() {
        // The config was never loaded, so the first load fails; Retry reloads it and loads again.
        val feature = feature(loadConfig = false)
        feature.start()
        waitUntil { states.lastOrNull() is PaymentOptionListState.Error }

        // From Error, Retry reloads the config and loads again, adding Loading and then Loaded.
        send(feature, Retry)
        waitUntil { states.lastOrNull() is Loaded }

        assertEquals(
            listOf(Loading::class, PaymentOptionListState.Error::class, Loading::class, Loaded::class),
            states.map { it::class }
        )
    }

    @Test
    fun retryWhoseConfigReloadFailsShowsTheErrorAgain() {
        val feature = feature(loadConfig = false)
        feature.start()
        waitUntil { states.lastOrNull() is PaymentOptionListState.Error }
        // The server is closed after the first error, so the config reload triggered by Retry
        // cannot reach it.
        server.close()

        send(feature, Retry)
        // The third state is a second Error, with no Loading in between.
        waitUntil { states.size == 3 }

        assertEquals(
            listOf(Loading::class, PaymentOptionListState.Error::class, PaymentOptionListState.Error::class),
            states.map { it::class }
        )
    }

    @Test
    fun refreshAsksTheHostToRefresh() {
        val feature = feature()
        started(feature)

        // In Loaded, Refresh only emits a Refresh request to the host.
        send(feature, Refresh)
        waitUntil { effects.isNotEmpty() }

        assertEquals(listOf(PaymentOptionListHostRequest.Refresh), effects)
    }

    /**
     * Reads the ids of the saved instruments on the bank-card options in the current Loaded state.
     */
    private fun savedCardIds(feature: PaymentOptionListFeature) =
        ((feature.state as Loaded).content as LoadedContent).options()
            .filterIsInstance<BankCardPaymentOption>().flatMap { it.paymentInstruments.map { it.id } }

    @Test
    fun linkedCardOfAReloadIsSelectedAndWithoutOneTheOptionsAreShown() {
        val savedId = server.addSavedCard("customer-1", "411111", "1111", "Visa", false)
        val feature = feature(customerId = "customer-1")
        started(feature)
        // Without a linked card, Reload gives one more state, Loaded, and no effect.
        send(feature, Reload)
        waitUntil { states.size == 3 }
        assertTrue(states.last() is Loaded)
        assertTrue(effects.isEmpty())

        // A signed-in wallet with a linked card makes the reload after BindingCompleted emit
        // LinkedCardSelected for that card.
        server.signIn("wallet-1", "500.00")
        server.addLinkedCard("linked-1", "555555******4444", "Salary", "MasterCard")
        send(feature, BindingCompleted)
        waitUntil { effects.isNotEmpty() }

        val selected = (effects.single() as PaymentOptionListEffect.LinkedCardSelected).option as LinkedCard
        assertEquals("linked-1", selected.cardId)
        assertEquals("555555******4444", selected.cardNumber)
        // The reload after the binding still loads for the payment's customer.
        assertEquals(listOf(savedId), savedCardIds(feature))
    }

    @Test
    fun openUnbindScreenSelectsThatSavedCard() {
        server.addSavedCard("customer-1", "411111", "1111", "Visa", false)
        // Two saved cards; the second one, a MasterCard ending in 4444, is the one opened for
        // unbinding.
        val savedId = server.addSavedCard("customer-1", "555555", "4444", "MasterCard", true)
        val feature = feature(customerId = "customer-1")
        val bankCard = started(feature)[0] as BankCardPaymentOption

        // The event takes the option id and the instrument id, and the effect carries that saved
        // instrument.
        send(feature, OpenUnbindScreen(bankCard.id, savedId))
        waitUntil { effects.isNotEmpty() }

        val instrument = (effects.single() as PaymentOptionListEffect.InstrumentSelected).instrument
        assertEquals(savedId, instrument.id)
        assertEquals("4444", instrument.last4)
    }

    @Test
    fun logoutWithOnePaymentMethodTypeGoesBack() {
        // Only one payment method type is allowed, so Close leads to a Load request to the host
        // instead of a reload.
        val feature = feature(types = setOf(PaymentMethodType.EVTATIA_MONEY))
        started(feature)
        // apply() updates the in-memory preferences at once, so the feature sees the token when
        // Close arrives.
        preferences.edit().putString("userAuthToken", "token-1").apply()

        send(feature, Close)
        waitUntil { effects.isNotEmpty() }
        // Close removes the stored user token.
        assertFalse(preferences.contains("userAuthToken"))
        assertEquals(listOf(PaymentOptionListHostRequest.Load), effects)

        // With this single-type feature, StartPaymentLambda returns Back.
        assertEquals(PaymentOptionListEvent.Back, runBlocking { StartPaymentLambda(feature).invoke() })
    }

    @Test
    fun logoutWithSeveralPaymentMethodTypesLoadsTheOptionsAgain() {
        val savedId = server.addSavedCard("customer-1", "411111", "1111", "Visa", false)
        val feature = feature(customerId = "customer-1")
        started(feature)
        preferences.edit().putString("userAuthToken", "token-1").apply()

        send(feature, Close)
        // With every type allowed, Close clears the token and reloads, which adds exactly one more
        // state and no effect.
        waitUntil { states.size == 3 }

        // The reload brought no linked card, so the options are shown again.
        assertFalse(preferences.contains("userAuthToken"))
        assertTrue(effects.isEmpty())
        assertEquals(listOf(savedId), savedCardIds(feature))
    }

    @Test
    fun testModeOffersMockLinkedCardsWithMaskedNumbers() {
        // No config is loaded: the options come without the server.
        val options = started(feature(mock = MockConfiguration(linkedCardsCount = 3), loadConfig = false))

        // Three mock linked cards get ids 0, 1 and 2, with no server call.
        assertEquals(listOf(0, 1, 2), options.map { (it as LinkedCard).id })
        options.forEach {
            val card = it as LinkedCard
            assertTrue(card.cardNumber, card.cardNumber.matches(Regex("\\d{4}\\*{8}\\d{4}")))
            // Each number keeps the first four and last four characters of cardId with eight
            // asterisks between them.
            assertEquals(card.cardId.take(4) + "*".repeat(8) + card.cardId.takeLast(4), card.cardNumber)
        }
    }

    @Test
    fun noOptionsAreFailedContentThatAReloadShowsAgain() {
        // Zero mock cards give Loaded with FailedContent, not the Error state.
        val feature = feature(mock = MockConfiguration(linkedCardsCount = 0), loadConfig = false)
        feature.start()
        waitUntil { states.lastOrNull() is Loaded }
        assertEquals(FailedContent, (states.last() as Loaded).content)

        send(feature, Reload)
        // Reload from FailedContent adds a second Loaded state and emits no effect.
        waitUntil { states.count { it is Loaded } == 2 }
        assertTrue(effects.isEmpty())
    }

    @Test
    fun eventsWithoutARuleInTheStateAreDropped() {
        val feature = feature()
        started(feature)

        // In Loaded, Retry has no rule and adds no state, while the Refresh that follows still
        // emits its request. That leaves two states and one effect.
        send(feature, Retry)
        send(feature, Refresh)
        waitUntil { effects.isNotEmpty() }

        assertEquals(listOf(PaymentOptionListHostRequest.Refresh), effects)
        assertEquals(2, states.size)
    }
}
