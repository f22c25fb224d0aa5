/*
 * Stand-in for the maker's framework (com.welsalia.*), written from its callers: the splash. It shows layoutId; on
 * the first run it asks for the policy (agree / disagree) and remembers the answer. Once agreed (now or on an
 * earlier run) it calls afterAgreePolicy(), preloads the placements of mPreLoadAdConfigList and the splash
 * placements through the ad stand-in, publishes progress 0..100 on oProgress (a step every 100 ms on the main
 * looper), shows the splash ad, then calls enterApp() and finishes. Disagreeing finishes it.
 */
package com.welsalia.common.module

import android.app.AlertDialog
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import com.welsalia.common.AhzyApplication
import com.welsalia.common.CommonLib
import com.welsalia.topon.TopOnAds
import com.welsalia.topon.TopOnGlobalCallBack

abstract class AhzySplashActivity : AppCompatActivity() {

    /** A set of placements to preload, all of one ad type. */
    class PreLoadAdConfig(val placementIds: Array<String>, val adType: TopOnGlobalCallBack.AdType)

    abstract val layoutId: Int

    open val firstPlacementId: String = ""

    open val secondPlacementId: String = ""

    open val mPreLoadAdConfigList: List<PreLoadAdConfig> = emptyList()

    val oProgress = MutableLiveData<Int>()

    private val handler = Handler(Looper.getMainLooper())

    abstract fun enterApp()

    /** The policy is agreed; tells the application, so it can start its SDKs. */
    open fun afterAgreePolicy() {
        (application as? AhzyApplication)?.afterAgreePolicy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(layoutId)
        if (CommonLib.prefs(this).getBoolean(POLICY_AGREED, false)) {
            start()
        } else {
            AlertDialog.Builder(this)
                .setTitle("用户协议与隐私政策")
                .setMessage("请阅读《用户协议》与《隐私政策》。点击“同意”即表示您已阅读并同意上述协议。")
                .setCancelable(false)
                .setPositiveButton("同意") { _, _ ->
                    CommonLib.prefs(this).edit().putBoolean(POLICY_AGREED, true).apply()
                    start()
                }
                .setNegativeButton("不同意") { _, _ -> finish() }
                .show()
        }
    }

    private fun start() {
        afterAgreePolicy()
        mPreLoadAdConfigList.forEach { TopOnAds.preload(it.placementIds, it.adType) }
        TopOnAds.preload(arrayOf(firstPlacementId, secondPlacementId), TopOnGlobalCallBack.AdType.SPLASH)
        oProgress.value = 0
        step()
    }

    private fun step() {
        handler.postDelayed({
            if (isFinishing || isDestroyed) return@postDelayed
            val progress = (oProgress.value ?: 0) + 10
            oProgress.value = progress
            if (progress < 100) step() else showSplashAd()
        }, 100)
    }

    private fun showSplashAd() {
        val enter = {
            enterApp()
            finish()
        }
        val placement = firstPlacementId.ifBlank { secondPlacementId }
        TopOnAds.showSplash(this, placement, enter) { enter() }
    }

    companion object {
        private const val POLICY_AGREED = "policy_agreed"
    }
}
