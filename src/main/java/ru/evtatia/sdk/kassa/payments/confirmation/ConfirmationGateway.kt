package ru.evtatia.sdk.kassa.payments.confirmation

import ru.evtatia.sdk.kassa.payments.api.PaymentsApi
import ru.evtatia.sdk.kassa.payments.model.ApiResult
import ru.evtatia.sdk.kassa.payments.model.ConfirmationMethod
import ru.evtatia.sdk.kassa.payments.model.ConfirmationStatus

/**
 * The confirmation calls of the payments API for one payment id; failures come back as
 * [ApiResult.LoadFailure].
 */
class ConfirmationGateway(private val paymentsApi: PaymentsApi) : ConfirmationApi {

    /**
     * The payment id is passed unchanged; a failed Result becomes LoadFailure carrying the same
     * throwable.
     */
    override suspend fun fetchConfirmationMethod(paymentId: String): ApiResult<ConfirmationMethod> =
        paymentsApi.getConfirmationMethod(paymentId).toApiResult()

    /**
     * This reads the payment's status, which the repository uses to decide the outcome.
     */
    override suspend fun fetchConfirmationStatus(paymentId: String): ApiResult<ConfirmationStatus> =
        paymentsApi.getPaymentStatus(paymentId).toApiResult()

    /** Sends the code, or with none, asks to confirm with the payment's token. */
    suspend fun confirm(paymentId: String, code: String?): ApiResult<Unit> =
        paymentsApi.confirmPayment(paymentId, code).toApiResult()

    /**
     * fold covers both sides, so a failure comes back as a value and is never thrown from here.
     */
    private fun <T> Result<T>.toApiResult(): ApiResult<T> =
        fold(onSuccess = { ApiResult.LoadSuccess(it) }, onFailure = { ApiResult.LoadFailure(it) })
}
