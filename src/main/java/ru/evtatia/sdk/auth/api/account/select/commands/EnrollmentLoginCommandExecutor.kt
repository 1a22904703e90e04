/*
 * Runs an enrollment login: it builds a request from the command and sends it to the login
 * repository. On success it stores the account-linked status, then turns the result into an
 * action.
 */
package ru.evtatia.sdk.auth.api.account.select.commands

import ru.evtatia.sdk.auth.OauthResult
import ru.evtatia.sdk.auth.ResultData
import ru.evtatia.sdk.auth.api.login.LoginRepository
import ru.evtatia.sdk.auth.api.login.method.LoginEnrollmentRequest

internal class EnrollmentLoginCommandExecutor<ACTION>(
    private val loginRepository: LoginRepository,
    private val resultData: ResultData
) : CommandExecutor<ACTION, EnrollmentLoginCommand<ACTION>> {

    override suspend fun execute(
        command: EnrollmentLoginCommand<ACTION>
    ): ACTION {
        // The request takes processId first and uid second, the reverse of the order the command
        // declares them in.
        val request = LoginEnrollmentRequest(command.processId, command.uid)
        val result = loginRepository.login(request)
        // Set only when login succeeds, and before transform, so the action sees the status
        // already stored.
        if (result.isSuccessful) resultData.setOauthLinkStatus(OauthResult.OauthLinkStatus.ACCOUNT_LINKED)
        return command.transform(result)
    }
}
