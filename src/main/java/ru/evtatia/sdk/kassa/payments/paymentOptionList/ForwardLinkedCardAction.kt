/*
 * Suspend callable that sends a LinkedCardSelected effect carrying the given linked card to the
 * feature's eventHandler and returns nothing.
 */
package ru.evtatia.sdk.kassa.payments.paymentOptionList

import ru.evtatia.sdk.kassa.payments.model.PaymentOption

internal class ForwardLinkedCardAction(
    private val feature: PaymentOptionListFeature,
    private val linkedCard: PaymentOption
) : suspend () -> Unit {

    override suspend operator fun invoke() {
        feature.eventHandler(PaymentOptionListEffect.LinkedCardSelected(linkedCard))
    }
}
