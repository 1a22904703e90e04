/*
 * Asks the repository to refresh banks for the dependencies' pollId and returns that call's
 * result.
 */
package ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.impl

suspend fun bankListPollCoroutine(dependencies: BankListDependencies) =
    dependencies.repository.refreshBanks(dependencies.pollId)
