package ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.impl

import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.BankListEvent
import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.BankListState
import ru.evtatia.sdk.march.Out

// Returns the event produced by the state handler for the builder's current state.
suspend fun bankListSubmitCoroutine(
    dependencies: BankListDependencies,
    builder: Out.Builder<
            BankListState.BankListSearchMessage,
            BankListEvent
            >
) = dependencies.stateHandler(builder.state)
