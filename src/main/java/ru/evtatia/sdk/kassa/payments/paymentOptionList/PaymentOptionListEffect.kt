package ru.evtatia.sdk.kassa.payments.paymentOptionList

import ru.evtatia.sdk.kassa.payments.model.PaymentInstrumentBankCard
import ru.evtatia.sdk.kassa.payments.model.PaymentOption

/**
 * What the list tells its host: the screen is left, a linked card or a saved card is chosen.
 */
internal sealed class PaymentOptionListEffect {
    /**
     * PaymentOptionListHostRequest extends this class, so host requests reach the same effect
     * listener.
     */
    object Dismiss : PaymentOptionListEffect()
    data class LinkedCardSelected(val option: PaymentOption) : PaymentOptionListEffect()
    data class InstrumentSelected(val instrument: PaymentInstrumentBankCard) : PaymentOptionListEffect()
}
