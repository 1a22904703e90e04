package ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.effect

import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.BankListEffect

/**
 * The list is done (a bank was chosen or the screen dismissed): the host closes it and refreshes
 * the payment.
 */
object BankListRefreshRequest : BankListEffect()
