// Stand-in for the VK SuperApp core configuration (not served by any registry this project
// reaches): only the members the project calls, holding the name and id it is given.
package com.vk.superapp.core

class SuperappConfig {

    /** The host app as VK knows it: its name, its VK app id and its version. */
    class AppInfo(val appName: String, val appId: String, versionName: String)
}
