/*
 * Keeps the PaymentDataSource it is built with, the same type PaymentDataWriter takes.
 */
package ru.evtatia.sdk.kassa.payments.payment

class PaymentDataReader(
    private val paymentDataSource: PaymentDataSource
)
