/*
 * Fetches the payment options for a given amount from the payments API and turns each returned
 * item into a payment option model, taking icon and title from the loaded configuration. The class
 * is built with fixed checkout settings: instance name, save-payment-method mode and customer id.
 * loadOptionList sends these settings together with the amount. A failed request ends the call
 * with LoadFailure. Otherwise each item is mapped, keeping the order of the response, and the list
 * is wrapped with the shop properties in LoadSuccess. The configuration must already be loadable,
 * because every mapped type except linked cards looks up its entry there.
 */
package ru.evtatia.sdk.kassa.payments.paymentOptionList

import ru.evtatia.sdk.kassa.payments.api.PaymentsApi
import ru.evtatia.sdk.kassa.payments.api.model.packageoptions.PaymentInstrumentEvtaTia
import ru.evtatia.sdk.kassa.payments.api.model.packageoptions.PaymentOptionBankCard
import ru.evtatia.sdk.kassa.payments.api.model.packageoptions.PaymentOptionGooglePay
import ru.evtatia.sdk.kassa.payments.api.model.packageoptions.PaymentOptionSBP
import ru.evtatia.sdk.kassa.payments.api.model.packageoptions.PaymentOptionSberbank
import ru.evtatia.sdk.kassa.payments.api.model.packageoptions.Unknown
import ru.evtatia.sdk.kassa.payments.checkoutParameters.Amount
import ru.evtatia.sdk.kassa.payments.checkoutParameters.SavePaymentMethod
import ru.evtatia.sdk.kassa.payments.config.ConfigRepository
import ru.evtatia.sdk.kassa.payments.model.AbstractWallet
import ru.evtatia.sdk.kassa.payments.model.ApiResult
import ru.evtatia.sdk.kassa.payments.model.BankCardPaymentOption
import ru.evtatia.sdk.kassa.payments.model.ConfigPaymentOption
import ru.evtatia.sdk.kassa.payments.model.GooglePay
import ru.evtatia.sdk.kassa.payments.model.LinkedCard
import ru.evtatia.sdk.kassa.payments.model.PaymentInstrumentBankCard
import ru.evtatia.sdk.kassa.payments.model.PaymentOptionsData
import ru.evtatia.sdk.kassa.payments.model.OptionsFilter
import ru.evtatia.sdk.kassa.payments.model.SBP
import ru.evtatia.sdk.kassa.payments.model.SberBank
import ru.evtatia.sdk.kassa.payments.model.ShopInfo
import ru.evtatia.sdk.kassa.payments.model.Wallet
import ru.evtatia.sdk.kassa.payments.model.mapper.map
import ru.evtatia.sdk.kassa.payments.payment.loadOptionList.OptionListLoader

/**
 * Implements OptionListLoader by holding the per-checkout request settings, so that callers pass
 * only the amount and a filter for each load. No state changes between calls, so repeated loads
 * send the same settings with the given amount.
 */
internal class PaymentOptionListLoader(
    private val paymentsApi: PaymentsApi,
    private val configRepository: ConfigRepository,
    private val instanceName: String?,
    private val savePaymentMethod: SavePaymentMethod,
    private val customerId: String?
) : OptionListLoader {

    /**
     * Returns LoadFailure only when the API call fails. A successful response always gives
     * LoadSuccess, even when every item is Unknown and the option list comes out empty.
     */
    override suspend fun loadOptionList(
        amount: Amount,
        filter: OptionsFilter
    ): ApiResult<PaymentOptionsData> {

        // Amount value and currency go to the API as strings. getOrElse is inline, so the return
        // inside its block leaves loadOptionList itself with LoadFailure wrapping the error.
        val getPaymentOptionsResult = paymentsApi.getPaymentOptions(
            instanceName,
            amount = amount.value.toString(),
            currency = amount.currency.toString(),
            savePaymentMethod = when (savePaymentMethod) {
                // ON and OFF force the flag. USER_SELECTS sends null, which leaves the parameter
                // unset so the server decides per option.
                SavePaymentMethod.ON -> true
                SavePaymentMethod.OFF -> false
                SavePaymentMethod.USER_SELECTS -> null
            },
            customerId = customerId
        ).getOrElse { return ApiResult.LoadFailure(it) }

        // The config is read once per load and shared by all the item lookups below.
        val paymentMethodsList: List<ConfigPaymentOption> =
            configRepository.getConfig().paymentMethods

        // position is the item's index in the raw response, counted before Unknown items are
        // dropped. Positions can therefore have gaps: for items [bank card, Unknown, SBP] the
        // result holds positions 0 and 2.
        val paymentOptionList = getPaymentOptionsResult.items.mapIndexedNotNull { position, response ->
            when (response) {
                is PaymentOptionBankCard -> {
                    // first throws NoSuchElementException when no config entry has a method equal
                    // to the response's paymentMethodType value. A response type missing from the
                    // config therefore fails the whole load instead of skipping that item.
                    val method: ConfigPaymentOption = paymentMethodsList.first {
                        it.method == response.paymentMethodType.value
                    }
                    // savePaymentMethod is reduced to the boolean from isAllowed. A null
                    // confirmationTypes list becomes an empty list, and the same holds for
                    // paymentInstruments.
                    BankCardPaymentOption(
                        position = position,
                        charge = response.charge.map(),
                        fee = response.fee?.map(),
                        iconUrl = method.iconUrl,
                        title = method.title,
                        savePaymentMethod = response.savePaymentMethod.isAllowed(),
                        confirmationTypes = response.confirmationTypes
                            ?.map { it.map() }
                            .orEmpty(),
                        paymentInstruments = response.paymentInstruments
                            ?.map {
                                // Each saved card instrument keeps its id and last four digits. A
                                // missing first6 becomes an empty string, and the card type is
                                // mapped to the model's own type.
                                PaymentInstrumentBankCard(
                                    id = it.paymentInstrumentId,
                                    last4 = it.last4,
                                    first6 = it.first6.orEmpty(),
                                    cscRequired = it.cscRequired,
                                    cardType = it.cardType.map()
                                )
                            }.orEmpty(),
                        isShowSavePaymentInstrument = response.savePaymentInstrument
                    )
                }
                is PaymentInstrumentEvtaTia -> {
                    // A EvtaTia instrument is mapped by its subtype: wallet, linked bank card, or
                    // abstract wallet.
                    when (response) {
                        is PaymentInstrumentEvtaTia.PaymentInstrumentEvtaTiaWallet -> {
                            // Wallet is the only type here that also carries a balance, which
                            // stays null when the response has none, and its own id.
                            val method: ConfigPaymentOption = paymentMethodsList.first {
                                it.method == response.paymentMethodType.value
                            }
                            Wallet(
                                position = position,
                                charge = response.charge.map(),
                                fee = response.fee?.map(),
                                balance = response.balance?.map(),
                                id = response.id,
                                iconUrl = method.iconUrl,
                                title = method.title,
                                savePaymentMethod = response.savePaymentMethod.isAllowed(),
                                confirmationTypes = response.confirmationTypes
                                    ?.map { it.map() }
                                    .orEmpty(),
                                isShowSavePaymentInstrument = response.savePaymentInstrument
                            )
                        }
                        is PaymentInstrumentEvtaTia.PaymentInstrumentEvtaTiaLinkedBankCard -> {
                            // A linked card is the only case that skips the config lookup. Its
                            // iconUrl and title stay null, so a missing config entry cannot break
                            // this branch. The card is shown by its mask and name, and it is
                            // always marked as linked to the wallet.
                            LinkedCard(
                                position = position,
                                charge = response.charge.map(),
                                fee = response.fee?.map(),
                                iconUrl = null,
                                title = null,
                                id = response.id,
                                type = response.cardType.map(),
                                cardNumber = response.cardMask,
                                cardName = response.cardName,
                                isLinkedToWallet = true,
                                savePaymentMethod = response.savePaymentMethod.isAllowed(),
                                confirmationTypes = response.confirmationTypes
                                    ?.map { it.map() }
                                    .orEmpty(),
                                isShowSavePaymentInstrument = response.savePaymentInstrument
                            )
                        }
                        is PaymentInstrumentEvtaTia.AbstractEvtaTiaWallet -> {
                            // The abstract wallet uses the same config lookup as the other
                            // branches but has no id or balance, unlike Wallet.
                            val method: ConfigPaymentOption = paymentMethodsList.first {
                                it.method == response.paymentMethodType.value
                            }
                            AbstractWallet(
                                position = position,
                                charge = response.charge.map(),
                                fee = response.fee?.map(),
                                iconUrl = method.iconUrl,
                                title = method.title,
                                savePaymentMethod = response.savePaymentMethod.isAllowed(),
                                confirmationTypes = response.confirmationTypes
                                    ?.map { it.map() }
                                    .orEmpty(),
                                isShowSavePaymentInstrument = response.savePaymentInstrument
                            )
                        }
                    }
                }
                is PaymentOptionSberbank -> {
                    // The Sberbank option maps charge, fee, confirmation types and save flags in
                    // the same way as the card option, but it has no instruments.
                    val method: ConfigPaymentOption = paymentMethodsList.first {
                        it.method == response.paymentMethodType.value
                    }
                    SberBank(
                        position = position,
                        charge = response.charge.map(),
                        fee = response.fee?.map(),
                        iconUrl = method.iconUrl,
                        title = method.title,
                        confirmationTypes = response.confirmationTypes
                            ?.map { it.map() }
                            .orEmpty(),
                        savePaymentMethod = response.savePaymentMethod.isAllowed(),
                        isShowSavePaymentInstrument = response.savePaymentInstrument
                    )
                }
                is PaymentOptionGooglePay -> {
                    // The Google Pay option is mapped in the same way as Sberbank. Only the model
                    // type differs.
                    val method: ConfigPaymentOption = paymentMethodsList.first {
                        it.method == response.paymentMethodType.value
                    }
                    GooglePay(
                        position = position,
                        charge = response.charge.map(),
                        fee = response.fee?.map(),
                        iconUrl = method.iconUrl,
                        title = method.title,
                        confirmationTypes = response.confirmationTypes
                            ?.map { it.map() }
                            .orEmpty(),
                        savePaymentMethod = response.savePaymentMethod.isAllowed(),
                        isShowSavePaymentInstrument = response.savePaymentInstrument
                    )
                }
                is PaymentOptionSBP -> {
                    // The SBP option is mapped in the same way as Sberbank, using its config entry
                    // for icon and title.
                    val method: ConfigPaymentOption = paymentMethodsList.first {
                        it.method == response.paymentMethodType.value
                    }
                    SBP(
                        position = position,
                        charge = response.charge.map(),
                        fee = response.fee?.map(),
                        iconUrl = method.iconUrl,
                        title = method.title,
                        savePaymentMethod = response.savePaymentMethod.isAllowed(),
                        confirmationTypes = response.confirmationTypes
                            ?.map { it.map() }
                            .orEmpty(),
                        isShowSavePaymentInstrument = response.savePaymentInstrument
                    )
                }
                is Unknown -> {
                    // Returning null makes mapIndexedNotNull drop unrecognised option types, while
                    // still using up their index.
                    null
                }
            }
        }

        // The shop info is built from shopProperties of the same response, so it always matches
        // the option list returned with it.
        return ApiResult.LoadSuccess(
            PaymentOptionsData(
                paymentOptionList = paymentOptionList,
                shopInfo = with(getPaymentOptionsResult.shopProperties) {
                    // agentSchemeShopId is null whenever the response carries no agentSchemeData.
                    // isMarketplace is passed to the field spelled isMarketPlace.
                    ShopInfo(
                        isSafeDeal = isSafeDeal,
                        isMarketPlace = isMarketplace,
                        agentSchemeShopId = agentSchemeData?.shopId
                    )
                }
            )
        )
    }
}
