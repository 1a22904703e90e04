package ru.evtatia.sdk.kassa.payments.payment.sbp.bankList

import ru.evtatia.sdk.kassa.payments.api.model.sbp.SbpBank

/**
 * What the bank list screen shows. Not sealed, because the other states live in the state
 * package.
 */
abstract class BankListState {

    /**
     * The loaded banks and the search text; the screen lists shownBanks, the banks whose name
     * holds the text, case ignored.
     */
    class BankListSearchMessage(val banks: List<SbpBank>, val searchText: String) : BankListState() {
        /**
         * Computed once at construction. The text is trimmed, so " ab " matches like "ab", and
         * empty or blank text lists every bank.
         */
        val shownBanks: List<SbpBank> = banks.filter { it.name.contains(searchText.trim(), ignoreCase = true) }
    }
}
