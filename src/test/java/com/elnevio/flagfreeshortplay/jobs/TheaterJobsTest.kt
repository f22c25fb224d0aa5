/*
 * Tests the theatre screens: the category list with its dramas, the continue-watching banner, the
 * hot ranking, the home and theatre pagers, and the way into search. theatre() relaunches
 * MainActivity and takes page f1. theatrePager() hosts TheaterFragment alone in
 * FragmentContainActivity through the fragment-name extra. Before agree() the search entries only
 * show a toast and start nothing. After it, search opens with city, the four dramas of the first
 * category.
 */
package com.elnevio.flagfreeshortplay.jobs

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import androidx.arch.core.internal.SafeIterableMap
import androidx.lifecycle.LiveData
import com.bytedance.sdk.djx.model.DJXDrama
import com.elnevio.flagfreeshortplay.ui.activity.DramaDetailActivity
import com.elnevio.flagfreeshortplay.ui.activity.DramaSearchActivity
import com.elnevio.flagfreeshortplay.ui.activity.MainActivity
import com.elnevio.flagfreeshortplay.ui.fragment.HomeFragment
import com.elnevio.flagfreeshortplay.ui.fragment.HotDramaListFragment
import com.elnevio.flagfreeshortplay.ui.fragment.TheaterFragment
import com.elnevio.flagfreeshortplay.ui.fragment.TheaterListFragment
import com.welsalia.base.arch.fragment.FragmentContainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class TheaterJobsTest : MainSteps() {

    /**
     * These are the first category's dramas, which also fill the search screen's results when it
     * opens.
     */
    private val city = listOf("归途有光", "重启人生", "落日长街", "温柔以待")

    private fun theatre(): TheaterListFragment {
        val main = launch<MainActivity>()
        frames()
        return main.page(1) as TheaterListFragment
    }

    /**
     * Categories and the chosen one's dramas; the last watched drama's banner continues or hides; a drama
     * opens detail; search opens with the hot list, or tells that it is loading.
     */
    @Test
    fun theatreListsCategoriesContinuesTheLastWatchedAndSearches() {
        // Before agree(), search only shows the loading toast.
        theatre().view!!.tap("搜索")
        assertEquals("正在加载数据，请稍后", toast())
        assertNull(nextStarted())
        agree()
        // Launching detail at index 7 records progress for 17625. outerDrama is then cleared, so
        // the later check proves the banner handed over its own drama.
        DramaDetailActivity.outerDrama = DJXDrama().apply { id = 17625; index = 7 }
        launch<DramaDetailActivity>() // watched up to episode 7
        DramaDetailActivity.outerDrama = null

        val list = theatre()
        val view = list.view!!
        val b = list.binding
        assertEquals(listOf("都市", "古装", "逆袭", "甜宠"), b.rvCategory.labels())
        assertEquals(city, b.rvDrama.labels())
        // The banner names the drama and the episode reached.
        assertTrue(view.shows("上次看到《锦衣长歌》第7集"))
        view.tap("继续观看")
        assertDetailOpened(17625)
        // Continuing hides the banner in this view.
        assertFalse(view.shows("继续观看"))
        // Row 1 is 古装, and choosing it swaps the drama list.
        b.rvCategory.tapRow(1)
        frames()
        assertEquals(listOf("山河入梦", "锦衣长歌", "青梅煮酒", "江湖夜雨"), b.rvDrama.labels())
        b.rvDrama.tapRow(2)
        // Row 2 of 古装 is 青梅煮酒, id 15003.
        assertDetailOpened(15003)
        view.tap("搜索")
        val search = launch<DramaSearchActivity>(nextStarted())
        assertEquals(city, search.viewModel.searchResults.value!!.map { it.title })

        val again = theatre().view!!
        // A freshly built theatre shows the banner again, and × hides it.
        assertTrue(again.shows("继续观看"))
        again.tap("×")
        assertFalse(again.shows("继续观看"))
    }

    /** The theatre pager (hot list and theatre) as its host starts it: alone in FragmentContainActivity. */
    private fun theatrePager(): TheaterFragment {
        val intent = Intent(app, FragmentContainActivity::class.java)
            .putExtra(FragmentContainActivity.INTENT_FRAGMENT_NAME, TheaterFragment::class.java.name)
        val host = launch<FragmentContainActivity>(intent)
        frames()
        // The host places the fragment in the content frame, so it is looked up by that id.
        return host.supportFragmentManager.findFragmentById(android.R.id.content) as TheaterFragment
    }

    /** The hot list ranks the hot dramas, badges on the first three; a tap opens detail. */
    @Test
    fun hotListRanksTheHotDramasAndOpensDetail() {
        val pager = theatrePager()
        val hot = pager.childFragmentManager.fragments.filterIsInstance<HotDramaListFragment>().single().binding.rvHot
        // The hot list stays empty until agree().
        assertEquals(emptyList<String>(), hot.labels())
        agree()
        frames()
        // labels() joins the rank and the title for the first three rows, where the rank badge is
        // a shown text. The fourth row shows its title only.
        assertEquals(listOf("1 归途有光", "2 重启人生", "3 落日长街", "温柔以待"), hot.labels())
        hot.tapRow(3)
        // Row 3 is 温柔以待, id 15005.
        assertDetailOpened(15005)
    }

    /**
     * The home and theatre pagers switch their two pages by tab (home's recommended page on the main's
     * first tab darkens the tab bar); search opens with the hot list, or tells that it is loading.
     */
    @Test
    fun homeAndTheatrePagersSwitchPagesAndSearch() {
        val main = launch<MainActivity>()
        frames()
        val home = HomeFragment()
        // HomeFragment is added straight onto main's content, so its tabs can drive main's tab
        // bar.
        main.supportFragmentManager.beginTransaction().add(android.R.id.content, home).commitNow()
        frames()
        fun barColour() = (main.tabBar.background as ColorDrawable).color
        val view = home.view!!
        view.tap("热播")
        // The hot page on main's first tab keeps the bar white.
        main.tab(0)
        assertEquals(listOf(1, Color.WHITE), listOf(home.binding.vpHome.currentItem, barColour()))
        view.tap("推荐")
        // The recommended page on the first tab turns the bar black.
        assertEquals(listOf(0, Color.BLACK), listOf(home.binding.vpHome.currentItem, barColour()))
        main.tab(1)
        // On any other main tab the bar is white, whatever home shows.
        assertEquals(Color.WHITE, barColour())
        view.tap("搜索")
        assertEquals("正在加载数据，请稍后", toast())
        assertNull(nextStarted())
        agree()
        frames()
        view.tap("搜索")
        val search = launch<DramaSearchActivity>(nextStarted())
        assertEquals(city, search.viewModel.searchResults.value!!.map { it.title })

        val pager = theatrePager()
        // its listeners are set up once: the tab has the binding's observer and one of its own
        val observers = LiveData::class.java.getDeclaredField("mObservers").apply { isAccessible = true }
        assertEquals(2, (observers.get(pager.viewModel.currentTab) as SafeIterableMap<*, *>).size())
        pager.view!!.tap("剧场")
        // 剧场 selects page 1, and 热播榜 goes back to page 0.
        assertEquals(1, pager.binding.vpTheater.currentItem)
        pager.view!!.tap("热播榜")
        assertEquals(0, pager.binding.vpTheater.currentItem)
        pager.view!!.tap("搜索")
        assertEquals(DramaSearchActivity::class.java.name, nextStarted()?.component?.className)
    }
}
