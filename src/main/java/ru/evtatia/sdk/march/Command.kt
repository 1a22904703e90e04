package ru.evtatia.sdk.march

/**
 * A request a business logic hands to its runtime; the runtime executes it and feeds
 * [transform] of the result back as the next action.
 */
interface Command<in RESULT, out ACTION> {
    /**
     * in RESULT lets a transform written for a supertype accept narrower results.
     */
    val transform: (RESULT) -> ACTION
}
