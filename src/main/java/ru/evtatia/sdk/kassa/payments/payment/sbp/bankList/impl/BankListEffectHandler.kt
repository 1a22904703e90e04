package ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.impl

import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.BankListEffect
import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.BankListEvent
import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.BankListState
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.RuntimeViewModelDependencies

/**
 * Gives a runtime's business logic a Refresh in the builder's state, read when the input runs,
 * and returns the event its command brings back; with no command, Load.
 */
class BankListEffectHandler(
    private val dependencies: RuntimeViewModelDependencies<BankListState, BankListEvent, BankListEffect>,
    private val builder: Out.Builder<BankListState, BankListEvent>
) : suspend () -> BankListEvent {
    override suspend fun invoke(): BankListEvent {
        // builder.state is read here, at invoke time, not when the handler is made; only the
        // second part of the pair, the command, is used.
        val command = dependencies.businessLogic(builder.state, BankListEvent.Refresh).second
        // With no command, Load comes back without anything being run.
        return if (command != null) dependencies.commandExecutor(command) else BankListEvent.Load
    }
}
