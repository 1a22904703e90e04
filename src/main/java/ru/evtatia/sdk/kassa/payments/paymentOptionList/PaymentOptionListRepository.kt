/*
 * An empty class with no constructor parameters and no members.
 */
package ru.evtatia.sdk.kassa.payments.paymentOptionList

class PaymentOptionListRepository
