package ru.evtatia.sdk.kassa.payments.api

import ru.evtatia.sdk.kassa.payments.api.model.packageoptions.PaymentOptionsResponse
import ru.evtatia.sdk.kassa.payments.model.ConfirmationMethod
import ru.evtatia.sdk.kassa.payments.model.ConfirmationStatus
import ru.evtatia.sdk.kassa.payments.api.model.sbp.SbpBank

/**
 * The payment server's calls. A failure (no answer, an error answer, a body that cannot be read)
 * comes back as a failed Result.
 */
interface PaymentsApi {

    /**
     * The payment options for amount (a decimal string) in currency (ISO 4217). savePaymentMethod
     * null leaves saving to the user; customerId picks the customer whose saved cards are offered.
     */
    suspend fun getPaymentOptions(
        instanceName: String?,
        amount: String,
        currency: String,
        savePaymentMethod: Boolean?,
        customerId: String?
    ): Result<PaymentOptionsResponse>

    /**
     * A payment token for amount in currency paid by paymentMethodType (its server name);
     * savePaymentMethod asks to save the method.
     */
    suspend fun tokenize(paymentMethodType: String, amount: String, currency: String, savePaymentMethod: Boolean): Result<String>

    /**
     * A type the server names that has no ConfirmationMethod constant comes back as a failed
     * Result.
     */
    suspend fun getConfirmationMethod(paymentId: String): Result<ConfirmationMethod>

    /**
     * A status with no ConfirmationStatus constant likewise comes back as a failed Result.
     */
    suspend fun getPaymentStatus(paymentId: String): Result<ConfirmationStatus>

    /** Confirms the payment with code, or with its payment token when code is null. */
    suspend fun confirmPayment(paymentId: String, code: String?): Result<Unit>

    /**
     * The banks that take a faster payment, for a payment's token or for a session (one of the two).
     */
    suspend fun getSbpBanks(token: String?, sessionId: String?): Result<List<SbpBank>>

    /**
     * The bank list again, for a poll id.
     */
    suspend fun refreshSbpBanks(pollId: String): Result<List<SbpBank>>
}
