/*
 * Wraps a throwable for ErrorReporter; BankListViewModel builds one for each LoadFailed event.
 */
package ru.evtatia.sdk.kassa.payments.model

data class ErrorReport(
    val throwable: Throwable
)
