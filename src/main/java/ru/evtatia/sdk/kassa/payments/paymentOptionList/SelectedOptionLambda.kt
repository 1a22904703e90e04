/*
 * Turns the chosen option into a ProceedWithPaymentMethod event carrying that option's id and no
 * instrument id, which is null.
 */
package ru.evtatia.sdk.kassa.payments.paymentOptionList

import ru.evtatia.sdk.kassa.payments.model.PaymentOption

internal class SelectedOptionLambda(private val option: PaymentOption) : suspend () -> PaymentOptionListEvent {

    override suspend fun invoke(): PaymentOptionListEvent =
        PaymentOptionListEvent.ProceedWithPaymentMethod(optionId = option.id, instrumentId = null)
}
