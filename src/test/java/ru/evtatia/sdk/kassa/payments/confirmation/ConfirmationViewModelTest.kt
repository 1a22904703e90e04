/*
 * Runs ConfirmationViewModel against a PaymentServer over HTTP. Each test first tokenizes a bank
 * card through the SDK's API provider and has PaymentTokens create a payment from that token. It
 * then builds the view model with the subcomponent's factory and confirms either by code or by
 * token. `answer` pumps the main looper until the state leaves Progress. The payment status read
 * back from PaymentTokens shows whether the server accepted the confirmation.
 */
package ru.evtatia.sdk.kassa.payments.confirmation

import android.os.Looper
import billing.PaymentServer
import billing.PaymentTokens
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.evtatia.sdk.kassa.payments.api.failures.ApiMethodException
import ru.evtatia.sdk.kassa.payments.appComponent
import ru.evtatia.sdk.kassa.payments.di.component.AppSubcomponent
import ru.evtatia.sdk.kassa.payments.di.module.BankListModule
import ru.evtatia.sdk.kassa.payments.di.module.ConfirmationModule

@RunWith(RobolectricTestRunner::class)
class ConfirmationViewModelTest {

    private val server = PaymentServer()
    private val payments = PaymentTokens(server)
    /**
     * server.apiUrl() is passed as the API host, so API calls work without loading the config
     * first.
     */
    private val subcomponent = AppSubcomponent(appComponent(server, server.apiUrl()), BankListModule(), ConfirmationModule())
    /**
     * The cast to the concrete factory is what makes create(id) available.
     */
    private val factory = subcomponent.confirmationFactory.get() as ConfirmationViewModelFactory

    @After
    fun close() = server.close()

    /** A payment the merchant made from a fresh token, confirmed by code (or by the token when null). */
    private fun payment(code: String?): String {
        // tokenize suspends, hence runBlocking. getOrThrow turns a failed tokenization into a test
        // error before any payment is created.
        val token = runBlocking { subcomponent.apiProvider.get().tokenize("bank_card", "10.00", "RUB", false) }
        return payments.createPayment(token.getOrThrow(), code)
    }

    /** Runs the main looper until the confirmation sent has its answer. */
    private fun ConfirmationViewModel.answer(): ConfirmationState {
        // Ten-second budget. If the state is still Progress when it runs out, the loop ends and
        // Progress is returned, so the assertion fails instead of the test hanging.
        val end = System.currentTimeMillis() + 10_000
        while (state.value == ConfirmationState.Progress && System.currentTimeMillis() < end) {
            // idle runs the tasks posted to the main thread; the short sleep gives background
            // network work time to post its result.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        return state.value
    }

    /**
     * If the state is not Failed or the error is not an ApiMethodException, the casts throw
     * ClassCastException and the test fails.
     */
    private fun ConfirmationState.refusal() = ((this as ConfirmationState.Failed).error as ApiMethodException).statusCode

    @Test
    fun confirmsWithTheRightCode() {
        val id = payment("4321")
        val viewModel = factory.create(id)
        viewModel.confirm("4321")
        assertEquals(ConfirmationState.Confirmed, viewModel.answer())
        assertEquals("succeeded", payments.status(id))
    }

    @Test
    fun wrongCodeIsRefusedAndThePaymentStaysUnpaid() {
        val id = payment("4321")
        val viewModel = factory.create(id)
        viewModel.confirm("1234")
        // A wrong code gets status 403 and leaves the payment pending. The same view model then
        // confirms with the right code, so one refusal does not end it.
        assertEquals(403, viewModel.answer().refusal())
        assertEquals("pending", payments.status(id))

        viewModel.confirm("4321")
        assertEquals(ConfirmationState.Confirmed, viewModel.answer())
    }

    @Test
    fun confirmsWithTheTokenOnlyAPaymentMadeForIt() {
        // A payment made with a null code is one that confirmWithToken can confirm.
        val byToken = payment(null)
        val viewModel = factory.create(byToken)
        viewModel.confirmWithToken()
        assertEquals(ConfirmationState.Confirmed, viewModel.answer())
        assertEquals("succeeded", payments.status(byToken))

        val byCode = payment("4321")
        val refused = factory.create(byCode)
        refused.confirmWithToken()
        // A payment created with a code refuses token confirmation with 403 and stays pending.
        assertEquals(403, refused.answer().refusal())
        assertEquals("pending", payments.status(byCode))
    }
}
