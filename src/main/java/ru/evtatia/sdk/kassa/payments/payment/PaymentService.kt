/*
 * Declares an empty class with no constructor parameters or members.
 */
package ru.evtatia.sdk.kassa.payments.payment

class PaymentService
