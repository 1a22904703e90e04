/*
 * Registers an input block on the builder that hands the builder's state to feature.stateHandler
 * whenever that block runs.
 */
package ru.evtatia.sdk.kassa.payments.paymentOptionList

import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.input

internal class AcceptEffectInputLambda(
    private val feature: PaymentOptionListFeature
) : (Out.Builder<PaymentOptionListState, PaymentOptionListEvent>) -> Unit {

    override fun invoke(builder: Out.Builder<PaymentOptionListState, PaymentOptionListEvent>) {
        builder.input {
            // builder.state is read when the block executes, not when invoke is called.
            feature.stateHandler(builder.state)
        }
    }
}
