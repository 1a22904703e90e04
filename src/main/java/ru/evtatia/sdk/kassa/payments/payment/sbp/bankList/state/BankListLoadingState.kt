package ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.state

import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.BankListState

/**
 * The banks are being loaded.
 */
object BankListLoadingState : BankListState()
