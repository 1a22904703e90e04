package ru.evtatia.sdk.auth.socialAccounts.vkId.repository

import android.content.Context
import android.content.pm.PackageManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Reads the VK client secret from the host app's manifest:
 * `<meta-data android:name="ru.evtatia.sdk.auth.VK_CLIENT_SECRET" android:value="..."/>` in its
 * `<application>`.
 */
class VkIdRepositoryImpl(private val context: Context) : VkIdRepository {

    /**
     * The package manager lookup runs on the IO dispatcher, off the caller's thread.
     */
    override suspend fun getClientSecretKey(): String? = withContext(Dispatchers.IO) {
        // A missing meta-data block gives null, as does a value the manifest parser stores as a
        // number rather than a string.
        context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            .metaData?.getString(CLIENT_SECRET_KEY)
    }

    companion object {
        const val CLIENT_SECRET_KEY = "ru.evtatia.sdk.auth.VK_CLIENT_SECRET"
    }
}
