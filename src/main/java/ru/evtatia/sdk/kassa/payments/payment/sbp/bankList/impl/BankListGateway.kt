/*
 * Wraps the SBP bank calls of PaymentsApi and turns each Result into a bank list event for
 * BankListRepository to return.
 */
package ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.impl

import ru.evtatia.sdk.kassa.payments.api.PaymentsApi
import ru.evtatia.sdk.kassa.payments.api.model.sbp.SbpBank
import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.BankListEvent

/**
 * The bank list's server calls; each answer becomes BanksLoaded, a failure LoadFailed.
 */
class BankListGateway(private val paymentsApi: PaymentsApi) {

    /**
     * The session argument is null here; banksForSession passes null for the token instead.
     */
    suspend fun banksForToken(token: String): BankListEvent = paymentsApi.getSbpBanks(token, null).toEvent()

    suspend fun banksForSession(sessionId: String): BankListEvent = paymentsApi.getSbpBanks(null, sessionId).toEvent()

    suspend fun banksForPoll(pollId: String): BankListEvent = paymentsApi.refreshSbpBanks(pollId).toEvent()

    /**
     * A failed Result becomes LoadFailed rather than throwing, and an empty successful list is
     * still BanksLoaded.
     */
    private fun Result<List<SbpBank>>.toEvent(): BankListEvent =
        fold({ BankListEvent.BanksLoaded(it) }, { BankListEvent.LoadFailed(it) })
}
