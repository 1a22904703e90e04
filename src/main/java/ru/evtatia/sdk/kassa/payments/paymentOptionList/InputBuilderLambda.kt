/*
 * Passes an InputBuilderAction built around feature straight to the builder's input, without
 * reading the builder's state here.
 */
package ru.evtatia.sdk.kassa.payments.paymentOptionList

import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.input

internal class InputBuilderLambda(
    private val feature: PaymentOptionListFeature
) : (Out.Builder<PaymentOptionListState, PaymentOptionListEvent>) -> Unit {

    override fun invoke(builder: Out.Builder<PaymentOptionListState, PaymentOptionListEvent>) {
        builder.input(InputBuilderAction(feature))
    }
}
