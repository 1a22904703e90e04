/*
 * Loads the payment option list only when the device reports a connected or connecting network,
 * and hands the actual load to the wrapped PaymentOptionListLoader. The offline check throws
 * NoInternetException inside the same try as the delegated call, so both failures reach one catch.
 */
package ru.evtatia.sdk.kassa.payments.paymentOptionList

import android.content.Context
import android.net.ConnectivityManager
import kotlinx.coroutines.CancellationException
import ru.evtatia.sdk.kassa.payments.checkoutParameters.Amount
import ru.evtatia.sdk.kassa.payments.metrics.ErrorReporter
import ru.evtatia.sdk.kassa.payments.model.ApiResult
import ru.evtatia.sdk.kassa.payments.model.ErrorReport
import ru.evtatia.sdk.kassa.payments.model.NoInternetException
import ru.evtatia.sdk.kassa.payments.model.OptionsFilter
import ru.evtatia.sdk.kassa.payments.model.PaymentOptionsData
import ru.evtatia.sdk.kassa.payments.payment.loadOptionList.OptionListLoader

/**
 * Throws only cancellation: offline and repository failures are both reported and returned as
 * LoadFailure.
 */
internal class ConnectivityCheckingOptionLoader(
    private val context: Context,
    private val optionListLoader: PaymentOptionListLoader,
    private val errorReporter: ErrorReporter
) : OptionListLoader {

    override suspend fun loadOptionList(
        amount: Amount,
        filter: OptionsFilter
    ): ApiResult<PaymentOptionsData> {
        return try {
            // A missing ConnectivityManager or a null activeNetworkInfo counts as offline, because
            // the safe-call chain then yields null and only true passes the comparison.
            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
            val isConnected = connectivityManager?.activeNetworkInfo?.isConnectedOrConnecting == true
            if (!isConnected) {
                throw NoInternetException()
            }
            optionListLoader.loadOptionList(amount, filter)
        } catch (e: CancellationException) {
            // Rethrown ahead of the Throwable catch so coroutine cancellation keeps propagating
            // instead of becoming a LoadFailure.
            throw e
        } catch (throwable: Throwable) {
            errorReporter.report(ErrorReport(throwable))
            ApiResult.LoadFailure(throwable)
        }
    }
}
