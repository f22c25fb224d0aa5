/*
 * Stand-in for the maker's framework (com.welsalia.*), written from its callers: the main activity base. It
 * preloads the subclass's interstitial placement through the ad stand-in.
 */
package com.welsalia.common.module.main

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.welsalia.common.module.base.AhzyActivity
import com.welsalia.common.module.base.AhzyViewModel
import com.welsalia.topon.TopOnAds
import com.welsalia.topon.TopOnGlobalCallBack

abstract class AhzyMainActivity<VB : ViewBinding, VM : AhzyViewModel> : AhzyActivity<VB, VM>() {

    open fun getInterstitialAdPlacementId(): String = ""

    /** The native ad placement; the stand-in shows no native ads. */
    open fun getNativeAdPlacementId(): String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        TopOnAds.preload(arrayOf(getInterstitialAdPlacementId()), TopOnGlobalCallBack.AdType.INTERSTITIAL)
        super.onCreate(savedInstanceState)
    }
}
