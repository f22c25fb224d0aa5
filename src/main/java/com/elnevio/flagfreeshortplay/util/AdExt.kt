/*
 * Wraps the ad calls so that every caller first checks that ads are on and always gets a callback.
 * The interstitial runs its close callback whether the ad closes, fails or is skipped. The reward
 * ad runs onFail when it fails or is skipped. The Fragment form hands the call to its activity.
 */
package com.elnevio.flagfreeshortplay.util

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.elnevio.flagfreeshortplay.data.constant.AdConstants
import com.welsalia.common.util.CommonConstants
import com.welsalia.topon.TopOnAds

/** Whether the app shows ads at all: the local switch and the remote show-ad flag. */
private fun adsShown() = AppUtil.adIsEnable() && CommonConstants.getIsShowAd()

/**
 * Shows the interstitial of [adOption]; [onClose] runs once it is closed, failed, or not shown because ads
 * are off, so the flow after it goes on.
 */
fun FragmentActivity.showInterstitialAd(adOption: String, onClose: () -> Unit = {}) {
    if (!adsShown()) {
        // Runs at once, before any ad work, so the caller's next step is not held up.
        onClose()
        return
    }
    TopOnAds.showInterstitial(this, adOption, onClose = onClose, onFail = { onClose() })
}

fun Fragment.showInterstitialAd(adOption: String, onClose: () -> Unit = {}) {
    // requireActivity throws if the fragment is not attached.
    requireActivity().showInterstitialAd(adOption, onClose)
}

/**
 * Shows the reward ad of [adOption]; [onReward] runs when the reward is verified, [onFail] when the ad fails
 * or ads are off.
 */
fun FragmentActivity.showRewardAd(
    adOption: String = AdConstants.AdOption.rewardAdDrama,
    onFail: () -> Unit = {},
    onReward: () -> Unit
) {
    if (!adsShown()) {
        onFail()
        return
    }
    TopOnAds.showReward(this, adOption, onReward = onReward, onFail = { onFail() })
}
