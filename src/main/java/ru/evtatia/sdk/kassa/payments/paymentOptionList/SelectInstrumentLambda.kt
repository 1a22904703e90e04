/*
 * Emits an InstrumentSelected effect for the instrument of the bank card option whose id matches
 * the instrumentId carried by the OpenUnbindScreen event.
 */
package ru.evtatia.sdk.kassa.payments.paymentOptionList

import ru.evtatia.sdk.kassa.payments.model.BankCardPaymentOption
import ru.evtatia.sdk.kassa.payments.model.PaymentOption

internal class SelectInstrumentLambda(
    private val feature: PaymentOptionListFeature,
    private val option: PaymentOption,
    private val action: PaymentOptionListEvent
) : suspend () -> Unit {

    override suspend operator fun invoke() {
        // The code requires an OpenUnbindScreen action, a BankCardPaymentOption, and a matching
        // instrument id, because both casts and first() throw otherwise.
        val event = action as PaymentOptionListEvent.OpenUnbindScreen
        feature.eventHandler(PaymentOptionListEffect.InstrumentSelected(
            (option as BankCardPaymentOption)
                .paymentInstruments.first { it.id == event.instrumentId }
        ))
    }
}
