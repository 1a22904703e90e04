/*
 * Builds one RuntimeViewModelDependencies from its parts when the factory is made and passes that
 * same instance to each RuntimeViewModel it creates, under the name given.
 */
package ru.evtatia.sdk.march

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** Makes the [RuntimeViewModel] of one screen from its business logic and command executor. */
class RuntimeViewModelFactory<STATE, ACTION, EFFECT>(
    private val name: String,
    initialState: Triple<STATE, Command<*, ACTION>?, EFFECT?>,
    businessLogic: (STATE, ACTION) -> Triple<STATE, Command<*, ACTION>?, EFFECT?>,
    commandExecutor: suspend (Command<*, ACTION>) -> ACTION
) : ViewModelProvider.Factory {

    /**
     * Built once, so each view model this factory creates shares the same initial triple, business
     * logic and command executor.
     */
    private val dependencies = RuntimeViewModelDependencies(initialState, businessLogic, commandExecutor)

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is not consulted: the result is a RuntimeViewModel cast to T without a check.
        return RuntimeViewModel(name, dependencies) as T
    }
}
