package ru.evtatia.sdk.kassa.payments.model

/**
 * Outcome of a load: the loaded value, or the error that stopped it.
 */
sealed class ApiResult<out T> {
    data class LoadSuccess<out T>(val value: T) : ApiResult<T>()
    /**
     * Typed as Nothing, so one failure fits any ApiResult<T>.
     */
    data class LoadFailure(val error: Throwable) : ApiResult<Nothing>()
}
