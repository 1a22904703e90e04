package ru.evtatia.sdk.kassa.payments.api.model.packageoptions

import ru.evtatia.sdk.kassa.payments.checkoutParameters.PaymentMethodType

/**
 * A payment option item as the server sends it. An item of a type this client does not know is
 * Unknown.
 */
sealed class PaymentOptionResponse

/**
 * What every item of a known type carries.
 */
data class PaymentOptionFields(
    val paymentMethodType: PaymentMethodType,
    val charge: MonetaryAmount,
    val fee: FeeResponse?,
    val savePaymentMethod: SavePaymentMethodOption,
    val confirmationTypes: List<ConfirmationTypeResponse>?,
    val savePaymentInstrument: Boolean
)

/**
 * An item of a known type, with the fields every such item carries.
 */
sealed class KnownPaymentOption(fields: PaymentOptionFields) : PaymentOptionResponse() {
    /**
     * Each field is copied out of fields so every option exposes it directly; fields itself is not
     * kept.
     */
    val paymentMethodType = fields.paymentMethodType
    val charge = fields.charge
    val fee = fields.fee
    val savePaymentMethod = fields.savePaymentMethod
    val confirmationTypes = fields.confirmationTypes
    val savePaymentInstrument = fields.savePaymentInstrument
}

/**
 * paymentInstruments is null when the answer has no payment_instruments array, and empty when the
 * array is empty.
 */
class PaymentOptionBankCard(
    fields: PaymentOptionFields,
    val paymentInstruments: List<PaymentInstrumentBankCard>?
) : KnownPaymentOption(fields)

/**
 * A wallet option: the signed-in user's wallet, a card linked to it, or, for a user who has not
 * signed in, the abstract wallet.
 */
sealed class PaymentInstrumentEvtaTia(fields: PaymentOptionFields) : KnownPaymentOption(fields) {

    class PaymentInstrumentEvtaTiaWallet(
        fields: PaymentOptionFields,
        val id: String,
        val balance: MonetaryAmount?
    ) : PaymentInstrumentEvtaTia(fields)

    class PaymentInstrumentEvtaTiaLinkedBankCard(
        fields: PaymentOptionFields,
        val id: String,
        val cardType: CardBrand,
        val cardMask: String,
        val cardName: String?
    ) : PaymentInstrumentEvtaTia(fields)

    /**
     * Built for a wallet item whose instrument_type is missing or null.
     */
    class AbstractEvtaTiaWallet(fields: PaymentOptionFields) : PaymentInstrumentEvtaTia(fields)
}

class PaymentOptionSberbank(fields: PaymentOptionFields) : KnownPaymentOption(fields)

class PaymentOptionGooglePay(fields: PaymentOptionFields) : KnownPaymentOption(fields)

class PaymentOptionSBP(fields: PaymentOptionFields) : KnownPaymentOption(fields)

/**
 * One shared instance for every item whose method type or wallet instrument type is not
 * recognised.
 */
object Unknown : PaymentOptionResponse()

/**
 * A bank card saved for the customer the options were asked for.
 */
data class PaymentInstrumentBankCard(
    val paymentInstrumentId: String,
    val last4: String,
    val first6: String?,
    val cscRequired: Boolean,
    val cardType: CardBrand
)
