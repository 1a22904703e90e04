/*
 * Drives the SBP bank list view model from start to finish through BankListScreen, against a
 * server given three banks by SbpBankCalls. The first list carries links made with the poll id. A
 * search returns links made with the token. Choosing a bank emits a single BankListRefreshRequest.
 * Each step is awaited on the main looper.
 */
package ru.evtatia.sdk.kassa.payments.payment.sbp.bankList

import billing.PaymentServer
import billing.SbpBankCalls
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.effect.BankListRefreshRequest
import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.impl.BankListFeature

@RunWith(RobolectricTestRunner::class)
class BankListJobTest {

    @Test
    fun loadsPollsSearchesAndTakesTheChosenBank() = PaymentServer().use { server ->
        SbpBankCalls(server).apply {
            // Banks are added in this order, and the polled list keeps it.
            addBank("100000000111", "Sber Bank", "sber")
            addBank("100000000004", "T-Bank", "tbank")
            addBank("100000000008", "Alfa", "alfa")
        }
        val screen = BankListScreen(server, BankListFeature.Params("tok-7", "ses-7", "poll-7"))

        val polled = screen.awaitList("poll_id=poll-7")
        assertEquals(listOf("Sber Bank", "T-Bank", "Alfa"), polled.shownBanks.map { it.name })
        assertEquals("tbank://sbp/pay?poll_id=poll-7", polled.banks[1].deeplink)

        // "BANK" matches both names that contain "Bank" regardless of case and leaves out "Alfa".
        // The search results carry token links, which is what awaitList waits for.
        screen.send(BankListEvent.Search("BANK"))
        val found = screen.awaitList("token=tok-7")
        assertEquals(listOf("Sber Bank", "T-Bank"), found.shownBanks.map { it.name })

        screen.send(BankListEvent.SelectBank(found.shownBanks[1]))
        // Waits until the effect collector in BankListScreen has recorded at least one request.
        screen.await { screen.requests.takeIf { it.isNotEmpty() } }
        assertEquals(listOf(BankListRefreshRequest), screen.requests)
    }
}
