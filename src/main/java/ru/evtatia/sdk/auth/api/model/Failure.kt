package ru.evtatia.sdk.auth.api.model

/** Why a call to the auth API gave no usable answer. */
sealed class Failure

/** The call did not get through or its reply could not be read. */
class TechnicalFailure : Failure()

/** The server answered the method with an error. */
data class ApiMethodFailure(val error: ApiError) : Failure()
