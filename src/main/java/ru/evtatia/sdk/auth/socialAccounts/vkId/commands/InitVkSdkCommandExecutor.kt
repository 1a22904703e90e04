/*
 * Builds the parameters the VK ID SDK needs and passes them through the command's transform as a
 * Success. It fetches the client secret from the repository and packs it into auth model data. It
 * takes the UI info from the app label and launcher icon, and the app info from the VK app id and
 * the package version. A missing secret or icon ends the method early with a Fail that holds a
 * TechnicalFailure.
 */
package ru.evtatia.sdk.auth.socialAccounts.vkId.commands

import android.content.Context

import androidx.core.content.ContextCompat

import com.vk.api.sdk.VK
import com.vk.auth.main.VkClientAuthLibConfig
import com.vk.auth.main.VkClientLibverifyInfo
import com.vk.auth.main.VkClientUiInfo
import com.vk.superapp.core.SuperappConfig

import ru.evtatia.sdk.auth.R
import ru.evtatia.sdk.auth.api.Result
import ru.evtatia.sdk.auth.api.model.TechnicalFailure
import ru.evtatia.sdk.auth.socialAccounts.vkId.domain.VkIdSdkParameters
import ru.evtatia.sdk.auth.socialAccounts.vkId.repository.VkIdRepository

internal class InitVkSdkCommandExecutor<ACTION>(
    private val context: Context,
    private val vkIdRepository: VkIdRepository
) : CommandExecutor<ACTION, InitVkSdkCommand<ACTION>> {

    /**
     * Silences deprecation warnings raised by calls in this method, such as getPackageInfo with
     * int flags.
     */
    @Suppress("DEPRECATION")
    override suspend fun execute(command: InitVkSdkCommand<ACTION>): ACTION {
        // When the repository returns null, no configuration is built, and the transform receives
        // a Fail right away.
        val clientSecretKey = vkIdRepository.getClientSecretKey()
            ?: return command.transform(Result.Fail(TechnicalFailure()))

        val authModelData = VkClientAuthLibConfig.AuthModelData(
            clientSecretKey,
            VkClientLibverifyInfo.disabled(),
            true
        )
        val appName = context.getString(context.applicationInfo.labelRes)
        // getDrawable can return null, and that case is reported the same way as a missing secret.
        val appIcon = ContextCompat.getDrawable(context, R.mipmap.ic_launcher)
            ?: return command.transform(Result.Fail(TechnicalFailure()))
        val uiInfo = VkClientUiInfo(appIcon, appName)
        // The app id is turned into a string, and a null versionName or a null package info
        // becomes an empty string.
        val appInfo = SuperappConfig.AppInfo(
            appName,
            VK.getAppId(context).toString(),
            context.packageManager.getPackageInfo(context.packageName, 0)
                ?.versionName
                .orEmpty()
        )

        return command.transform(
            Result.Success(
                VkIdSdkParameters(
                    authModelData,
                    uiInfo,
                    appInfo
                )
            )
        )
    }
}
