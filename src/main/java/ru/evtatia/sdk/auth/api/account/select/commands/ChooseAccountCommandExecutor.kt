package ru.evtatia.sdk.auth.api.account.select.commands

import ru.evtatia.sdk.auth.api.login.LoginRepository
import ru.evtatia.sdk.auth.api.login.method.LoginChooseAccountRequest

/** Sends the chosen account to the login process and passes the reply to the command's transform. */
internal class ChooseAccountCommandExecutor<ACTION>(
    private val loginRepository: LoginRepository
) : CommandExecutor<ACTION, ChooseAccountCommand<ACTION>> {

    /**
     * The command's processId picks the login process, and its uid is sent as the chosen account.
     */
    override suspend fun execute(command: ChooseAccountCommand<ACTION>): ACTION =
        command.transform(loginRepository.chooseAccount(command.processId, LoginChooseAccountRequest(command.uid)))
}
