package ru.evtatia.sdk.auth.api.model

/** An error the auth API answers a method with, by its type. */
sealed class ApiError

/** The server is still processing the request: ask again after [retryAfter] ms. */
data class ErrorProcessingRequest(val retryAfter: Long?) : ApiError()

/** Any other error type the server names. */
data class ApiMethodError(val type: String) : ApiError()

/**
 * Wraps the error so it can travel as a Failure in Result.Fail or ShowFailure.
 */
fun ApiError.toFailure(): Failure = ApiMethodFailure(this)
