package ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.impl

/**
 * Refreshes by pollId, not by the token the load calls use.
 */
suspend fun BankListPollCoroutine(dependencies: BankListDependencies) =
    dependencies.repository.refreshBanks(dependencies.pollId)
