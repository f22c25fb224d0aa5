/*
 * Walks the 个人中心 tab: the last-watched card, the entries that start other screens and the entries
 * that only show a toast. Entries hosted in FragmentContainActivity are told apart by the fragment
 * class name the intent carries. hosted() reads that name and returns null when no intent was
 * started. The teenager step depends on the earlier steps only through TeenagerModeManager's open
 * state.
 */
package com.elnevio.flagfreeshortplay.jobs

import android.content.Intent
import com.elnevio.flagfreeshortplay.ui.activity.HistoryActivity
import com.elnevio.flagfreeshortplay.ui.activity.MainActivity
import com.elnevio.flagfreeshortplay.ui.fragment.MineFragment
import com.welsalia.base.arch.fragment.FragmentContainActivity
import com.welsalia.common.module.mine.privacylist.PrivacyListFragment
import com.welsalia.teenager.TeenagerModeManager
import com.welsalia.teenager.module.opened.AhzyTeenagerOpenedFragment
import com.welsalia.teenager.module.unopen.AhzyTeenagerUnOpenFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class MineJobsTest : MainSteps() {

    /** The fragment a started FragmentContainActivity is to host. */
    private fun Intent?.hosted() = this?.getStringExtra(FragmentContainActivity.INTENT_FRAGMENT_NAME)

    /** The 个人中心 tab. */
    @Test
    fun mineShowsTheLastWatchedDramaAndOpensItsEntries() {
        agree()
        val main = launch<MainActivity>()
        main.tab(4)
        val mine = main.supportFragmentManager.fragments.filterIsInstance<MineFragment>().single()
        val root = mine.mViewBinding.root
        assertTrue("暂无观看记录" in root.texts()) // the feed page, made but not shown, has played nothing
        watch(17347, 3)
        // Leaving the tab and coming back makes the page show the newly recorded watch.
        main.tab(1)
        main.tab(4)
        assertFalse("暂无观看记录" in root.texts())
        // drop(3) skips the page's leading texts, and the next four make up the card.
        assertEquals(listOf("山河入梦", "全80集", "已完结", "上次观看至第3集"), root.texts().drop(3).take(4))
        root.tap("山河入梦")
        assertDetailOpened(17347)
        root.tap("更多 >")
        assertEquals(HistoryActivity::class.java.name, nextStarted()!!.component!!.className)

        root.tap("青少年模式")
        // The hosted screen is launched so its switch button can be tapped.
        val teenager = launch<FragmentContainActivity>(nextStarted())
        assertTrue(teenager.supportFragmentManager.fragments.single() is AhzyTeenagerUnOpenFragment)
        teenager.window.decorView.tap("开启青少年模式")
        assertEquals(true, TeenagerModeManager.getOpenLiveData().value)
        root.tap("青少年模式")
        // Once the mode is open, the same entry hosts the opened fragment instead of the unopened
        // one.
        assertEquals(AhzyTeenagerOpenedFragment::class.java.name, nextStarted().hosted())

        root.tap("隐私设置")
        val privacy = nextStarted()
        assertEquals(PrivacyListFragment::class.java.name, privacy.hosted())
        // The privacy screen's intent carries personalized_recommendation as false.
        assertEquals(false, privacy!!.extras!!.get("personalized_recommendation"))
        root.tap("联系客服")
        assertEquals("客服暂不在线，请稍后再试", toast())
        root.tap("意见反馈")
        assertEquals("感谢您的反馈", toast())
        root.tap("检查更新")
        assertEquals("当前已是最新版本 V1.0.0", toast())
    }
}
