/*
 * Drives the splash screen on top of AhzySplashActivity by supplying its layout, two splash
 * placement ids and a list of interstitial and reward placements to preload. Once the policy is
 * agreed, it mirrors the base class's oProgress values onto a SeekBar. When the base class calls
 * enterApp, it opens LeadActivity only if useLeadPage is set and the stored isFirst flag is still
 * true, and MainActivity otherwise.
 */
package com.elnevio.flagfreeshortplay.ui.activity

import android.os.Bundle
import android.widget.SeekBar
import com.welsalia.common.module.AhzySplashActivity
import com.welsalia.topon.TopOnGlobalCallBack
import com.elnevio.flagfreeshortplay.R
import com.elnevio.flagfreeshortplay.util.mmkv.MMKV
import setup.ActivitySetup
import java.util.ArrayList

class SplashActivity : AhzySplashActivity() {

    /**
     * Stored through the MMKV delegate with true as the default, so it reads true until a false
     * value has been stored.
     */
    private var isFirst: Boolean by MMKV(true)

    lateinit var progressBar: SeekBar

    private var useLeadPage = false

    override val layoutId: Int
        get() = R.layout.activity_splash

    override val firstPlacementId: String
        get() = "FIRST_PLACEMENT_ID"
    override val secondPlacementId: String
        get() = "SECOND_PLACEMENT_ID"


    override val mPreLoadAdConfigList
        get() = ArrayList<AhzySplashActivity.PreLoadAdConfig>().apply {
            "INTERSTITIAL_PLACEMENT_ID".takeIf { it.isNotEmpty() }?.let { add(AhzySplashActivity.PreLoadAdConfig(arrayOf(it),
                TopOnGlobalCallBack.AdType.INTERSTITIAL)) }
            "REWARD_PLACEMENT_ID".takeIf { it.isNotEmpty() }?.let { add(AhzySplashActivity.PreLoadAdConfig(arrayOf(it),
                TopOnGlobalCallBack.AdType.REWARD)) }
        }

    override fun afterAgreePolicy() {
        super.afterAgreePolicy()
        oProgress.observe(this) {
            progressBar.progress = it
        }
    }

    override fun enterApp() {
        // Both flags must be true for the lead page to open, and nothing in this class changes
        // either one.
        if (useLeadPage && isFirst) {
            LeadActivity.start(this)
        } else {
            MainActivity.start(this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ActivitySetup.setupWindow(this)
        ActivitySetup.setupContent(this)
        progressBar = findViewById(R.id.sb_progress)
    }
}
