package ru.evtatia.sdk.kassa.payments.payment.sbp.bankList

import ru.evtatia.sdk.kassa.payments.api.model.sbp.SbpBank

/**
 * What moves the bank list on: the screen's requests and the repository's answers.
 */
sealed class BankListEvent {
    object Load : BankListEvent()
    /**
     * Refresh is also what BankListEffectHandler feeds the business logic.
     */
    object Refresh : BankListEvent()
    object Dismiss : BankListEvent()
    class Search(val text: String) : BankListEvent()
    class SelectBank(val bank: SbpBank) : BankListEvent()
    /**
     * BanksLoaded and LoadFailed come from the gateway or repository; BanksStored follows
     * storeBanks.
     */
    class BanksLoaded(val banks: List<SbpBank>) : BankListEvent()
    class LoadFailed(val error: Throwable) : BankListEvent()
    object BanksStored : BankListEvent()
}
