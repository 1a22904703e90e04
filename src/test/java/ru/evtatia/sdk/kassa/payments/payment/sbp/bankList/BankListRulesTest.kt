/*
 * Checks the bank list view model's rules through BankListScreen. Search text is trimmed and
 * compared without case, and Refresh polls again while keeping the search. The chosen bank is
 * stored and put first when a later session fetch fails. A failed first load gives an idle state
 * that Load can retry. Dismiss asks for a refresh. Each test runs on its own server and registers
 * bank calls only where the case needs them.
 */
package ru.evtatia.sdk.kassa.payments.payment.sbp.bankList

import billing.PaymentServer
import billing.SbpBankCalls
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.evtatia.sdk.kassa.payments.api.failures.ApiMethodException
import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.effect.BankListRefreshRequest
import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.impl.BankListFeature
import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.state.BankListIdleState

@RunWith(RobolectricTestRunner::class)
class BankListRulesTest {

    /**
     * The token, session and poll ids; the poll and token ids end the deeplinks that awaitList
     * matches.
     */
    private val params = BankListFeature.Params("tok", "ses", "poll")

    private fun SbpBankCalls.withBanks() = apply {
        addBank("1", "Sber Bank", "sber")
        addBank("2", "T-Bank", "tbank")
        addBank("3", "Alfa", "alfa")
    }

    @Test
    fun searchTrimsAndIgnoresCaseAndRefreshPollsAgainKeepingIt() = PaymentServer().use { server ->
        val calls = SbpBankCalls(server).withBanks()
        val screen = BankListScreen(server, params)
        screen.awaitList("poll_id=poll")

        // "  t-b " is trimmed to "t-b" and matches "T-Bank" without case, so only that bank is
        // left.
        screen.send(BankListEvent.Search("  t-b "))
        assertEquals(listOf("T-Bank"), screen.awaitList("token=tok").shownBanks.map { it.name })

        // The fourth bank is added after the first load, so only the refresh can bring it. The
        // refreshed list carries poll_id links and is still filtered by "t-b".
        calls.addBank("4", "T-Bank Business", "tbb")
        screen.send(BankListEvent.Refresh)
        val refreshed = screen.awaitList("poll_id=poll")
        assertEquals(listOf("T-Bank", "T-Bank Business"), refreshed.shownBanks.map { it.name })

        screen.send(BankListEvent.Search(""))
        // Matching on searchText "" makes sure this is the state after the empty search, not the
        // earlier filtered one. It shows all four banks.
        assertEquals(4, screen.await { (it as? BankListState.BankListSearchMessage)?.takeIf { it.searchText == "" } }.shownBanks.size)
    }

    @Test
    fun chosenBankIsStoredFirstAndStandsInWhenTheSessionFetchFails() {
        // On the first server, choosing Alfa (index 2) and waiting for the request shows that the
        // selection has been handled.
        PaymentServer().use { server ->
            SbpBankCalls(server).withBanks()
            val screen = BankListScreen(server, params)
            val list = screen.awaitList("poll_id=poll")
            screen.send(BankListEvent.SelectBank(list.banks[2]))
            screen.await { screen.requests.takeIf { it.isNotEmpty() } }
        }
        // No bank calls on this server: the fetch fails and the stored list is shown.
        PaymentServer().use { server ->
            val stored = BankListScreen(server, params).await { it as? BankListState.BankListSearchMessage }
            // The chosen bank moves to the front and the others keep their original order.
            assertEquals(listOf("Alfa", "Sber Bank", "T-Bank"), stored.banks.map { it.name })
            // The stored bank's link is still made with the poll id.
            assertEquals("alfa://sbp/pay?poll_id=poll", stored.banks[0].deeplink)
        }
    }

    @Test
    fun failedLoadGoesIdleThenLoadRetriesAndDismissRequestsRefresh() = PaymentServer().use { server ->
        val screen = BankListScreen(server, params)
        // No bank calls are registered yet, so the first load fails and the state goes idle,
        // holding an ApiMethodException.
        val idle = screen.await { it as? BankListIdleState }
        assertTrue(idle.failure is ApiMethodException)

        SbpBankCalls(server).withBanks()
        // Load retries once the banks exist, and the list comes back with all three.
        screen.send(BankListEvent.Load)
        assertEquals(3, screen.awaitList("poll_id=poll").shownBanks.size)

        // Dismiss produces the same single refresh request that selecting a bank does.
        screen.send(BankListEvent.Dismiss)
        screen.await { screen.requests.takeIf { it.isNotEmpty() } }
        assertEquals(listOf(BankListRefreshRequest), screen.requests)
    }
}
