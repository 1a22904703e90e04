/*
 * Keeps the PaymentDataSource it is built with, the same type PaymentDataReader takes.
 */
package ru.evtatia.sdk.kassa.payments.payment

class PaymentDataWriter(
    private val paymentDataSource: PaymentDataSource
)
