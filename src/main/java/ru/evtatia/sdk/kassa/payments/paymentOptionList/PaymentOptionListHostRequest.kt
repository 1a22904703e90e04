package ru.evtatia.sdk.kassa.payments.paymentOptionList

/**
 * Requests to the host, sent like the other effects: refresh what it shows, or load the payment
 * anew (after the last payment method type was left by logging out).
 */
internal sealed class PaymentOptionListHostRequest : PaymentOptionListEffect() {
    /**
     * These are sent through eventHandler, since they are PaymentOptionListEffect values.
     */
    object Refresh : PaymentOptionListHostRequest()
    object Load : PaymentOptionListHostRequest()
}
