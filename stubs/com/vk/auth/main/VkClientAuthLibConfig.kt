// Stand-in for the VK auth library's configuration class (not served by any registry this project
// reaches): only the members the project calls, holding what it is given.
package com.vk.auth.main

class VkClientAuthLibConfig {

    /** The client's auth settings: its secret, the phone verification it uses, and whether the success screen is skipped. */
    data class AuthModelData(
        val clientSecret: String,
        val libverifyInfo: VkClientLibverifyInfo,
        val ignoreSuccessAuthScreen: Boolean
    )
}
