package ru.evtatia.sdk.kassa.payments.api.model.packageoptions

import ru.evtatia.sdk.kassa.payments.checkoutParameters.PaymentMethodType

/**
 * A payment option item as the server sends it. An item of a type this client does not know is
 * Unknown.
 */
sealed class PaymentOptionResponse

data class PaymentOptionBankCard(
    val paymentMethodType: PaymentMethodType,
    val charge: MonetaryAmount,
    val fee: FeeResponse?,
    val savePaymentMethod: SavePaymentMethodOption,
    val confirmationTypes: List<ConfirmationTypeResponse>?,
    val savePaymentInstrument: Boolean,
    val paymentInstruments: List<PaymentInstrumentBankCard>?
) : PaymentOptionResponse()

/**
 * A wallet option: the signed-in user's wallet, a card linked to it, or, for a user who has not
 * signed in, the abstract wallet.
 */
sealed class PaymentInstrumentEvtaTia : PaymentOptionResponse() {

    data class PaymentInstrumentEvtaTiaWallet(
        val paymentMethodType: PaymentMethodType,
        val charge: MonetaryAmount,
        val fee: FeeResponse?,
        val savePaymentMethod: SavePaymentMethodOption,
        val confirmationTypes: List<ConfirmationTypeResponse>?,
        val savePaymentInstrument: Boolean,
        val id: String,
        val balance: MonetaryAmount?
    ) : PaymentInstrumentEvtaTia()

    data class PaymentInstrumentEvtaTiaLinkedBankCard(
        val paymentMethodType: PaymentMethodType,
        val charge: MonetaryAmount,
        val fee: FeeResponse?,
        val savePaymentMethod: SavePaymentMethodOption,
        val confirmationTypes: List<ConfirmationTypeResponse>?,
        val savePaymentInstrument: Boolean,
        val id: String,
        val cardType: CardBrand,
        val cardMask: String,
        val cardName: String?
    ) : PaymentInstrumentEvtaTia()

    data class AbstractEvtaTiaWallet(
        val paymentMethodType: PaymentMethodType,
        val charge: MonetaryAmount,
        val fee: FeeResponse?,
        val savePaymentMethod: SavePaymentMethodOption,
        val confirmationTypes: List<ConfirmationTypeResponse>?,
        val savePaymentInstrument: Boolean
    ) : PaymentInstrumentEvtaTia()
}

data class PaymentOptionSberbank(
    val paymentMethodType: PaymentMethodType,
    val charge: MonetaryAmount,
    val fee: FeeResponse?,
    val savePaymentMethod: SavePaymentMethodOption,
    val confirmationTypes: List<ConfirmationTypeResponse>?,
    val savePaymentInstrument: Boolean
) : PaymentOptionResponse()

data class PaymentOptionGooglePay(
    val paymentMethodType: PaymentMethodType,
    val charge: MonetaryAmount,
    val fee: FeeResponse?,
    val savePaymentMethod: SavePaymentMethodOption,
    val confirmationTypes: List<ConfirmationTypeResponse>?,
    val savePaymentInstrument: Boolean
) : PaymentOptionResponse()

data class PaymentOptionSBP(
    val paymentMethodType: PaymentMethodType,
    val charge: MonetaryAmount,
    val fee: FeeResponse?,
    val savePaymentMethod: SavePaymentMethodOption,
    val confirmationTypes: List<ConfirmationTypeResponse>?,
    val savePaymentInstrument: Boolean
) : PaymentOptionResponse()

object Unknown : PaymentOptionResponse()

/**
 * A bank card saved for the customer (gateway id) the options were asked for.
 */
data class PaymentInstrumentBankCard(
    val paymentInstrumentId: String,
    val last4: String,
    val first6: String?,
    val cscRequired: Boolean,
    val cardType: CardBrand
)
