/*
 * Declares an empty interface that requires nothing of implementers.
 */
package ru.evtatia.sdk.kassa.payments.paymentOptionList

interface BankListUseCase
