package ru.evtatia.sdk.kassa.payments.checkoutParameters

import java.math.BigDecimal
import java.util.Currency

/**
 * A sum of money: value in the currency's units (e.g. 10.50) and its currency.
 */
data class Amount(
    val value: BigDecimal,
    val currency: Currency
)
