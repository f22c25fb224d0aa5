/*
 * Stand-in for the maker's framework (com.welsalia.*), written from its callers: the remote settings, in their
 * plainest working form. Each is a plain value a test can change (and must set back): not auditing, ads shown,
 * reward-look mode off, no remote strings, no signed-in account unless a test signs one in.
 */
package com.welsalia.common.util

import com.welsalia.common.AhzyApplication
import com.welsalia.common.CommonLib

object AuditUtils {

    /** The app store is reviewing this version: the app shows its audit screens. */
    @JvmStatic
    var auditing: Boolean = false

    @JvmStatic
    fun isAuditing(): Boolean = auditing
}

object AhzyUtil {

    @JvmStatic
    fun isAuditPassed(): Boolean = !AuditUtils.auditing
}

object CommonConstants {

    @JvmStatic
    var showAd: Boolean = true

    /** Reward-look mode: episodes past the free ones are not unlocked by reward ads. */
    @JvmStatic
    var rewardLook: Boolean = false

    @JvmStatic
    fun getIsShowAd(): Boolean = showAd

    @JvmStatic
    fun getIsRewardLook(): Boolean = rewardLook
}

object CommonUtil {

    /** The remote string settings by key (e.g. "audit_video_id"). */
    @JvmStatic
    val strings: MutableMap<String, String> = mutableMapOf()

    @JvmStatic
    fun getString(key: String): String? = strings[key]

    /** The signed-in account, or null. */
    @JvmStatic
    fun getAccount(): String? = CommonLib.getAccount(AhzyApplication.instance)
}
