/*
 * Event source that, when invoked, asks to proceed with the given option's id while passing a null
 * instrument id.
 */
package ru.evtatia.sdk.kassa.payments.paymentOptionList

import ru.evtatia.sdk.kassa.payments.model.PaymentOption

internal class SelectedOptionIdLambda(private val option: PaymentOption) : suspend () -> PaymentOptionListEvent {

    override suspend fun invoke(): PaymentOptionListEvent =
        PaymentOptionListEvent.ProceedWithPaymentMethod(optionId = option.id, instrumentId = null)
}
