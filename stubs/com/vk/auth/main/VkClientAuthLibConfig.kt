// Stand-in for the VK auth library's configuration class (not served by any registry this project
// reaches): only the members the project calls, holding the secret it is given.
package com.vk.auth.main

class VkClientAuthLibConfig {

    /** The client's auth settings: its secret, the phone verification it uses, and whether the success screen is skipped. */
    class AuthModelData(
        val clientSecret: String,
        libverifyInfo: VkClientLibverifyInfo,
        ignoreSuccessAuthScreen: Boolean
    )
}
