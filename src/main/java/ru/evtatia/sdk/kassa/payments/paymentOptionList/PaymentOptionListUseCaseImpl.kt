package ru.evtatia.sdk.kassa.payments.paymentOptionList

import android.content.Context
import ru.evtatia.sdk.kassa.payments.api.PaymentsApi
import ru.evtatia.sdk.kassa.payments.checkoutParameters.Amount
import ru.evtatia.sdk.kassa.payments.checkoutParameters.SavePaymentMethod
import ru.evtatia.sdk.kassa.payments.checkoutParameters.TestParameters
import ru.evtatia.sdk.kassa.payments.config.ConfigRepository
import ru.evtatia.sdk.kassa.payments.metrics.ErrorReporter
import ru.evtatia.sdk.kassa.payments.model.ApiResult
import ru.evtatia.sdk.kassa.payments.model.OptionsFilter

/**
 * Loads the options of an amount for a customer: in the test mode that [testParameters] sets from
 * [MockDataSource], otherwise from the server, checking the connection first. A load that reached
 * no options is a failure event; an empty list is [FailedContent].
 */
internal class PaymentOptionListUseCaseImpl(
    private val context: Context,
    private val paymentsApi: PaymentsApi,
    private val configRepository: ConfigRepository,
    private val testParameters: TestParameters,
    private val instanceName: String?,
    private val savePaymentMethod: SavePaymentMethod,
    private val errorReporter: ErrorReporter
) : PaymentOptionListUseCase {

    /**
     * Built once. With a mock configuration set, every load uses it and skips both the server and
     * the connectivity check.
     */
    private val mockDataSource = testParameters.mockConfiguration?.let { MockDataSource(it) }

    override suspend fun load(amount: Amount, customerId: String?): PaymentOptionListEvent {
        // A new server loader is built on each call because customerId can differ between calls.
        val loader = mockDataSource ?: ConnectivityCheckingOptionLoader(
            context,
            PaymentOptionListLoader(paymentsApi, configRepository, instanceName, savePaymentMethod, customerId),
            errorReporter
        )
        // An empty list is still a success event, carrying FailedContent, so the list goes to
        // Loaded rather than Error. Only a LoadFailure gives the failure event.
        return when (val result = loader.loadOptionList(amount, OptionsFilter())) {
            is ApiResult.LoadSuccess -> PaymentOptionListEvent.LoadPaymentOptionListSuccess(
                if (result.value.paymentOptionList.isEmpty()) FailedContent else LoadedContent(result.value)
            )
            is ApiResult.LoadFailure -> PaymentOptionListEvent.LoadPaymentOptionListFailed(result.error)
        }
    }
}
