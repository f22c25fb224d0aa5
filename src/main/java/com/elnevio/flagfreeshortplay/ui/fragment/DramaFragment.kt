/*
 * Shows a swipeable short-drama feed widget from the DJX SDK inside this fragment, and builds it
 * only after the app-wide agreed LiveData emits true. addObserve calls init, and init builds the
 * widget through initDrawWidget from the configuration fields, then puts its fragment into
 * layoutContent once. While the feed is swiped, an interstitial can be shown every N pages.
 * Tapping a drama either opens DramaDetailActivity through its static fields or uses the SDK's own
 * detail page. This fragment passes its lifecycle, hidden and visibility changes on to the
 * widget's fragment, and destroys the widget in onDestroy.
 */
package com.elnevio.flagfreeshortplay.ui.fragment

import android.view.View
import android.view.ViewGroup
import com.bytedance.sdk.djx.DJXSdk
import com.bytedance.sdk.djx.IDJXWidget
import com.bytedance.sdk.djx.IDJXWidgetFactory
import com.bytedance.sdk.djx.interfaces.listener.IDJXDrawListener
import com.bytedance.sdk.djx.model.DJXDramaDetailConfig
import com.bytedance.sdk.djx.model.DJXDramaUnlockAdMode
import com.bytedance.sdk.djx.params.DJXWidgetDramaDetailParams
import com.bytedance.sdk.djx.params.DJXWidgetDrawParams
import com.elnevio.flagfreeshortplay.R
import com.elnevio.flagfreeshortplay.app.MyApplication
import com.elnevio.flagfreeshortplay.data.constant.AdConstants
import com.elnevio.flagfreeshortplay.databinding.FragmentDramaBinding
import com.elnevio.flagfreeshortplay.ui.activity.DramaDetailActivity
import com.elnevio.flagfreeshortplay.ui.base.BaseFragment
import com.elnevio.flagfreeshortplay.util.csj.DefaultAdListener
import com.elnevio.flagfreeshortplay.util.csj.DefaultDramaListener
import com.elnevio.flagfreeshortplay.util.csj.DefaultDramaUnlockListener
import com.elnevio.flagfreeshortplay.util.csj.DefaultDrawListener
import com.elnevio.flagfreeshortplay.util.logInfo
import com.elnevio.flagfreeshortplay.util.showInterstitialAd
import com.elnevio.flagfreeshortplay.viewmodel.AppViewModel
import com.elnevio.flagfreeshortplay.viewmodel.DramaViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class DramaFragment : BaseFragment<FragmentDramaBinding, DramaViewModel>() {

    override val mViewModel: DramaViewModel by viewModel()
    /**
     * Taken from the application instance rather than created for this fragment, so agreed is the
     * same value every screen observes.
     */
    private val appViewModel: AppViewModel by lazy { MyApplication.getInstance().getAppViewModel() }

    // 配置信息：
    private var channelType: Int = 1   // 渠道类型
    /**
     * A channelType of 1 also hides the channel name, through hideChannelName(channelType == 1)
     * below.
     */
    private var contentType: Int = 1   // 内容类型
    private var isHideLike: Boolean = false // 隐藏点赞功能
    private var isHideFavor: Boolean = false // 隐藏收藏功能
    private var isHideInfo: Boolean = false // 隐藏详情页功能
    private var isHideEnter: Boolean = false // 隐藏短剧入口

    private var isCustomDetail: Boolean = true // 自定义进入短剧详情页
    private var dramaFree: Int = 1 // 短剧剧集免费范围
    /**
     * Reaches the widget only through detailDramaConfig, which is applied only when isCustomDetail
     * is false.
     */
    private var dramaDetailFree: Int = -1 // 短剧详情页免费范围

    private var dramaTopId: Int = -1 // 置顶短剧ID

    /**
     * Stays null until initDrawWidget runs, and every forwarded lifecycle call uses ?., so those
     * calls do nothing before agreement.
     */
    private var dpWidget: IDJXWidget? = null

    // 组件只加载一次
    private var isInited: Boolean = false

    /**
     * 初始化并加载短剧组件
     */
    private fun init() {
        // agreed can emit true more than once, for example when the observer becomes active again,
        // and this guard keeps the widget fragment from being replaced each time.
        if (isInited) {
            return
        }
        initDrawWidget()
        // commitAllowingStateLoss lets the transaction go through even if agreement arrives after
        // the fragment's state was saved.
        dpWidget?.let { widget ->
            childFragmentManager.beginTransaction()
                .replace(R.id.layoutContent, widget.fragment)
                .commitAllowingStateLoss()
            // Set only once a widget is shown, so a failed creation is retried on the next emission.
            isInited = true
        }
    }

    /**
     * 初始化短剧组件
     */
    private fun initDrawWidget() {
        // Captured here and handed to DramaDetailActivity by the enter delegate below.
        val enterFrom = DJXWidgetDramaDetailParams.DJXDramaEnterFrom.SKIT_MIXED

        // 滑动页面事件监听，每隔指定页数展示插屏广告
        val drawListener = object : IDJXDrawListener() {
            override fun createCustomView(container: ViewGroup?, map: Map<String, Any>?): View? {
                logInfo("剧集信息  = $map")
                return super.createCustomView(container, map)
            }

            override fun onDJXPageChange(position: Int, map: Map<String, Any>?) {
                super.onDJXPageChange(position, map)
                val homeDrawInterNumber = AdConstants.AdOption.homeDrawInterNumber
                // With homeDrawInterNumber set to 5, positions 5, 10, 15 and so on show an
                // interstitial, and position 0 never does. A value of 0 turns the feature off and
                // also keeps the modulo from dividing by zero.
                if (homeDrawInterNumber != 0 && position != 0 && position % homeDrawInterNumber == 0) {
                    this@DramaFragment.showInterstitialAd(AdConstants.AdOption.homeDrawInter)
                }
            }

            override fun onDJXVideoPlay(map: Map<String, Any>?) {
                super.onDJXVideoPlay(map)
            }
        }

        // 设置自定义详情页，则不需要设置下面详情页的Config
        // 若不需要设置自定义详情页，则要设置下面的详情页的Config
        val detailDramaConfig =
            DJXDramaDetailConfig.obtain(
                DJXDramaUnlockAdMode.MODE_COMMON, dramaDetailFree, DefaultDramaUnlockListener(2, null)
            )
        // 剧集回调
        detailDramaConfig.listener(DefaultDramaListener(null))
        // 信息流回调
        detailDramaConfig.adListener(DefaultAdListener(null))

        // 创建组件
        val factory: IDJXWidgetFactory = DJXSdk.factory()
        val paramsBuilder = DJXWidgetDrawParams.obtain()
        // 设置广告屏幕距离顶部多远
        paramsBuilder
            .adOffset(0)
            .drawContentType(contentType) // 设置内容类型
            .drawChannelType(channelType) // 设置渠道
            .hideChannelName(channelType == 1)
            .hideLikeButton(isHideLike)
            .hideFavorButton(isHideFavor)
            .hideDramaInfo(isHideInfo)
            .hideDramaEnter(isHideEnter) // 隐藏短剧入口
            .dramaFree(dramaFree)
            .topDramaId(dramaTopId)
            .progressBarStyle(2)
            .hideClose(true, null)
            .listener(DefaultDrawListener(drawListener))
            .adListener(DefaultAdListener())
        // The builder gets exactly one of these: the enter delegate or detailConfig, never both.
        if (isCustomDetail) {
            // 跳转到自定义详情页
            paramsBuilder.setEnterDelegate { _, drama, _ ->
                DramaDetailActivity.outerDrama = drama
                // These static fields must be set before start, because the activity reads them
                // instead of intent extras.
                DramaDetailActivity.enterFrom = enterFrom
                DramaDetailActivity.start(requireActivity())
            }
        } else {
            paramsBuilder.detailConfig(detailDramaConfig)
        }
        dpWidget = factory.createDraw(paramsBuilder)
    }

    override fun addObserve() {
        // The fragment itself, not its view, is the lifecycle owner here, so the observer lasts as
        // long as the fragment.
        appViewModel.agreed.observe(this) {
            if (it) {
                init()
            }
        }
    }

    override fun initData() {
    }

    override fun initFragmentView() {
    }

    override fun initListener() {
    }

    override fun setDataBindingAndViewModel() {
        // Both the click listener and the view model are bound to the layout here, and nothing
        // else in this file sets them.
        binding.setOnClickListener(this)
        binding.setViewModel(viewModel)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The widget is released only when the fragment itself is destroyed, not when its view is
        // destroyed.
        dpWidget?.destroy()
    }

    /**
     * 同步隐藏状态到短剧组件
     * @param hidden Boolean
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Child fragments do not get onHiddenChanged when their parent is shown or hidden, so the
        // call is passed on by hand.
        dpWidget?.fragment?.onHiddenChanged(hidden)
    }

    /**
     * 不在最前端显示 相当于调用了onPause();
     */
    override fun onPause() {
        super.onPause()
        // The pause is passed on after this fragment's own onPause has run.
        dpWidget?.fragment?.onPause()
    }

    /**
     * 在最前端显示 相当于调用了onResume();
     */
    override fun onResume() {
        super.onResume()
        // Passed on after super, so the widget resumes once this fragment has resumed.
        dpWidget?.fragment?.onResume()

    }

    /**
     * 同步可见状态到短剧组件
     * @param isVisibleToUser Boolean
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Passes pager-style visibility on to the widget fragment. Before the widget exists, the
        // ?. makes this a no-op.
        dpWidget?.fragment?.userVisibleHint = isVisibleToUser
    }

}
