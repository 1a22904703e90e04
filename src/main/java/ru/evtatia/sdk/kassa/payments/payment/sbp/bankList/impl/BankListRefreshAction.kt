/*
 * Refreshes the bank list by handing input an effect handler bound to this builder, then a block
 * that asks the feature's repository to refresh banks.
 */
package ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.impl

import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.BankListEffect
import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.BankListEvent
import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.BankListState
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.RuntimeViewModelDependencies
import ru.evtatia.sdk.march.input

/**
 * Unlike the other actions here, it takes the runtime view-model dependencies, with their effect
 * type, together with a feature.
 */
class BankListRefreshAction(
    private val dependencies: RuntimeViewModelDependencies<BankListState, BankListEvent, BankListEffect>,
    private val feature: BankListFeature
) : (Out.Builder<BankListState, BankListEvent>) -> Unit {

    override fun invoke(builder: Out.Builder<BankListState, BankListEvent>) {
        builder.input(BankListEffectHandler(dependencies, builder))
        builder.input {
            // The token comes from feature.params rather than from BankListDependencies.
            feature.repository.refreshBanks(feature.params.token)
        }
    }
}
