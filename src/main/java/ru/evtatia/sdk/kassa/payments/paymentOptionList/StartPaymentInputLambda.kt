/*
 * Registers a fresh StartPaymentLambda as the builder's input, so the next event comes from
 * logging out and then loading options or going back.
 */
package ru.evtatia.sdk.kassa.payments.paymentOptionList

import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.input

internal class StartPaymentInputLambda(private val feature: PaymentOptionListFeature) :
    Function1<Out.Builder<PaymentOptionListState.Loaded, PaymentOptionListEvent>, Unit> {

    override fun invoke(builder: Out.Builder<PaymentOptionListState.Loaded, PaymentOptionListEvent>) {
        builder.input(StartPaymentLambda(feature))
    }
}
