package ru.evtatia.sdk.kassa.payments.model

import ru.evtatia.sdk.kassa.payments.checkoutParameters.Amount

/**
 * A way to pay offered by the server. id is the option's position in the server's list.
 */
sealed class PaymentOption(val id: Int)

/**
 * position is passed up as id, so two options with the same position share an id.
 */
data class BankCardPaymentOption(
    val position: Int,
    val charge: Amount,
    val fee: Fee?,
    val iconUrl: String,
    val title: String,
    val savePaymentMethod: Boolean,
    val confirmationTypes: List<ConfirmationType>,
    val paymentInstruments: List<PaymentInstrumentBankCard>,
    val isShowSavePaymentInstrument: Boolean
) : PaymentOption(position)

/**
 * A bank card saved for the customer; first6 is empty when the server did not send it.
 */
data class PaymentInstrumentBankCard(
    val id: String,
    val last4: String,
    val first6: String,
    val cscRequired: Boolean,
    val cardType: CardType
)

/**
 * The user's wallet; walletId is the wallet's own id (the `id` argument).
 */
class Wallet(
    position: Int,
    val charge: Amount,
    val fee: Fee?,
    val balance: Amount?,
    id: String,
    val iconUrl: String,
    val title: String,
    val savePaymentMethod: Boolean,
    val confirmationTypes: List<ConfirmationType>,
    val isShowSavePaymentInstrument: Boolean
) : PaymentOption(position) {
    /**
     * The base id already holds the position, so the wallet's own id is kept apart as walletId.
     */
    val walletId: String = id
}

/**
 * A bank card linked to the user's wallet; cardId is the card's own id (the `id` argument).
 */
class LinkedCard(
    position: Int,
    val charge: Amount,
    val fee: Fee?,
    val iconUrl: String?,
    val title: String?,
    id: String,
    val type: CardType,
    val cardNumber: String,
    val cardName: String?,
    val isLinkedToWallet: Boolean,
    val savePaymentMethod: Boolean,
    val confirmationTypes: List<ConfirmationType>,
    val isShowSavePaymentInstrument: Boolean
) : PaymentOption(position) {
    /**
     * The base id already holds the position, so the card's own id is kept apart as cardId;
     * iconUrl, title and cardName may be null here, unlike the other options.
     */
    val cardId: String = id
}

/**
 * A wallet payment for a user who has not signed in yet.
 */
data class AbstractWallet(
    val position: Int,
    val charge: Amount,
    val fee: Fee?,
    val iconUrl: String,
    val title: String,
    val savePaymentMethod: Boolean,
    val confirmationTypes: List<ConfirmationType>,
    val isShowSavePaymentInstrument: Boolean
) : PaymentOption(position)

/**
 * Same fields as AbstractWallet; position becomes the option's id.
 */
data class SberBank(
    val position: Int,
    val charge: Amount,
    val fee: Fee?,
    val iconUrl: String,
    val title: String,
    val savePaymentMethod: Boolean,
    val confirmationTypes: List<ConfirmationType>,
    val isShowSavePaymentInstrument: Boolean
) : PaymentOption(position)

/**
 * Same fields as AbstractWallet; position becomes the option's id.
 */
data class GooglePay(
    val position: Int,
    val charge: Amount,
    val fee: Fee?,
    val iconUrl: String,
    val title: String,
    val savePaymentMethod: Boolean,
    val confirmationTypes: List<ConfirmationType>,
    val isShowSavePaymentInstrument: Boolean
) : PaymentOption(position)

/**
 * Same fields as AbstractWallet; position becomes the option's id.
 */
data class SBP(
    val position: Int,
    val charge: Amount,
    val fee: Fee?,
    val iconUrl: String,
    val title: String,
    val savePaymentMethod: Boolean,
    val confirmationTypes: List<ConfirmationType>,
    val isShowSavePaymentInstrument: Boolean
) : PaymentOption(position)
