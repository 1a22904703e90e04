package ru.evtatia.sdk.kassa.payments.tokenize

import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.firstAction

/**
 * Runs a payment through the tokenize flow: each action, with the current step, gives the next
 * step and the builder that declares its outputs and inputs. The outputs run in order; then the
 * inputs run together, and the first action that comes cancels the others and is reduced.
 *
 * [stateInput] shows a step to the view and returns the view's next action, [output] tells the
 * host an event, and [requestInput] returns the host's next request.
 */
internal class TokenizeStore(
    val tokenizeProcessor: TokenizeProcessor,
    val stateInput: suspend (TokenizeStep) -> TokenizeState,
    val output: suspend (TokenizeEvent) -> Unit,
    val requestInput: suspend () -> TokenizeState
) {
    /**
     * Set by enter() before anything reads it, since run() enters the first step before any
     * reduce.
     */
    private lateinit var step: TokenizeStep

    /** Starts with the payment's Tokenizing step and runs until the caller is cancelled. */
    suspend fun run(payment: TokenizePayment): Nothing {
        var out: Out<*, TokenizeState> = enter(TokenizeStep.Tokenizing(payment), ProcessStateBuilder(this))
        while (true) {
            // Loops until the caller is cancelled; an exception from firstAction ends run with
            // that exception.
            out = reduce(out.firstAction())
        }
    }

    private fun reduce(action: TokenizeState): Out<*, TokenizeState> {
        return when (val current = step) {
            is TokenizeStep.Tokenizing -> when (action) {
                // Every action keeps the Tokenizing step except Confirm, which is the only move to
                // Confirming.
                TokenizeState.Tokenize -> enter(current, TokenizeInputsBuilder(this))
                is TokenizeState.Saving -> enter(current, SaveRequestBuilder(action, this))
                is TokenizeState.Confirmed -> enter(current, TokenizeOutputBuilder(action, this))
                is TokenizeState.Failed -> enter(current, TokenizeRetryInputs(this))
                TokenizeState.Confirm -> enter(TokenizeStep.Confirming, ConfirmStateBuilder(this))
            }
            is TokenizeStep.Confirming -> enter(current, ConfirmStateBuilder(this))
        }
    }

    private fun <S : TokenizeStep> enter(
        next: S,
        declare: (Out.Builder<S, TokenizeState>) -> Unit
    ): Out<S, TokenizeState> {
        // Set before the builder is made, so the declare blocks see the new step.
        step = next
        // The builder reads step on every access, and the unchecked cast holds only while step is
        // still an S.
        @Suppress("UNCHECKED_CAST")
        return Out.Builder<S, TokenizeState> { step as S }.also(declare).build()
    }
}
