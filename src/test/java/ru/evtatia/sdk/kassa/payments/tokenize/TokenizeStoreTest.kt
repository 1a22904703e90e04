/*
 * Tests TokenizeStore by running it in a coroutine and playing both its view and its host through
 * unbounded channels. The store publishes each step on `shown` and waits for the view's answer on
 * `view`. It emits events on `events` and waits for the host's answer on `host`.
 * ApiTokenizeProcessor sends the token request to the local PaymentServer, and the tests read back
 * the request behind a token's content through PaymentTokens.tokenRequest to check what was sent.
 */
package ru.evtatia.sdk.kassa.payments.tokenize

import billing.PaymentServer
import billing.PaymentTokens
import java.math.BigDecimal
import java.util.Currency
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.evtatia.sdk.kassa.payments.api.failures.ApiMethodException
import ru.evtatia.sdk.kassa.payments.appComponent
import ru.evtatia.sdk.kassa.payments.checkoutParameters.Amount
import ru.evtatia.sdk.kassa.payments.checkoutParameters.PaymentMethodType
import ru.evtatia.sdk.kassa.payments.paymentsApi

@RunWith(RobolectricTestRunner::class)
class TokenizeStoreTest {

    private val server = PaymentServer()
    private val tokens = PaymentTokens(server)
    private val api = appComponent(server, server.apiUrl()).paymentsApi()

    // The view answers each shown step from `view`; the host gets `events` and answers from `host`.
    private val shown = Channel<TokenizeStep>(Channel.UNLIMITED)
    /**
     * Unlimited capacity means a send never suspends, so the store and the test body cannot block
     * each other on a full channel.
     */
    private val view = Channel<TokenizeState>(Channel.UNLIMITED)
    private val events = Channel<TokenizeEvent>(Channel.UNLIMITED)
    private val host = Channel<TokenizeState>(Channel.UNLIMITED)

    private val payment = TokenizePayment(
        PaymentMethodType.BANK_CARD, Amount(BigDecimal("10.00"), Currency.getInstance("RUB")), savePaymentMethod = false
    )

    @After
    fun close() = server.close()

    /**
     * Starts the store, runs the test body against the channels and then cancels the store.
     * Without the cancel, runBlocking would wait for a store that is still waiting for input.
     */
    private fun run(
        payment: TokenizePayment,
        processor: TokenizeProcessor = ApiTokenizeProcessor(api),
        block: suspend CoroutineScope.() -> Unit
    ) = runBlocking {
        // stateInput has to get the view's answer after the step is published, so the test first
        // sees the step and only then answers it.
        val store = TokenizeStore(
            processor,
            stateInput = { shown.send(it); view.receive() },
            output = { events.send(it) },
            requestInput = { host.receive() }
        )
        val job = launch { store.run(payment) }
        // If an expected message never comes, the test fails after 10 s instead of hanging.
        withTimeout(10_000) { block() }
        job.cancel()
    }

    @Test
    fun paymentGoesThroughTokenizingToItsToken() = run(payment) {
        assertEquals(TokenizeStep.Tokenizing(payment), shown.receive())
        view.send(TokenizeState.Tokenize)
        assertEquals(TokenizeEvent.Start, events.receive())
        val result = events.receive() as TokenizeEvent.Result
        assertEquals(payment.paymentData(), result.paymentData)
        val asked = tokens.tokenRequest(result.content)
        assertEquals("bank_card", asked.getString("payment_method_type"))
        assertEquals("10.00", asked.getJSONObject("amount").getString("value"))

        // The host's Confirm answer makes the store show Tokenizing again and then Confirming, as
        // the next two receives check.
        host.send(TokenizeState.Confirm)
        assertEquals(TokenizeStep.Tokenizing(payment), shown.receive())
        assertEquals(TokenizeStep.Confirming, shown.receive())
    }

    @Test
    fun paymentToSaveAsksTheHostToSaveBeforeTheResult() = run(payment.copy(savePaymentMethod = true)) {
        view.send(TokenizeState.Tokenize)
        assertEquals(TokenizeEvent.Start, events.receive())
        val request = events.receive() as TokenizeEvent.SaveRequest
        assertTrue(tokens.tokenRequest(request.content).getBoolean("save_payment_method"))
        assertEquals(PaymentMethodType.BANK_CARD, request.paymentData.paymentMethodType)

        host.send(TokenizeState.Confirmed(request.content))
        assertEquals(TokenizeEvent.Result(request.content, request.paymentData), events.receive())
    }

    @Test
    fun failedRequestIsRetried() {
        // The API's server lacks the tokenize call at the first request (404); the retry finds it.
        val later = PaymentServer()
        var laterTokens: PaymentTokens? = null
        val results = mutableListOf<TokenizeState>()
        // Wraps the real processor to record each state it returns. Creating PaymentTokens on
        // `later` only after the first call is what makes the first request fail with 404 and the
        // second succeed.
        val processor = object : TokenizeProcessor {
            private val real = ApiTokenizeProcessor(appComponent(server, later.apiUrl()).paymentsApi())
            override suspend fun process(payment: TokenizePayment) = real.process(payment).also {
                results += it
                if (laterTokens == null) laterTokens = PaymentTokens(later)
            }
        }
        run(payment, processor) {
            view.send(TokenizeState.Tokenize)
            assertEquals(TokenizeEvent.Start, events.receive())
            val result = events.receive() as TokenizeEvent.Result
            assertEquals(404, ((results[0] as TokenizeState.Failed).error as ApiMethodException).statusCode)
            // Exactly two process calls happen, the failure and then the success. The retry needs
            // no new answer from the view, because only one Tokenize was sent.
            assertEquals(listOf(results[0], TokenizeState.Confirmed(result.content)), results)
            assertEquals("bank_card", laterTokens!!.tokenRequest(result.content).getString("payment_method_type"))
        }
        later.close()
    }
}
