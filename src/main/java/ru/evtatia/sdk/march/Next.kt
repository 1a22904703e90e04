package ru.evtatia.sdk.march

/** The state alone: no command to run and no effect to show. */
fun <STATE> just(state: STATE): Triple<STATE, Nothing?, Nothing?> = Triple(state, null, null)

/** The state and a command to run; no effect. */
fun <STATE, ACTION> with(state: STATE, command: Command<*, ACTION>): Triple<STATE, Command<*, ACTION>, Nothing?> =
    Triple(state, command, null)

/** The state and an effect to show; no command. */
fun <STATE, EFFECT> with(state: STATE, effect: EFFECT): Triple<STATE, Nothing?, EFFECT> = Triple(state, null, effect)

/**
 * The receiver form of `kotlin.with`: a file that imports this package's `with` would otherwise
 * lose it, and a lambda argument would be taken for an effect.
 */
inline fun <T, R> with(receiver: T, block: T.() -> R): R = receiver.block()
