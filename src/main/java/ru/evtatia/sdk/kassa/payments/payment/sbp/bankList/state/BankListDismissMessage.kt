package ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.state

import ru.evtatia.sdk.kassa.payments.api.model.sbp.SbpBank
import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.BankListState

/**
 * The screen is closing. When shouldStoreBanks is set, items are stored first, so the next list
 * opens with them.
 */
class BankListDismissMessage(val items: List<SbpBank>, val shouldStoreBanks: Boolean) : BankListState()
