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
 * the observer; effects that come while nobody observes wait for the next observer.
 */
class RuntimeViewModel<STATE, ACTION, EFFECT>(
    name: String,
    private val dependencies: RuntimeViewModelDependencies<STATE, ACTION, EFFECT>
) : ViewModel() {

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate + CoroutineName(name))
    private var stateListener: ((STATE) -> Unit)? = null
    private var effectListener: ((EFFECT) -> Unit)? = null
    private val pendingEffects = ArrayDeque<EFFECT>()

    var state: STATE = dependencies.initialState.first
        private set

    init {
        apply(dependencies.initialState)
    }

    fun handleAction(act: ACTION) {
        apply(dependencies.businessLogic(state, act))
    }

    /** Sets the observer; it gets the current state at once and any effects that waited. */
    fun observe(states: (STATE) -> Unit, effects: (EFFECT) -> Unit) {
        stateListener = states
        effectListener = effects
        states(state)
        while (pendingEffects.isNotEmpty()) effects(pendingEffects.removeFirst())
    }

    fun removeObserver() {
        stateListener = null
        effectListener = null
    }

    private fun apply(next: Triple<STATE, Command<*, ACTION>?, EFFECT?>) {
        val (newState, command, effect) = next
        state = newState
        stateListener?.invoke(newState)
        if (effect != null) {
            val listener = effectListener
            if (listener != null) listener(effect) else pendingEffects.addLast(effect)
        }
        if (command != null) {
            scope.launch { handleAction(dependencies.commandExecutor(command)) }
        }
    }

    override fun onCleared() {
        scope.cancel()
    }
}
