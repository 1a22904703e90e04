package ru.evtatia.sdk.kassa.payments.paymentOptionList

import ru.evtatia.sdk.kassa.payments.checkoutParameters.Amount

/** Loads the payment options of an amount for a customer, as the event the list reduces next. */
interface PaymentOptionListUseCase {
    /**
     * customerId may be null; load failures come back as events.
     */
    suspend fun load(amount: Amount, customerId: String?): PaymentOptionListEvent
}
