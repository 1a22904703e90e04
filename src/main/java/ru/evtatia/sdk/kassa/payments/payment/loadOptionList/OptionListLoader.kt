/*
 * Suspends to load the payment options for an amount, wrapped in an ApiResult; MockDataSource
 * implements it without a server, building linked cards charged that amount.
 */
package ru.evtatia.sdk.kassa.payments.payment.loadOptionList

import ru.evtatia.sdk.kassa.payments.checkoutParameters.Amount
import ru.evtatia.sdk.kassa.payments.model.ApiResult
import ru.evtatia.sdk.kassa.payments.model.OptionsFilter
import ru.evtatia.sdk.kassa.payments.model.PaymentOptionsData

/**
 * Loads the payment options offered for an amount.
 */
interface OptionListLoader {
    /**
     * MockDataSource never reads filter.
     */
    suspend fun loadOptionList(amount: Amount, filter: OptionsFilter): ApiResult<PaymentOptionsData>
}
