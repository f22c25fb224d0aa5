/*
 * Hosts the main bottom-tab screen, whose pages and tabs depend on whether the audit check passes:
 * five pages when it passes, otherwise only the audit theater page and the personal center page.
 * Creation sets up the binding, the status bar and the back-event observer, then builds the pages
 * and tabs, then shows a launch interstitial with a reward ad after it. Each tab selection
 * switches the pager, may request a tab-switch interstitial and recolours the tab bar. The
 * fragments list is shared state: the ad-state list, page selection and colouring all read its
 * size or indices, so it must be filled by initTab before they run.
 */
package com.elnevio.flagfreeshortplay.ui.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.welsalia.base.util.IntentStarter
import com.welsalia.common.AhzyLib
import com.welsalia.common.module.main.AhzyMainActivity
import com.welsalia.common.util.AhzyUtil
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.elnevio.flagfreeshortplay.R
import com.elnevio.flagfreeshortplay.app.MyApplication
import com.elnevio.flagfreeshortplay.data.constant.AdConstants
import com.elnevio.flagfreeshortplay.data.entity.TabEntity
import com.elnevio.flagfreeshortplay.databinding.ActivityMainBinding
import com.elnevio.flagfreeshortplay.ui.adapter.MainPageAdapter
import com.elnevio.flagfreeshortplay.ui.dialog.CommentDialog
import com.elnevio.flagfreeshortplay.ui.fragment.AuditTheaterFragment
import com.elnevio.flagfreeshortplay.ui.fragment.CollectFragment
import com.elnevio.flagfreeshortplay.ui.fragment.DramaFragment
import com.elnevio.flagfreeshortplay.ui.fragment.LittleVideoFragment
import com.elnevio.flagfreeshortplay.ui.fragment.MineFragment
import com.elnevio.flagfreeshortplay.ui.fragment.TheaterListFragment
import com.elnevio.flagfreeshortplay.util.showInterstitialAd
import com.elnevio.flagfreeshortplay.util.showRewardAd
import com.elnevio.flagfreeshortplay.viewmodel.MainViewModel
import java.io.InputStreamReader
import kotlin.random.Random
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import statusbar.StatusBarUtil
import toast.ToastHelper

class MainActivity : AhzyMainActivity<ActivityMainBinding, MainViewModel>() {

    override val mViewModel by viewModel<MainViewModel>()

    private val fragments = mutableListOf<Fragment>()
    private val viewModel: MainViewModel by lazy { mViewModel }
    private val binding: ActivityMainBinding by lazy { mViewBinding }

    // 记录每个位置的广告显示状态，默认不显示
    private val adShowState by lazy {
        mutableListOf<Boolean>().apply {
            fragments.forEach { _ ->
                add(false)
            }
        }
    }

    // tab切换插屏广告位
    private val tabAdOption = AdConstants.AdOption.interAdHomeTab
    // tab切换插屏类型（0：仅首次显示，1：每次显示）
    private val tabAdType = 1

    override fun getNativeAdPlacementId(): String? {
        return ""
    }

    // 从 hp.txt 随机选取一条好评内容并发起评论
    private fun gotoAppStoreRandomComment() {
        // Reads every line of the asset and picks one at random; a missing asset or an empty file
        // makes runCatching yield null, and the callback then does nothing because it only reacts
        // to success.
        lifecycleScope.launch {
            val callback: (Boolean, String?) -> Unit = { isSuccess, _ ->
                if (isSuccess) {
                    ToastHelper.show(this@MainActivity, "谢谢你的好评")
                    // A success both thanks the user and sets the app-wide flag that asks for the
                    // good-review dialog.
                    MyApplication.getInstance().getAppViewModel().showGoodReviewDialog.value = true
                }
            }
            val comment = runCatching {
                assets.open("hp.txt").use {
                    InputStreamReader(it, Charsets.UTF_8).buffered().readLines().random(Random)
                }
            }.getOrNull()
            if (comment == null) {
                callback(false, "获取好评内容失败")
            } else {
                AhzyLib.gotoAppStoreComment(this@MainActivity, this@MainActivity, comment, 12, callback)
            }
        }
    }

    private fun initImmersive() {
        StatusBarUtil.setStatusBarColor(this, getColor(R.color.white))
        StatusBarUtil.setLightStatusBar(this, true)

        // 返回时显示离开插屏广告
        MyApplication.getInstance().getAppViewModel().backObserver.observe(this) {
            if (it) {
                showInterstitialAd(AdConstants.AdOption.interAdLeave) {
                }
            }
        }
    }

    private fun initTab() {
        // Swiping is disabled, so the page changes only through the tab bar or goFollow.
        mViewBinding.vpMain.isUserInputEnabled = false
        mViewBinding.vpMain.offscreenPageLimit = 3

        if (AhzyUtil.isAuditPassed()) {
            fragments.add(DramaFragment())
            fragments.add(TheaterListFragment())
            fragments.add(CollectFragment())
            fragments.add(LittleVideoFragment())
        } else {
            fragments.add(AuditTheaterFragment())
        }
        fragments.add(MineFragment())

        mViewBinding.vpMain.adapter = MainPageAdapter(this, fragments)

        val tabEntities = arrayListOf<CustomTabEntity>()
        if (AhzyUtil.isAuditPassed()) {
            // These tab entries must stay in the same order and count as the fragments added
            // above, because a selected tab position is used directly as a pager index and as an
            // ad-state index.
            tabEntities.add(TabEntity("首页", R.drawable.ic_tab_home_select, R.drawable.ic_tab_home_normal))
            tabEntities.add(TabEntity("剧场", R.drawable.ic_tab_theater_select, R.drawable.ic_tab_theater_normal))
            tabEntities.add(TabEntity("我的追剧", R.drawable.ic_tab_follow_select, R.drawable.ic_tab_follow_normal))
            tabEntities.add(TabEntity("视频", R.drawable.ic_tab_video_select, R.drawable.ic_tab_video_normal))
        } else {
            tabEntities.add(TabEntity("剧场", R.drawable.ic_tab_theater_select, R.drawable.ic_tab_theater_normal))
        }
        tabEntities.add(TabEntity("个人中心", R.drawable.ic_tab_mine_select, R.drawable.ic_tab_mine_normal))
        mViewBinding.ctlTab.setTabData(tabEntities)
        // Runs before the select listener is attached, so the starting page is chosen without
        // going through showTabInterstitialAd.
        goFollow()
        mViewBinding.ctlTab.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                mViewBinding.vpMain.setCurrentItem(position, false)
                showTabInterstitialAd(position)
                // updateTabBg then recomputes the status bar style from the pager position and the
                // view model.
                if (position != 0) StatusBarUtil.setLightStatusBar(this@MainActivity, true)
                updateTabBg()
            }

            override fun onTabReselect(position: Int) {
            }
        })
    }

    // 显示好评弹窗
    private fun showCommentDialog() {
        CommentDialog { goGood ->
            if (goGood) gotoAppStoreRandomComment()
        }.show(this)
    }

    // 显示tab切换对应状态的插屏广告
    private fun showTabInterstitialAd(position: Int) {
        // 仅首次显示：如果该位置广告未显示过，就请求显示
        // 每次显示：每次都请求显示
        if (!adShowState[position]) {
            showInterstitialAd(tabAdOption) {
                // With tabAdType 1 the flag is never set, so every selection requests the ad; with
                // 0, the position is marked only once the ad callback runs, and later selections
                // skip it.
                if (tabAdType == 0) {
                    adShowState[position] = true
                }
            }
        }
    }

    override fun getInterstitialAdPlacementId(): String = "YOUR_INTERSTITIAL_AD_PLACEMENT_ID"

    fun goFollow() {
        // A size of 2 means the audit layout, where the first page is selected; in the five-page
        // layout index 1, the theater list, is selected.
        if (fragments.size == 2) {
            mViewBinding.ctlTab.currentTab = 0
            mViewBinding.vpMain.setCurrentItem(0, false)
        } else {
            mViewBinding.ctlTab.currentTab = 1
            mViewBinding.vpMain.setCurrentItem(1, false)
        }
        updateTabBg()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        mViewBinding.lifecycleOwner = this
        mViewBinding.viewModel = mViewModel
        mViewBinding.onClickListener = this
        initImmersive()
        initTab()
        // 启动时显示插屏广告
        showInterstitialAd(AdConstants.AdOption.interAdHome) {
            showRewardAd(AdConstants.AdOption.rewardAdHome) {
            }
        }
    }

    fun updateTabBg() {
        // The audit layout always gets a white bar; otherwise the bar turns black with dark status
        // icons only when pager page 0 is showing and the view model's selectedIndex is 0, e.g.
        // page 0 with selectedIndex 1 stays white.
        if (fragments.size == 2) {
            binding.ctlTab.setBackgroundColor(Color.WHITE)
            StatusBarUtil.setLightStatusBar(this, false)
        } else {
            if (binding.vpMain.currentItem == 0 && viewModel.selectedIndex == 0) {
                binding.ctlTab.setBackgroundColor(Color.BLACK)
                StatusBarUtil.setLightStatusBar(this, false)
            } else {
                binding.ctlTab.setBackgroundColor(Color.WHITE)
                StatusBarUtil.setLightStatusBar(this, true)
            }
        }
    }

    companion object {
        fun start(any: Any) {
            val starter = IntentStarter(any)
            // CLEAR_TOP with SINGLE_TOP brings an existing instance back to the front, clearing
            // activities above it, instead of stacking a new one.
            starter.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            starter.startActivity(MainActivity::class.java, null)
        }
    }
}
