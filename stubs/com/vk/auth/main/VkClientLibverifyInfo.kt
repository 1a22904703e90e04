// Stand-in for the VK auth library's phone-verification settings (not served by any registry this
// project reaches): only the members the project calls.
package com.vk.auth.main

/** The phone verification through the verification library, here only its disabled form. */
class VkClientLibverifyInfo private constructor() {

    companion object {
        fun disabled(): VkClientLibverifyInfo = VkClientLibverifyInfo()
    }
}
