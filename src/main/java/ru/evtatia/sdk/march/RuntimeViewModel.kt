package ru.evtatia.sdk.march

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Runs a business logic on the main thread: each action gives the next state, an optional command
 * (executed on a coroutine, its action fed back) and an optional effect. States and effects go to
 * the observer.
 */
class RuntimeViewModel<STATE, ACTION, EFFECT>(
    name: String,
    private val dependencies: RuntimeViewModelDependencies<STATE, ACTION, EFFECT>
) : ViewModel() {

    /**
     * SupervisorJob keeps one failing command from cancelling the scope or the other commands.
     * Main.immediate runs command results on the main thread, the same thread handleAction runs
     * on.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate + CoroutineName(name))
    private var stateListener: ((STATE) -> Unit)? = null
    private var effectListener: ((EFFECT) -> Unit)? = null

    var state: STATE = dependencies.initialState.first
        private set

    init {
        // Launches the initial command, if any, when the view model is built. No observer is set
        // yet, so only the state is kept.
        apply(dependencies.initialState)
    }

    fun handleAction(act: ACTION) {
        apply(dependencies.businessLogic(state, act))
    }

    /** Sets the observer; it gets the current state at once. */
    fun observe(states: (STATE) -> Unit, effects: (EFFECT) -> Unit) {
        stateListener = states
        effectListener = effects
        states(state)
    }

    fun removeObserver() {
        stateListener = null
        effectListener = null
    }

    private fun apply(next: Triple<STATE, Command<*, ACTION>?, EFFECT?>) {
        val (newState, command, effect) = next
        // The state is stored before any listener runs, so a listener that reads state sees the
        // new value.
        state = newState
        stateListener?.invoke(newState)
        if (effect != null) effectListener?.invoke(effect)
        if (command != null) {
            // The action a command returns is reduced against the state current when it finishes,
            // not the state it was launched from.
            scope.launch { handleAction(dependencies.commandExecutor(command)) }
        }
    }

    override fun onCleared() {
        // Pending commands are cancelled, so their actions never reach handleAction.
        scope.cancel()
    }
}
