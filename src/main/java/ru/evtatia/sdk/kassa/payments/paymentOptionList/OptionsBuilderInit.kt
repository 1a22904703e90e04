/*
 * Builder step that registers two inputs in order: first a LoadOptionsEffect bound to this same
 * builder, then a LoadOptionsRetryAction that reloads options from the current state.
 */
package ru.evtatia.sdk.kassa.payments.paymentOptionList

import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.input

internal class OptionsBuilderInit(
    private val feature: PaymentOptionListFeature
) : (Out.Builder<PaymentOptionListState, PaymentOptionListEvent>) -> Unit {

    override operator fun invoke(
        builder: Out.Builder<PaymentOptionListState, PaymentOptionListEvent>
    ) {
        builder.input(LoadOptionsEffect(feature, builder))
        builder.input(LoadOptionsRetryAction(feature))
    }
}
