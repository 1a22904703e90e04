/*
 * Both public calls share confirm, which sends the confirmation and asks for the payment status
 * only if the send worked.
 */
package ru.evtatia.sdk.kassa.payments.confirmation

import ru.evtatia.sdk.kassa.payments.model.ApiResult
import ru.evtatia.sdk.kassa.payments.model.ConfirmationStatus

/**
 * Confirms a payment process through [gateway], then reads its status: the process is confirmed
 * once the payment is paid.
 */
class ConfirmationRepositoryImpl(private val gateway: ConfirmationGateway) : ConfirmationRepository {

    override suspend fun confirmPayment(processId: String, code: String): ConfirmationState =
        confirm(processId, code)

    override suspend fun confirmPaymentWithToken(processId: String): ConfirmationState =
        confirm(processId, null)

    /**
     * Every outcome, including a failed request, comes back as a ConfirmationState, so API
     * failures are not thrown from here.
     */
    private suspend fun confirm(processId: String, code: String?): ConfirmationState {
        val sent = gateway.confirm(processId, code)
        if (sent is ApiResult.LoadFailure) return ConfirmationState.Failed(sent.error)
        // Any status other than SUCCEEDED, such as one that is still pending, counts as a failure,
        // and the message names that status.
        return when (val status = gateway.fetchConfirmationStatus(processId)) {
            is ApiResult.LoadFailure -> ConfirmationState.Failed(status.error)
            is ApiResult.LoadSuccess -> when (status.value) {
                ConfirmationStatus.SUCCEEDED -> ConfirmationState.Confirmed
                else -> ConfirmationState.Failed(IllegalStateException("Payment $processId is ${status.value}"))
            }
        }
    }
}
