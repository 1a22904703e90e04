package ru.evtatia.sdk.kassa.payments.api

import ru.evtatia.sdk.kassa.payments.api.model.packageoptions.PaymentOptionsResponse
import ru.evtatia.sdk.kassa.payments.api.model.sbp.SbpBank

/**
 * The payment server's calls. A failure (no answer, an error answer, a body that cannot be read)
 * comes back as a failed Result.
 */
interface PaymentsApi {

    /**
     * The payment options for amount (a decimal string) in currency (ISO 4217). savePaymentMethod
     * null leaves saving to the user; gatewayId picks the customer whose saved cards are offered.
     */
    suspend fun getPaymentOptions(
        instanceName: String?,
        amount: String,
        currency: String,
        savePaymentMethod: Boolean?,
        gatewayId: String?
    ): Result<PaymentOptionsResponse>

    /**
     * The banks that take a faster payment, for a payment's token or for a session (one of the two).
     */
    suspend fun getSbpBanks(token: String?, sessionId: String?): Result<List<SbpBank>>

    /**
     * The bank list again, for a poll id.
     */
    suspend fun refreshSbpBanks(pollId: String): Result<List<SbpBank>>
}
