package ru.evtatia.sdk.kassa.payments.paymentOptionList

import ru.evtatia.sdk.kassa.payments.model.PaymentOption
import ru.evtatia.sdk.kassa.payments.model.PaymentOptionsData

/**
 * The result of a load that reached the server: options to choose from, or none for this amount.
 */
sealed class PaymentOptionListContent

/**
 * Wraps the server data and exposes only options(); the use case builds it only for a non-empty
 * list.
 */
internal class LoadedContent(private val data: PaymentOptionsData) : PaymentOptionListContent() {
    fun options(): List<PaymentOption> = data.paymentOptionList
}

/** The server offered no payment option for the amount. */
internal object FailedContent : PaymentOptionListContent()
