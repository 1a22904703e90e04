// Stand-in for the VK auth library's phone-verification settings (not served by any registry this
// project reaches): only the members the project calls.
package com.vk.auth.main

/** Whether phone verification through the verification library is on. */
class VkClientLibverifyInfo private constructor(val isEnabled: Boolean) {

    companion object {
        fun disabled(): VkClientLibverifyInfo = VkClientLibverifyInfo(false)
    }
}
