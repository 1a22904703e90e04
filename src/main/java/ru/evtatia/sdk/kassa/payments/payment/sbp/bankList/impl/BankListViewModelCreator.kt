package ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.impl

import javax.inject.Provider
import ru.evtatia.sdk.kassa.payments.metrics.MetricsReporter

/**
 * Holds what a bank list view model is made from; nothing is obtained until a view model is made.
 */
class BankListViewModelCreator(
    val metricsReporterProvider: Provider<MetricsReporter>,
    val repositoryProvider: Provider<BankListRepository>
)
