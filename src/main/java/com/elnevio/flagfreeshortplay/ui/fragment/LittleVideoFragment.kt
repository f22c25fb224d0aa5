/*
 * Hosts a short-video feed widget, built through CshXspHolder.buildDrawWidget, inside
 * fl_container. The widget is only built once AppViewModel.privacyShown emits true. init builds
 * and attaches the widget's fragment at most once, and isInited guards against repeats. While the
 * user pages through the feed, the listener shows an interstitial ad every videoDrawInterNumber
 * pages. This fragment's visibility, pause, resume and destroy events are forwarded to the widget
 * or its fragment, so playback follows this host.
 */
package com.elnevio.flagfreeshortplay.ui.fragment

import com.bytedance.sdk.dp.DPWidgetDrawParams
import com.bytedance.sdk.dp.IDPDrawListener
import com.bytedance.sdk.dp.IDPWidget
import com.elnevio.flagfreeshortplay.R
import com.elnevio.flagfreeshortplay.app.MyApplication
import com.elnevio.flagfreeshortplay.data.constant.AdConstants
import com.elnevio.flagfreeshortplay.databinding.FragmentLittleVideoBinding
import com.elnevio.flagfreeshortplay.ui.base.BaseFragment
import com.elnevio.flagfreeshortplay.util.logInfo
import com.elnevio.flagfreeshortplay.util.showInterstitialAd
import com.elnevio.flagfreeshortplay.util.csj.CshXspHolder
import com.elnevio.flagfreeshortplay.viewmodel.AppViewModel
import com.elnevio.flagfreeshortplay.viewmodel.LittleVideoViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class LittleVideoFragment : BaseFragment<FragmentLittleVideoBinding, LittleVideoViewModel>() {
    override val mViewModel: LittleVideoViewModel by viewModel()

    // 从 Application 获取全局共享的 AppViewModel
    private val appViewModel: AppViewModel by lazy { MyApplication.getInstance().getAppViewModel() }

    private val mChannelType = 1
    private val mContentType = 1

    /**
     * Becomes true only after the widget's fragment has been committed. If buildDrawWidget returns
     * null, the flag stays false, and a later true emission of privacyShown tries again.
     */
    private var isInited = false
    private var dpWidget: IDPWidget? = null

    override fun setDataBindingAndViewModel() {
        binding.setOnClickListener(this)
        binding.setViewModel(viewModel)
    }

    override fun initFragmentView() {

    }

    override fun initListener() {
    }

    override fun initData() {
    }

    override fun addObserve() {
        // privacyShown can deliver true more than once, for example when the observer is
        // re-registered. init's isInited guard stops the widget from being attached twice.
        appViewModel.privacyShown.observe(this) {
            if (it) {
                init()
            }
        }
    }

    fun init() {
        if (isInited)
            return
        // 创建小视频Fragment
        initDrawWidget()
        dpWidget?.let {
            // commitAllowingStateLoss lets the transaction run even after the host's state has
            // been saved, instead of throwing.
            childFragmentManager.beginTransaction().replace(R.id.fl_container, it.fragment)
                .commitAllowingStateLoss()
            isInited = true
        }
    }

    private fun initDrawWidget() {
        dpWidget = CshXspHolder.buildDrawWidget(
            DPWidgetDrawParams.obtain()
                .adOffset(0)
                .drawContentType(mContentType)
                .drawChannelType(mChannelType)
                .hideFollow(true)
                .hideChannelName(true)
                .hideClose(true, null)
                .listener(object : IDPDrawListener {
                    override fun onDPPageChange(position: Int, extraMap: MutableMap<String, Any>?) {
                        super.onDPPageChange(position, extraMap)
                        // The zero check keeps the modulo below from dividing by zero, and a value
                        // of 0 switches these ads off.
                        if (AdConstants.AdOption.videoDrawInterNumber != 0) {
                            // With videoDrawInterNumber = 5, ads show at positions 5, 10, 15 and
                            // so on. Position 0, the first video, is excluded.
                            if (position != 0 && position % AdConstants.AdOption.videoDrawInterNumber == 0) {
                                this@LittleVideoFragment.showInterstitialAd(AdConstants.AdOption.videoDrawInter)
                            }
                        }
                    }

                    override fun onDPVideoPlay(extraMap: MutableMap<String, Any>?) {
                        super.onDPVideoPlay(extraMap)
                        logInfo("IDPDrawListener onDPVideoPlay")
                        // Each time playback starts, the visible hint is set on the widget's
                        // fragment again.
                        dpWidget?.fragment?.setUserVisibleHint(true)
                    }

                    override fun onDPVideoPause(extraMap: MutableMap<String, Any>?) {
                        super.onDPVideoPause(extraMap)
                        logInfo("IDPDrawListener onDPVideoPause")
                    }

                    override fun onDPVideoContinue(extraMap: MutableMap<String, Any>?) {
                        super.onDPVideoContinue(extraMap)
                        logInfo("IDPDrawListener onDPVideoContinue")
                    }

                }).adListener(null)
        )
    }

    /**
     * The embedded widget fragment is not told about this host being hidden or shown, so the event
     * is passed on by hand.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        dpWidget?.fragment?.onHiddenChanged(hidden)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        dpWidget?.fragment?.setUserVisibleHint(isVisibleToUser)
    }

    override fun onPause() {
        super.onPause()
        dpWidget?.fragment?.onPause()
    }

    override fun onResume() {
        super.onResume()
        dpWidget?.fragment?.onResume()
    }

    /**
     * Called after super.onDestroy. dpWidget is not cleared afterwards.
     */
    override fun onDestroy() {
        super.onDestroy()
        dpWidget?.destroy()
    }
}
