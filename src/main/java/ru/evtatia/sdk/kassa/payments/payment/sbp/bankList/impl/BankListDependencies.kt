package ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.impl

import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.BankListEvent
import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.BankListState
import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.effect.BankListRefreshRequest

/**
 * What the bank list's steps run against. stateHandler shows a state and waits for the screen's
 * next event; screenInput waits for that event without showing anything; refreshHandler passes a
 * refresh request to the host.
 */
class BankListDependencies(
    val stateHandler: suspend (BankListState) -> BankListEvent,
    val screenInput: suspend () -> BankListEvent,
    val refreshHandler: suspend (BankListRefreshRequest) -> Unit,
    val repository: BankListRepository,
    val token: String,
    val pollId: String,
    val sessionId: String
)
