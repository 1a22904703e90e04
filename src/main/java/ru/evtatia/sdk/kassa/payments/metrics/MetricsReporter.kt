package ru.evtatia.sdk.kassa.payments.metrics

import android.content.Context
import com.yandex.metrica.IReporter
import ru.evtatia.sdk.kassa.payments.checkoutParameters.TestParameters
import ru.evtatia.sdk.kassa.payments.model.ErrorReport

/**
 * Sends the SDK's reports to the analytics reporter; an error report goes as a reported error.
 */
class MetricsReporter(
    private val reporter: IReporter,
    private val testParameters: TestParameters,
    private val context: Context
) : ErrorReporter, EventReporter {

    /**
     * The throwable's toString (class name, then message if any) names the error, and the
     * throwable itself carries the stack trace.
     */
    override fun report(errorReport: ErrorReport) {
        reporter.reportError(errorReport.throwable.toString(), errorReport.throwable)
    }
}
