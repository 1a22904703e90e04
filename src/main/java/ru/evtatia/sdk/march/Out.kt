package ru.evtatia.sdk.march

import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.merge

/**
 * What one step of a feature hands to its runtime: the inputs whose results become the next
 * actions, and the outputs run for their side effects, both in the order they were declared.
 */
class Out<STATE, ACTION>(
    val inputs: List<suspend () -> ACTION>,
    val outputs: List<suspend () -> Unit>
) {

    /**
     * Collects a step's inputs and outputs. [state] asks [stateSource] on every read, so a block
     * that reads it when it runs sees the state current then, not the one at registration.
     */
    class Builder<STATE, ACTION>(private val stateSource: () -> STATE) {

        val state: STATE
            get() = stateSource()

        /**
         * Internal, so only this module's input() and output() add to these lists.
         */
        internal val inputs = mutableListOf<suspend () -> ACTION>()
        internal val outputs = mutableListOf<suspend () -> Unit>()

        /**
         * The copies detach the Out, so anything added to the builder after build() never reaches
         * it.
         */
        fun build(): Out<STATE, ACTION> = Out(inputs.toList(), outputs.toList())
    }
}

/** Declares a source of the next action; it runs after the step is built. */
fun <STATE, ACTION> Out.Builder<STATE, ACTION>.input(block: suspend () -> ACTION) {
    inputs.add(block)
}

/** Declares a side effect of the step; it runs after the step is built. */
fun <STATE, ACTION> Out.Builder<STATE, ACTION>.output(block: suspend () -> Unit) {
    outputs.add(block)
}

/**
 * Runs the step: its outputs one after another, then its inputs side by side; the first action an
 * input gives is returned and the other inputs are cancelled. An input that throws ends the step
 * with that exception.
 */
suspend fun <ACTION> Out<*, ACTION>.firstAction(): ACTION {
    // Outputs run one by one, and one that throws ends the step before any input starts.
    outputs.forEach { it() }
    // merge runs every input at once, and first() cancels the rest after the first value. With no
    // inputs, first() throws NoSuchElementException.
    return inputs.map { it.asFlow() }.merge().first()
}
