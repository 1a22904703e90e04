/*
 * Turns the payment-options JSON into the response model. toPaymentOptionsResponse reads the shop
 * properties and maps each entry of "items" through toPaymentOptionResponse, which reads the
 * shared fields once and then builds the subtype that the item's payment method type picks. A
 * missing required key or a value of the wrong type throws JSONException, and the caller's
 * runCatching turns that into a failed Result. Only an unknown method type or an unknown wallet
 * instrument type is kept, as Unknown.
 */
package ru.evtatia.sdk.kassa.payments.api

import org.json.JSONArray
import org.json.JSONObject
import ru.evtatia.sdk.kassa.payments.api.model.packageoptions.AgentSchemeData
import ru.evtatia.sdk.kassa.payments.api.model.packageoptions.CardBrand
import ru.evtatia.sdk.kassa.payments.api.model.packageoptions.ConfirmationTypeResponse
import ru.evtatia.sdk.kassa.payments.api.model.packageoptions.FeeResponse
import ru.evtatia.sdk.kassa.payments.api.model.packageoptions.MonetaryAmount
import ru.evtatia.sdk.kassa.payments.api.model.packageoptions.PaymentInstrumentBankCard
import ru.evtatia.sdk.kassa.payments.api.model.packageoptions.PaymentInstrumentEvtaTia
import ru.evtatia.sdk.kassa.payments.api.model.packageoptions.PaymentOptionBankCard
import ru.evtatia.sdk.kassa.payments.api.model.packageoptions.PaymentOptionFields
import ru.evtatia.sdk.kassa.payments.api.model.packageoptions.PaymentOptionGooglePay
import ru.evtatia.sdk.kassa.payments.api.model.packageoptions.PaymentOptionResponse
import ru.evtatia.sdk.kassa.payments.api.model.packageoptions.PaymentOptionSBP
import ru.evtatia.sdk.kassa.payments.api.model.packageoptions.PaymentOptionSberbank
import ru.evtatia.sdk.kassa.payments.api.model.packageoptions.PaymentOptionsResponse
import ru.evtatia.sdk.kassa.payments.api.model.packageoptions.SavePaymentMethodOption
import ru.evtatia.sdk.kassa.payments.api.model.packageoptions.ShopProperties
import ru.evtatia.sdk.kassa.payments.api.model.packageoptions.Unknown
import ru.evtatia.sdk.kassa.payments.checkoutParameters.PaymentMethodType

// Reads the server's JSON (snake_case keys) into the api.model types.

internal fun JSONObject.toPaymentOptionsResponse(): PaymentOptionsResponse {
    // shop_properties is required, while agent_scheme_data is optional and must carry shop_id when
    // present.
    val shop = getJSONObject("shop_properties")
    return PaymentOptionsResponse(
        items = getJSONArray("items").objects().map { it.toPaymentOptionResponse() },
        shopProperties = ShopProperties(
            isSafeDeal = shop.getBoolean("is_safe_deal"),
            isMarketplace = shop.getBoolean("is_marketplace"),
            agentSchemeData = shop.optJSONObject("agent_scheme_data")
                ?.let { AgentSchemeData(shopId = it.getString("shop_id")) }
        )
    )
}

private fun JSONObject.toPaymentOptionResponse(): PaymentOptionResponse {
    // The match is on the exact server name, so "bank_card" gives BANK_CARD and any other string
    // returns Unknown before the rest of the item is read.
    val type = PaymentMethodType.values().firstOrNull { it.value == getString("payment_method_type") }
        ?: return Unknown
    // Unlike confirmation types, save_payment_method must be one of the known values, because
    // first throws for any other. A missing save_payment_instrument reads as false.
    val fields = PaymentOptionFields(
        paymentMethodType = type,
        charge = getJSONObject("charge").toMonetaryAmount(),
        fee = optJSONObject("fee")?.let { FeeResponse(service = it.optJSONObject("service")?.toMonetaryAmount()) },
        savePaymentMethod = SavePaymentMethodOption.values().first { it.value == getString("save_payment_method") },
        // Confirmation types this client does not know are left out.
        confirmationTypes = optJSONArray("confirmation_types")?.let { array ->
            (0 until array.length()).mapNotNull { i ->
                ConfirmationTypeResponse.values().firstOrNull { it.value == array.getString(i) }
            }
        },
        savePaymentInstrument = optBoolean("save_payment_instrument")
    )
    // This when covers every PaymentMethodType, so a new constant needs its own branch here.
    return when (type) {
        PaymentMethodType.BANK_CARD -> PaymentOptionBankCard(
            fields,
            paymentInstruments = optJSONArray("payment_instruments")?.objects()?.map {
                // first6 may be absent or null, and an unknown card_type falls back to
                // CardBrand.UNKNOWN.
                PaymentInstrumentBankCard(
                    paymentInstrumentId = it.getString("payment_instrument_id"),
                    last4 = it.getString("last4"),
                    first6 = it.stringOrNull("first6"),
                    cscRequired = it.getBoolean("csc_required"),
                    cardType = it.getString("card_type").toCardBrand()
                )
            }
        )
        // A wallet item names its instrument; with none it is the abstract wallet.
        PaymentMethodType.EVTATIA_MONEY -> when (stringOrNull("instrument_type")) {
            "wallet" -> PaymentInstrumentEvtaTia.PaymentInstrumentEvtaTiaWallet(
                fields,
                id = getString("id"),
                balance = optJSONObject("balance")?.toMonetaryAmount()
            )
            "linked_bank_card" -> PaymentInstrumentEvtaTia.PaymentInstrumentEvtaTiaLinkedBankCard(
                fields,
                id = getString("id"),
                cardType = getString("card_type").toCardBrand(),
                cardMask = getString("card_mask"),
                cardName = stringOrNull("card_name")
            )
            // An instrument_type this client does not know turns the whole item into Unknown, and
            // its fields are dropped.
            null -> PaymentInstrumentEvtaTia.AbstractEvtaTiaWallet(fields)
            else -> Unknown
        }
        PaymentMethodType.SBERBANK -> PaymentOptionSberbank(fields)
        PaymentMethodType.GOOGLE_PAY -> PaymentOptionGooglePay(fields)
        PaymentMethodType.SBP -> PaymentOptionSBP(fields)
    }
}

/**
 * Both keys are required, and the value stays a string, so "10.50" is kept exactly as sent with no
 * rounding.
 */
private fun JSONObject.toMonetaryAmount() = MonetaryAmount(value = getString("value"), currency = getString("currency"))

/**
 * The match is case-sensitive on the server name: "Visa" gives VISA, while "visa" or "Maestro"
 * gives UNKNOWN.
 */
private fun String.toCardBrand() = CardBrand.values().firstOrNull { it.value == this } ?: CardBrand.UNKNOWN

/**
 * isNull is true both for a missing key and for JSON null, so {"first6": null} and {} both give
 * null.
 */
private fun JSONObject.stringOrNull(name: String): String? = if (isNull(name)) null else getString(name)

/**
 * Every element must be an object, or getJSONObject throws; an empty array gives an empty list.
 */
internal fun JSONArray.objects(): List<JSONObject> = (0 until length()).map { getJSONObject(it) }
