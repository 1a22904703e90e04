package ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.impl

/**
 * Makes one bank list view model per payment, from the providers the creator holds.
 */
class BankListViewModelFactory(private val creator: BankListViewModelCreator) {

    /**
     * Each call reads both providers, so nothing is obtained before a view model is made.
     */
    fun create(params: BankListFeature.Params): BankListViewModel = BankListViewModel(
        BankListFeature(params, creator.repositoryProvider.get()),
        creator.metricsReporterProvider.get()
    )
}
