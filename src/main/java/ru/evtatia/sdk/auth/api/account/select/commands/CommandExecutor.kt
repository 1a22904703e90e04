/*
 * Runs one command type and returns the action made from its result.
 */
package ru.evtatia.sdk.auth.api.account.select.commands

import ru.evtatia.sdk.march.Command

internal interface CommandExecutor<out ACTION, in COMMAND : Command<*, ACTION>> {
    suspend fun execute(
        command: COMMAND
    ): ACTION
}
