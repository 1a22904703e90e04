package ru.evtatia.sdk.march

/**
 * What a runtime view model runs: the first state (with an optional command and effect), the
 * business logic that maps a state and an action to the next such triple, and the executor that
 * turns a command into the action fed back.
 */
class RuntimeViewModelDependencies<STATE, ACTION, EFFECT>(
    val initialState: Triple<STATE, Command<*, ACTION>?, EFFECT?>,
    val businessLogic: (STATE, ACTION) -> Triple<STATE, Command<*, ACTION>?, EFFECT?>,
    val commandExecutor: suspend (Command<*, ACTION>) -> ACTION
)
