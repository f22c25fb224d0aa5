/*
 * Stand-in for the maker's framework (com.welsalia.*), written from its callers: its TopOn ads (the ad stand-in).
 * No network: a placement is ready once preloaded (or on first show), and a show answers on the main looper. A show
 * fails on a blank placement or a finishing activity; otherwise it is reported to TopOnGlobalCallBack, then onShow,
 * for a reward ad a verified reward (onReward), then onClose.
 */
package com.welsalia.topon

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.welsalia.topon.TopOnGlobalCallBack.AdType

object TopOnAds {

    private val ready = mutableMapOf<String, AdType>()

    @JvmStatic
    fun preload(placementIds: Array<String>, type: AdType) {
        placementIds.filter { it.isNotBlank() }.forEach { ready[it] = type }
    }

    @JvmStatic
    fun isReady(placementId: String): Boolean = placementId in ready

    @JvmStatic
    @JvmOverloads
    fun showSplash(activity: Activity, placementId: String, onClose: () -> Unit, onFail: (String) -> Unit = {}) =
        show(activity, placementId, AdType.SPLASH, {}, {}, onClose, onFail)

    @JvmStatic
    @JvmOverloads
    fun showInterstitial(
        activity: Activity, placementId: String, onShow: () -> Unit = {}, onClose: () -> Unit = {},
        onFail: (String) -> Unit = {}
    ) = show(activity, placementId, AdType.INTERSTITIAL, onShow, {}, onClose, onFail)

    @JvmStatic
    @JvmOverloads
    fun showReward(
        activity: Activity, placementId: String, onReward: () -> Unit, onClose: () -> Unit = {},
        onFail: (String) -> Unit = {}, onShow: () -> Unit = {}
    ) = show(activity, placementId, AdType.REWARD, onShow, onReward, onClose, onFail)

    private fun show(
        activity: Activity, placementId: String, type: AdType, onShow: () -> Unit, onReward: () -> Unit,
        onClose: () -> Unit, onFail: (String) -> Unit
    ) {
        Handler(Looper.getMainLooper()).post {
            when {
                placementId.isBlank() -> onFail("no placement")
                activity.isFinishing || activity.isDestroyed -> onFail("activity finishing")
                else -> {
                    ready[placementId] = type
                    TopOnGlobalCallBack.onAdShow(type, placementId)
                    onShow()
                    onReward()
                    onClose()
                }
            }
        }
    }
}
