/*
 * Contract for a suspending executor that runs a command and returns its T.
 */
package ru.evtatia.sdk.auth.socialAccounts.vkId.commands

import ru.evtatia.sdk.march.Command

internal interface CommandExecutor<T, C : Command<*, T>> {

    suspend fun execute(command: C): T
}
