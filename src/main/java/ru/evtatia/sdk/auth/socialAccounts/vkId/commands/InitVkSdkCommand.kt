/*
 * A command that carries only a transform, which turns a Result holding VK ID SDK parameters into
 * the caller's ACTION type.
 */
package ru.evtatia.sdk.auth.socialAccounts.vkId.commands

import ru.evtatia.sdk.auth.api.Result
import ru.evtatia.sdk.auth.socialAccounts.vkId.domain.VkIdSdkParameters
import ru.evtatia.sdk.march.Command

internal class InitVkSdkCommand<ACTION>(
    override val transform: (Result<VkIdSdkParameters>) -> ACTION
) : Command<Result<VkIdSdkParameters>, ACTION>
