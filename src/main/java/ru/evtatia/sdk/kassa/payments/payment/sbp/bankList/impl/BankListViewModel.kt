package ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.impl

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import ru.evtatia.sdk.kassa.payments.metrics.ErrorReporter
import ru.evtatia.sdk.kassa.payments.model.ErrorReport
import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.BankListEffect
import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.BankListEvent
import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.BankListState
import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.state.BankListIdleState
import ru.evtatia.sdk.march.firstAction

/**
 * Runs the bank list on the main thread, starting with a load. Each step's outputs and inputs
 * run; the first input to give an event ends the step (the rest of it is cancelled) and the
 * reducer gives the next step. The screen sends its events through handleEvent, shows states
 * and takes the host's requests from effects; failed loads are reported.
 */
class BankListViewModel(
    private val feature: BankListFeature,
    private val errorReporter: ErrorReporter
) : ViewModel() {

    /**
     * Main.immediate runs a launch at once when already on the main thread; SupervisorJob keeps
     * one failed step from cancelling the scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    /**
     * Unlimited, so trySend from handleEvent never fails while the channel is open; events sent
     * when no step is waiting queue up for the next receive.
     */
    private val screenEvents = Channel<BankListEvent>(Channel.UNLIMITED)
    /**
     * Starts idle; init reduces this state with Load, which gives the loading step.
     */
    private val shownStates = MutableStateFlow<BankListState>(BankListIdleState())
    /**
     * Unlimited, so refreshHandler's send never suspends while nothing collects effects.
     */
    private val requests = Channel<BankListEffect>(Channel.UNLIMITED)
    private var running: Job? = null

    private val dependencies = BankListDependencies(
        stateHandler = { state ->
            shownStates.value = state
            screenEvents.receive()
        },
        screenInput = { screenEvents.receive() },
        refreshHandler = { requests.send(it) },
        repository = feature.repository,
        token = feature.params.token,
        pollId = feature.params.pollId,
        sessionId = feature.params.sessionId
    )

    val states: StateFlow<BankListState> = shownStates
    val effects: Flow<BankListEffect> = requests.receiveAsFlow()

    init {
        run(feature.reduce(shownStates.value, BankListEvent.Load, dependencies))
    }

    fun handleEvent(event: BankListEvent) {
        // Events go only into the channel; the running step's inputs decide when they are read.
        screenEvents.trySend(event)
    }

    private fun run(step: BankListFeature.Step) {
        // Called from inside the running job at its end, so this cancels a job that is finishing.
        // The next step is launched in the scope, not as that job's child, so it is not cancelled
        // with it.
        running?.cancel()
        running = scope.launch {
            // Suspends until the first input gives an event; the rest of the step is then
            // cancelled.
            val event = step.out.firstAction()
            // Only LoadFailed is reported, and the event still goes to the reducer.
            if (event is BankListEvent.LoadFailed) errorReporter.report(ErrorReport(event.error))
            run(feature.reduce(step.state, event, dependencies))
        }
    }

    override fun onCleared() {
        // Stops the running step, including any receive that is waiting on screen events.
        scope.cancel()
    }
}
