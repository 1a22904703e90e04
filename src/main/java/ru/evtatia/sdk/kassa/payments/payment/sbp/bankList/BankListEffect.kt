package ru.evtatia.sdk.kassa.payments.payment.sbp.bankList

/**
 * What the bank list asks of its host. Not sealed, because the effects live in the effect package.
 */
abstract class BankListEffect
