/*
 * Starts the loading state with two inputs. One reports the builder's current loading state to the
 * state handler, and the other fetches banks from the repository for the session id held in deps.
 */
package ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.impl

import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.BankListEvent
import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.state.BankListLoadingState
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.input

internal class BankListStartLambda(
    private val deps: BankListDependencies
) : (Out.Builder<BankListLoadingState, BankListEvent>) -> Unit {
    override fun invoke(builder: Out.Builder<BankListLoadingState, BankListEvent>) {
        builder.input {
            // The state is read inside the block, so it is the value at the time the input runs.
            deps.stateHandler(builder.state)
        }
        builder.input {
            deps.repository.fetchBanks(deps.sessionId)
        }
    }
}
