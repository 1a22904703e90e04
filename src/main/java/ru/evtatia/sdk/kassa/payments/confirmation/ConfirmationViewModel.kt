/*
 * Each confirm call shows Progress at once and then publishes the state the repository returns.
 * The coroutines run in the view model's own scope on the main dispatcher, and that scope is
 * cancelled in onCleared.
 */
package ru.evtatia.sdk.kassa.payments.confirmation

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Confirms one payment process, with a code or with its token, through [repository], and
 * publishes where the confirmation stands in [state].
 */
class ConfirmationViewModel(
    private val repository: ConfirmationRepository,
    private val processId: String
) : ViewModel() {

    interface ViewModelFactory {
        fun create(processId: String): ConfirmationViewModel
    }

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    private val mutableState = MutableStateFlow<ConfirmationState>(ConfirmationState.Idle)

    val state: StateFlow<ConfirmationState> = mutableState

    fun confirm(code: String) = send { repository.confirmPayment(processId, code) }

    fun confirmWithToken() = send { repository.confirmPaymentWithToken(processId) }

    private fun send(request: suspend () -> ConfirmationState) {
        // Progress is set before launching, so observers see it even when the request finishes
        // quickly. Calls are not serialised: if two overlap, whichever finishes last sets the
        // state.
        mutableState.value = ConfirmationState.Progress
        scope.launch { mutableState.value = request() }
    }

    override fun onCleared() {
        // A request that is still running is cancelled, and its result is never published.
        scope.cancel()
    }
}
