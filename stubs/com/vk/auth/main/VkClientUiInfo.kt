// Stand-in for the VK auth library's UI settings (not served by any registry this project
// reaches): only the members the project calls, holding what it is given.
package com.vk.auth.main

import android.graphics.drawable.Drawable

/** The host app's icon and name as the VK auth screens show them. */
class VkClientUiInfo(val appIcon: Drawable, val appName: String)
