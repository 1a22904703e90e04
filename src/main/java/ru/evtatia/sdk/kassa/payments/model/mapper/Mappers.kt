/*
 * Turns server response types into the model's types through no-argument map extensions. Each
 * mapper reads only its own receiver. An amount's value is passed to BigDecimal and its currency
 * to Currency.getInstance, so a value or code these reject makes map throw.
 */
package ru.evtatia.sdk.kassa.payments.model.mapper

import java.math.BigDecimal
import java.util.Currency
import ru.evtatia.sdk.kassa.payments.api.model.packageoptions.CardBrand
import ru.evtatia.sdk.kassa.payments.api.model.packageoptions.ConfirmationTypeResponse
import ru.evtatia.sdk.kassa.payments.api.model.packageoptions.FeeResponse
import ru.evtatia.sdk.kassa.payments.api.model.packageoptions.MonetaryAmount
import ru.evtatia.sdk.kassa.payments.checkoutParameters.Amount
import ru.evtatia.sdk.kassa.payments.model.CardType
import ru.evtatia.sdk.kassa.payments.model.ConfirmationType
import ru.evtatia.sdk.kassa.payments.model.Fee

// Server types to models. All take no arguments, so a lambda-taking `map` still means the
// collections one where these are imported.

fun MonetaryAmount.map(): Amount = Amount(BigDecimal(value), Currency.getInstance(currency))

/**
 * A missing service amount stays null, so the Fee exists even when no service fee was sent.
 */
fun FeeResponse.map(): Fee = Fee(service = service?.map())

/**
 * The when is an expression, so it must cover every response constant; a constant added on the
 * server side breaks the build here until it is mapped.
 */
fun ConfirmationTypeResponse.map(): ConfirmationType = when (this) {
    ConfirmationTypeResponse.REDIRECT -> ConfirmationType.REDIRECT
    ConfirmationTypeResponse.EXTERNAL -> ConfirmationType.EXTERNAL
    ConfirmationTypeResponse.MOBILE_APPLICATION -> ConfirmationType.MOBILE_APPLICATION
}

/**
 * UNKNOWN maps to UNKNOWN, so a card brand the server does not name still gets a card type.
 */
fun CardBrand.map(): CardType = when (this) {
    CardBrand.MASTER_CARD -> CardType.MASTER_CARD
    CardBrand.VISA -> CardType.VISA
    CardBrand.MIR -> CardType.MIR
    CardBrand.UNKNOWN -> CardType.UNKNOWN
}
