package ru.evtatia.sdk.kassa.payments.payment.sbp.bankList

import android.os.Looper
import billing.PaymentServer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.robolectric.Shadows.shadowOf
import ru.evtatia.sdk.kassa.payments.appComponent
import ru.evtatia.sdk.kassa.payments.di.component.AppSubcomponent
import ru.evtatia.sdk.kassa.payments.di.module.BankListModule
import ru.evtatia.sdk.kassa.payments.di.module.ConfirmationModule
import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.impl.BankListFeature
import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.impl.BankListViewModelFactory

/** The bank list view model as AppSubcomponent makes it, driven like its screen on the main looper. */
class BankListScreen(server: PaymentServer, params: BankListFeature.Params) {

    /**
     * The host is given, so no config load is needed.
     */
    private val app = appComponent(server, server.apiUrl())

    val viewModel = (AppSubcomponent(app, BankListModule(), ConfirmationModule()).bankListFactory.get()
        as BankListViewModelFactory).create(params)

    val requests = mutableListOf<BankListEffect>()

    init {
        // The effects are collected on the main looper, and the collector starts before any event
        // is sent.
        CoroutineScope(Dispatchers.Main.immediate).launch { viewModel.effects.collect { requests += it } }
    }

    fun send(event: BankListEvent) = viewModel.handleEvent(event)

    /** Runs the main looper until the shown state gives a value. */
    fun <T : Any> await(read: (BankListState) -> T?): T {
        // Waits at most 10 s. check throws with the state still shown.
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            // idle runs queued main-thread work. The sleep gives background requests time.
            shadowOf(Looper.getMainLooper()).idle()
            read(viewModel.states.value)?.let { return it }
            check(System.currentTimeMillis() < end) { "still showing ${viewModel.states.value}" }
            Thread.sleep(5)
        }
    }

    /** The list once its banks carry links made for what was asked (e.g. "poll_id=p"). */
    fun awaitList(asked: String) = await { state ->
        (state as? BankListState.BankListSearchMessage)?.takeIf { list -> list.banks.all { it.deeplink.endsWith(asked) } }
    }
}
