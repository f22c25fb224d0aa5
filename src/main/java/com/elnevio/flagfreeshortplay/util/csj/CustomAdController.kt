/*
 * Privacy controller for the ad SDK that returns false for location, Android ID and alist. It
 * supplies a fresh map setting four privacy keys to the string "0".
 */
package com.elnevio.flagfreeshortplay.util.csj

import com.bytedance.sdk.openadsdk.TTCustomController

internal class CustomAdController : TTCustomController() {
    override fun isCanUseLocation(): Boolean = false

    override fun isCanUseAndroidId(): Boolean = false

    override fun alist(): Boolean = false

    override fun userPrivacyConfig(): MutableMap<String, Any> {
        val privacyList = mutableMapOf<String, Any>()
        privacyList.put("mcod", "0")
        privacyList.put("installUninstallListen", "0")
        privacyList.put("mipaddr", "0")
        privacyList.put("wipaddr", "0")
        return privacyList

    }
}
