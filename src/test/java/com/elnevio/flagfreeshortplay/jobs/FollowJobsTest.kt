/*
 * Holds helper extensions and tests for the 我的追剧 tab, the all-favourites screen and the watch
 * history. detail() fetches a drama through the SDK service and stores it in
 * DramaDetailActivity.outerDrama before launching, which is how detail receives its drama. watch()
 * and favour() build on detail(), so history and favourites are written by the real detail screen.
 * texts() and titles() read only what the lists show after a forced layout.
 */
package com.elnevio.flagfreeshortplay.jobs

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.sdk.djx.DJXSdk
import com.bytedance.sdk.djx.IDJXService
import com.bytedance.sdk.djx.model.DJXDrama
import com.bytedance.sdk.djx.model.DJXError
import com.bytedance.sdk.djx.model.DJXOthers
import com.elnevio.flagfreeshortplay.AppTest
import com.elnevio.flagfreeshortplay.ui.activity.AllCollectActivity
import com.elnevio.flagfreeshortplay.ui.activity.DramaDetailActivity
import com.elnevio.flagfreeshortplay.ui.activity.HistoryActivity
import com.elnevio.flagfreeshortplay.ui.activity.MainActivity
import com.elnevio.flagfreeshortplay.ui.fragment.CollectFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** Opens the detail screen of drama [id] at [episode], as the app's screens do. */
fun AppTest.detail(id: Long, episode: Int = 1): DramaDetailActivity {
    // The next line assumes onSuccess has already run by the time requestDrama returns. An error
    // leaves outerDrama as it was, which may be null or an earlier drama.
    DJXSdk.service().requestDrama(listOf(id), object : IDJXService.IDJXCallback {
        override fun onError(error: DJXError) {}
        override fun onSuccess(result: Any?, others: DJXOthers?) {
            DramaDetailActivity.outerDrama = (result as List<*>)[0] as DJXDrama
        }
    })
    // index chooses the episode detail starts on; by default that is episode 1.
    DramaDetailActivity.outerDrama!!.index = episode
    return launch()
}

/** Watches [episode] of drama [id] in the detail screen (the player records it in the history). */
fun AppTest.watch(id: Long, episode: Int) {
    // The screen is finished and then idled, so its teardown runs before the history is read.
    detail(id, episode).finish()
    idle()
}

/** Favours each drama with the 追剧 control of its detail player. */
fun MainSteps.favour(vararg ids: Long) = ids.forEach { detail(it).apply { root.tap("追剧") }.finish() }

/**
 * Collects texts depth-first, keeping only shown, non-empty TextViews, so a row's texts come out
 * in layout order.
 */
fun View.texts(): List<String> = if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).texts() }
else listOfNotNull((this as? TextView)?.text?.toString()?.takeIf { isShown && it.isNotEmpty() })

/** The first text of each row the list shows. */
fun RecyclerView.titles(): List<String> {
    // Measuring and laying out in a 1080x4000 frame attaches rows without a window; only rows that
    // fit become children. first() throws if a row shows no text.
    measure(0, 0); layout(0, 0, 1080, 4000)
    return (0 until childCount).map { getChildAt(it).texts().first() }
}

class FollowJobsTest : MainSteps() {

    /** The 我的追剧 tab. */
    @Test
    fun myFollowListsFavouritesAndHistoryEditsDeletesAndClears() {
        agree()
        // The drama is watched before main launches, so the history already holds it when the tab
        // opens.
        watch(20332, 2)
        val main = launch<MainActivity>()
        main.tab(2)
        val follow = main.supportFragmentManager.fragments.filterIsInstance<CollectFragment>().single()
        val root = follow.binding.root
        val favourites = follow.binding.rvFollow
        val history = follow.binding.rvHistory
        assertEquals(emptyList<String>(), favourites.titles())
        assertEquals(listOf("重启人生"), history.titles())
        root.tap("去追剧")
        // 去追剧 switches the main pager to tab 1.
        assertEquals(1, main.mViewBinding.ctlTab.currentTab)
        favour(16820, 17347, 18178)
        main.tab(2) // resumed: fetched again
        assertEquals(listOf("星夜甜心", "山河入梦", "归途有光"), favourites.titles())
        assertFalse("去追剧" in root.texts())
        favourites.tapRow(1)
        assertDetailOpened(17347)
        // History now lists the three dramas opened to favour them, newest first, and 20332 falls
        // to row 3.
        history.tapRow(3) // the dramas opened to favour them come first
        assertDetailOpened(20332)

        root.tap("编辑")
        root.tap("删除")
        answer("确定")
        // Deleting with nothing selected only shows a toast.
        assertEquals("您还没有选择剧集", toast())
        favourites.tapRow(0)
        favourites.tapRow(2)
        // In edit mode a row tap selects the row instead of opening detail, so no screen starts.
        assertNull(nextStarted())
        root.tap("删除")
        answer("确定")
        // Rows 0 and 2 (星夜甜心 and 归途有光) are removed. Edit mode then ends, which the returning 编辑
        // label shows.
        assertEquals(listOf("山河入梦"), favourites.titles())
        assertTrue("编辑" in root.texts())

        root.tap("清除")
        answer("取消")
        // 取消 keeps all four history rows.
        assertEquals(4, history.titles().size)
        root.tap("清除")
        answer("确定")
        assertEquals(emptyList<String>(), history.titles())
    }

    /** All favourites, from AllCollectActivity.start. */
    @Test
    fun allFavouritesSelectsAndDeletes() {
        agree()
        favour(16820, 17347, 18178, 15001, 15002)
        // 15002 ends up unfavoured, leaving four favourites, listed newest favour first with 逆风翻盘
        // (15001) on top.
        detail(15002).apply { root.tap("已追剧") }.finish() // a second tap unfavours
        AllCollectActivity.start(app)
        // start() only sends the intent; launch builds the screen from the intent nextStarted()
        // returns.
        val screen = launch<AllCollectActivity>(nextStarted())
        val root = screen.binding.root
        val list = screen.binding.rvFollow
        assertEquals(listOf("逆风翻盘", "星夜甜心", "山河入梦", "归途有光"), list.titles())
        list.tapRow(2)
        assertDetailOpened(17347)
        root.tap("编辑")
        list.tapRow(0) // selected
        list.tapRow(0) // and unselected
        root.tap("删除")
        answer("确定")
        assertEquals("您还没有选择剧集", toast())
        list.tapRow(1)
        list.tapRow(3)
        root.tap("删除")
        answer("确定")
        // Rows 1 and 3 (星夜甜心 and 归途有光) are deleted.
        assertEquals(listOf("逆风翻盘", "山河入梦"), list.titles())
        assertTrue("编辑" in root.texts())
    }

    /** The watch history, from HistoryActivity.start. */
    @Test
    fun historyListsWatchedDramasOpensThemAndClearsOnConfirmation() {
        agree()
        watch(17347, 3)
        watch(15002, 1)
        HistoryActivity.start(app)
        val screen = launch<HistoryActivity>(nextStarted())
        val root = screen.binding.root
        val list = screen.binding.rvHistoty
        // Called only to force a layout, so texts() below sees the rows.
        list.titles()
        // Each row gives its title and then its progress, with the latest watch first.
        assertEquals(listOf("落日长街", "看到第1集", "山河入梦", "看到第3集"), list.texts())
        list.tapRow(1)
        assertDetailOpened(17347)
        root.tap("清空")
        answer("取消")
        assertEquals(listOf("落日长街", "山河入梦"), list.titles())
        root.tap("清空")
        answer("确定")
        assertEquals(emptyList<String>(), list.titles())
    }
}
