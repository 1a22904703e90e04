package ru.evtatia.sdk.kassa.payments.metrics

import ru.evtatia.sdk.kassa.payments.model.ErrorReport

/**
 * Receives the errors the SDK reports.
 */
fun interface ErrorReporter {
    /**
     * A fun interface, so a lambda can serve as the reporter.
     */
    fun report(errorReport: ErrorReport)
}
