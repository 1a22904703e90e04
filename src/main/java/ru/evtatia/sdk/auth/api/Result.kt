/*
 * Models an outcome as either Success holding a value or Fail holding a Failure; ifSuccessful
 * chains steps so the first failure passes through.
 */
package ru.evtatia.sdk.auth.api

import ru.evtatia.sdk.auth.api.model.Failure

sealed class Result<out T : Any> {

    val isSuccessful: Boolean
        get() = javaClass == Success::class.java

    fun value(): Any = when (this) {
        is Success -> value
        is Fail -> value
    }

    /**
     * For Fail, block never runs and the same Failure is rewrapped under the new type O.
     */
    inline fun <O : Any> ifSuccessful(block: (T) -> Result<O>): Result<O> = when (this) {
        is Success -> block(value)
        is Fail -> Fail(value)
    }

    data class Success<out T: Any>(val value: T) : Result<T>()
    data class Fail(val value: Failure) : Result<Nothing>()

}
