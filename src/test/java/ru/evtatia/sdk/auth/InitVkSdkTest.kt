/*
 * Runs InitVkSdkCommandExecutor under Robolectric and checks the parameters it builds from the
 * test application: the client secret from the manifest metadata, the app label, the launcher
 * icon, and the VK app id set through VK.setConfig. A missing secret, or an icon that resolves to
 * null, makes the command return VkId.Action.Cancel instead of Init.
 */
package ru.evtatia.sdk.auth

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.os.Bundle
import org.robolectric.RuntimeEnvironment
import com.vk.api.sdk.VK
import com.vk.api.sdk.VKApiConfig
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.evtatia.sdk.auth.socialAccounts.vkId.VkId
import ru.evtatia.sdk.auth.socialAccounts.vkId.commands.InitVkSdkCommand
import ru.evtatia.sdk.auth.socialAccounts.vkId.commands.InitVkSdkCommandExecutor
import ru.evtatia.sdk.auth.socialAccounts.vkId.impl.transformInitVkSdk
import ru.evtatia.sdk.auth.socialAccounts.vkId.repository.VkIdRepositoryImpl

/** A3: the VK ID parameters from the host app's label, launcher icon, VK app id and client secret. */
@RunWith(RobolectricTestRunner::class)
class InitVkSdkTest {

    private val app: Context = RuntimeEnvironment.getApplication()

    private fun setClientSecret(secret: String?) {
        // Replaces the package's whole metadata bundle, so a null secret leaves the key absent
        // rather than stored as null.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).applicationInfo!!.metaData =
            Bundle().apply { if (secret != null) putString(VkIdRepositoryImpl.CLIENT_SECRET_KEY, secret) }
    }

    private fun init(context: Context) = runBlocking {
        InitVkSdkCommandExecutor<VkId.Action>(context, VkIdRepositoryImpl(context))
            .execute(InitVkSdkCommand(::transformInitVkSdk))
    }

    @Test
    fun hostAppSettingsGiveTheSdkParameters() {
        // The app id goes in as the Int 51234 and is expected back as the string "51234".
        VK.setConfig(VKApiConfig(context = app, appId = 51234))
        setClientSecret("host-secret")

        val parameters = (init(app) as VkId.Action.Init).parameters

        assertEquals("host-secret", parameters.authModelData.clientSecret)
        assertEquals("Evtatia SDK", parameters.uiInfo.appName)
        assertNotNull(parameters.uiInfo.appIcon)
        assertEquals("Evtatia SDK", parameters.appInfo.appName)
        assertEquals("51234", parameters.appInfo.appId)
    }

    @Test
    fun missingSecretOrIconCancels() {
        setClientSecret(null)
        assertEquals(VkId.Action.Cancel, init(app))

        setClientSecret("host-secret")
        // The secret is set again, so the only thing missing here is the icon: every getDrawable
        // through these resources returns null.
        val noIcons = object : ContextWrapper(app) {
            @Suppress("DEPRECATION")
            private val res = object : Resources(app.assets, app.resources.displayMetrics, app.resources.configuration) {
                override fun getDrawable(id: Int, theme: Theme?): Drawable? = null
            }

            override fun getResources(): Resources = res
        }
        assertEquals(VkId.Action.Cancel, init(noIcons))
    }
}
