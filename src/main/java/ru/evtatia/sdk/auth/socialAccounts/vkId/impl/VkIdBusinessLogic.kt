/*
 * Maps the SDK init result to a VkId action: a success carries its parameters into Init, and any
 * failure becomes Cancel.
 */
package ru.evtatia.sdk.auth.socialAccounts.vkId.impl

import ru.evtatia.sdk.auth.api.Result
import ru.evtatia.sdk.auth.socialAccounts.vkId.VkId
import ru.evtatia.sdk.auth.socialAccounts.vkId.domain.VkIdSdkParameters

internal fun transformInitVkSdk(result: Result<VkIdSdkParameters>): VkId.Action = when (result) {
    is Result.Success -> VkId.Action.Init(result.value)
    is Result.Fail -> VkId.Action.Cancel
}
