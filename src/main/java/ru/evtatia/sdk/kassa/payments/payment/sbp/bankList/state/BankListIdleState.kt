package ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.state

import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.BankListState

/**
 * No banks loaded: before the first load, or after a load failed with failure.
 */
class BankListIdleState(val failure: Throwable? = null) : BankListState()
