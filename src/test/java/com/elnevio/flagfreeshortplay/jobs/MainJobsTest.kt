/*
 * Checks the main screen's tab bar: its titles in normal and auditing mode, the page each tab
 * shows, and the interstitials counted on start-up, on tab switches and on returning from detail.
 * open() relaunches MainActivity into the shared lateinit main. titles() and page() therefore read
 * whichever main screen was opened last.
 */
package com.elnevio.flagfreeshortplay.jobs

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import com.elnevio.flagfreeshortplay.ui.activity.MainActivity
import com.elnevio.flagfreeshortplay.ui.fragment.AuditTheaterFragment
import com.elnevio.flagfreeshortplay.ui.fragment.MineFragment
import com.elnevio.flagfreeshortplay.ui.fragment.TheaterListFragment
import com.welsalia.common.util.AuditUtils
import com.welsalia.topon.TopOnGlobalCallBack
import com.welsalia.topon.TopOnGlobalCallBack.AdType.INTERSTITIAL
import com.welsalia.topon.TopOnGlobalCallBack.AdType.REWARD
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class MainJobsTest : MainSteps() {

    private lateinit var main: MainActivity

    private fun open() {
        main = launch()
        frames()
    }

    /**
     * Reads the title view of each tab in bar order.
     */
    private fun titles() = main.tabBar.let { bar -> (0 until bar.tabCount).map { bar.getTitleView(it).text.toString() } }

    /**
     * Maps the pager's current item to its fragment through the tag lookup in MainSteps.page.
     */
    private fun page() = main.page(main.mViewBinding.vpMain.currentItem)

    /**
     * Start-up interstitial then reward ad; the tabs of each audit state; a tab switches the page with an
     * interstitial (the tab bar's colours: TheaterJobsTest, with the home pager); the leave interstitial on coming back
     * from a screen.
     */
    @Test
    fun tabsOfEachAuditStateSwitchPagesWithAnInterstitial() {
        open()
        // the start-up interstitial, then the reward ad (the preloaded follow page shows its own interstitial)
        assertEquals(listOf(INTERSTITIAL, REWARD), TopOnGlobalCallBack.shown.take(2).map { it.first })
        assertEquals(1, shown(REWARD))
        // Counting starts from here, because start-up has already shown interstitials.
        val interstitials = shown(INTERSTITIAL)
        assertEquals(listOf("首页", "剧场", "我的追剧", "视频", "个人中心"), titles())
        assertTrue(page() is TheaterListFragment)
        main.tab(4)
        assertTrue(page() is MineFragment)
        assertEquals(interstitials + 1, shown(INTERSTITIAL))
        // Tapping the selected tab again changes nothing, so no interstitial is added.
        main.tab(4) // again: nothing changes
        assertEquals(interstitials + 1, shown(INTERSTITIAL))
        val detail = detail(16820)
        val beforeBack = shown(INTERSTITIAL)
        (detail.binding.root as ViewGroup).getChildAt(1).performClick() // its back icon
        // Returning from detail through its back icon adds one leave interstitial.
        idle()
        assertEquals(beforeBack + 1, shown(INTERSTITIAL))

        // Auditing stays on from here, and the main screen shows only two tabs.
        AuditUtils.auditing = true
        open()
        assertEquals(listOf("剧场", "个人中心"), titles())
        assertTrue(page() is AuditTheaterFragment) // it opens on the audit theatre
        main.tab(1)
        main.tab(0)
        assertTrue(page() is AuditTheaterFragment)
        // The audit theatre leaves the tab bar white.
        assertEquals(Color.WHITE, (main.tabBar.background as ColorDrawable).color)
    }
}
