package ru.evtatia.sdk.kassa.payments.paymentOptionList

import ru.evtatia.sdk.kassa.payments.checkoutParameters.Amount
import ru.evtatia.sdk.kassa.payments.model.Fee

/** Loads the payment options of an amount for a customer, as the event the list reduces next. */
interface PaymentOptionListUseCase {
    suspend fun load(amount: Amount, customerId: String?): PaymentOptionListEvent

    /** The form the list's own loads call with a null fee: the amount alone, for no customer. */
    suspend fun load(amount: Amount, fee: Fee?): PaymentOptionListEvent = load(amount, customerId = null)
}
