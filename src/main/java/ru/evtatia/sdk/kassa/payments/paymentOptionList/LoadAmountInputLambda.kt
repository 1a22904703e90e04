/*
 * Registers a fresh LoadAmountLambda as the builder's input, so the next event is the result of
 * loading options for the configured amount and customer.
 */
package ru.evtatia.sdk.kassa.payments.paymentOptionList

import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.input

internal class LoadAmountInputLambda(private val feature: PaymentOptionListFeature) :
    Function1<Out.Builder<PaymentOptionListState.Loaded, PaymentOptionListEvent>, Unit> {

    override fun invoke(builder: Out.Builder<PaymentOptionListState.Loaded, PaymentOptionListEvent>) {
        builder.input(LoadAmountLambda(feature))
    }
}
