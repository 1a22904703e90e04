/*
 * Sends the entered identifier to the login repository and turns the response into an action
 * through the command's transform. When the server answers with an ErrorProcessingRequest, it
 * waits for the suggested retryAfter and sends the request again, for at most five attempts. The
 * last processing error, any other error and any other response are passed to transform unchanged.
 */
package ru.evtatia.sdk.auth.api.login.commands

import kotlinx.coroutines.delay
import ru.evtatia.sdk.auth.api.Result
import ru.evtatia.sdk.auth.api.login.LoginRepository
import ru.evtatia.sdk.auth.api.login.method.LoginEnterIdentifierErrorResponse
import ru.evtatia.sdk.auth.api.login.method.LoginEnterIdentifierRequest
import ru.evtatia.sdk.auth.api.model.ErrorProcessingRequest
import ru.evtatia.sdk.auth.api.model.TechnicalFailure

internal class EnterIdentifierCommandExecutor<ACTION>(
    private val loginRepository: LoginRepository
) : CommandExecutor<ACTION, EnterIdentifierCommand<ACTION>> {

    override suspend fun execute(command: EnterIdentifierCommand<ACTION>): ACTION {
        // Numbers attempts from 1, so the attempt numbered PROCESSING_REQUEST_LIMIT is the last
        // one sent.
        var errorProcessingCount = 1

        // Repeats the request while the server reports it is still processing it
        while (errorProcessingCount <= PROCESSING_REQUEST_LIMIT) {
            val result = loginRepository.enterIdentifier(
                    command.processId,
                    LoginEnterIdentifierRequest(value = command.value)
            )
            when (val response = result.value()) {
                is LoginEnterIdentifierErrorResponse -> {
                    when (val error = response.error) {
                        is ErrorProcessingRequest -> {
                            // With the limit of 5, a processing error on attempts 1 to 4 causes a
                            // wait and a retry. On attempt 5 the result goes to transform instead.
                            if (errorProcessingCount < PROCESSING_REQUEST_LIMIT) {
                                // A null retryAfter means the next attempt is sent without a
                                // pause.
                                delay(error.retryAfter ?: 0)
                                errorProcessingCount++
                            } else {
                                return command.transform(result)
                            }
                        }
                        else -> {
                            return command.transform(result)
                        }
                    }
                }
                else -> {
                    return command.transform(result)
                }
            }
        }
        // Fallback that reports a TechnicalFailure if the loop ends without having returned.
        return command.transform(Result.Fail(TechnicalFailure()))
    }

    companion object {
        private const val PROCESSING_REQUEST_LIMIT = 5
    }

}
