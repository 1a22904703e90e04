/*
 * Contract for running one command and returning its resulting action.
 */
package ru.evtatia.sdk.auth.api.login.commands

import ru.evtatia.sdk.march.Command

internal interface CommandExecutor<ACTION, COMMAND : Command<*, ACTION>> {

    suspend fun execute(command: COMMAND): ACTION

}
