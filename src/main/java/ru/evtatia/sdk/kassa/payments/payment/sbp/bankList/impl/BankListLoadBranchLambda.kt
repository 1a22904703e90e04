/*
 * Chooses what follows a dismiss message. After connecting the shared screen input, it either
 * stores the message's bank items through the repository or, when storing is not requested, emits
 * a refresh request.
 */
package ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.impl

import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.BankListEvent
import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.BankListState
import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.effect.BankListRefreshRequest
import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.state.BankListDismissMessage
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.input
import ru.evtatia.sdk.march.output

internal class BankListLoadBranchLambda(
    private val deps: BankListDependencies,
    private val screenState: BankListDismissMessage
) : (Out.Builder<BankListState, BankListEvent>) -> Unit {
    override fun invoke(builder: Out.Builder<BankListState, BankListEvent>) {
        builder.input(deps.screenInput)

        // screenState is fixed in the constructor, so this branch follows the message passed at
        // construction rather than the builder's state.
        if (screenState.shouldStoreBanks) {
            builder.input {
                deps.repository.storeBanks(screenState.items)
            }
        } else {
            // Only this branch emits an output; the storing branch adds an input instead.
            builder.output {
                deps.refreshHandler(BankListRefreshRequest)
            }
        }
    }
}
