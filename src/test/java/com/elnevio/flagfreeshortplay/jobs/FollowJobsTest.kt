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
import org.robolectric.shadows.ShadowDialog

/** Favourites in the drama SDK, as its favour button does. */
fun favour(vararg ids: Long) = ids.forEach { DJXSdk.service().favorDrama(it, true, null) }

/** Watches [episode] of drama [id] in the detail screen (the player records it in the history). */
fun AppTest.watch(id: Long, episode: Int) {
    DJXSdk.service().requestDrama(listOf(id), object : IDJXService.IDJXCallback {
        override fun onError(error: DJXError) {}
        override fun onSuccess(result: Any?, others: DJXOthers?) {
            DramaDetailActivity.outerDrama = (result as List<*>)[0] as DJXDrama
        }
    })
    DramaDetailActivity.outerDrama!!.index = episode
    launch<DramaDetailActivity>().finish()
    idle()
}

fun View.find(text: String): View =
    ArrayList<View>().also { findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.single { it.isShown }

/** Taps [text] as a finger does: the nearest view that takes clicks gets it. */
fun AppTest.click(root: View, text: String) {
    var view = root.find(text)
    while (!view.hasOnClickListeners()) view = view.parent as View
    view.performClick()
    idle()
}

/** Taps [text] in the dialog on top. */
fun AppTest.answer(text: String) = click(ShadowDialog.getLatestDialog().window!!.decorView, text)

fun View.texts(): List<String> = if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).texts() }
else listOfNotNull((this as? TextView)?.text?.toString()?.takeIf { isShown && it.isNotEmpty() })

/** The first text of each row the list shows. */
fun RecyclerView.titles(): List<String> {
    measure(0, 0); layout(0, 0, 1080, 4000)
    return (0 until childCount).map { getChildAt(it).texts().first() }
}

fun AppTest.tap(list: RecyclerView, position: Int) {
    list.titles()
    list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    idle()
}

/** Taps the main screen's tab [index] as a user does. */
fun AppTest.tab(main: MainActivity, index: Int) {
    click(main.mViewBinding.ctlTab, main.mViewBinding.ctlTab.getTitleView(index).text.toString())
}

fun AppTest.openedDrama(): Long? =
    nextStarted()?.takeIf { it.component?.className == DramaDetailActivity::class.java.name }
        ?.let { DramaDetailActivity.outerDrama?.id }

class FollowJobsTest : AppTest() {

    /** Job 11: the 我的追剧 tab. */
    @Test
    fun myFollowListsFavouritesAndHistoryEditsDeletesAndClears() {
        agree()
        watch(20332, 2)
        val main = launch<MainActivity>()
        tab(main, 2)
        val follow = main.supportFragmentManager.fragments.filterIsInstance<CollectFragment>().single()
        val root = follow.binding.root
        val favourites = follow.binding.rvFollow
        val history = follow.binding.rvHistory
        assertEquals(emptyList<String>(), favourites.titles())
        // the drama feed of the first tab has played its first drama meanwhile
        assertEquals(listOf("归途有光", "重启人生"), history.titles())
        click(root, "去追剧")
        assertEquals(1, main.mViewBinding.ctlTab.currentTab)
        favour(16820, 17347, 18178)
        tab(main, 2) // resumed: fetched again
        assertEquals(listOf("星夜甜心", "山河入梦", "归途有光"), favourites.titles())
        assertFalse("去追剧" in root.texts())
        tap(favourites, 1)
        assertEquals(17347L, openedDrama())
        tap(history, 1)
        assertEquals(20332L, openedDrama())

        click(root, "编辑")
        click(root, "删除")
        answer("确定")
        assertEquals("您还没有选择剧集", toast())
        tap(favourites, 0)
        tap(favourites, 2)
        assertNull(nextStarted())
        click(root, "删除")
        answer("确定")
        assertEquals(listOf("山河入梦"), favourites.titles())
        assertTrue("编辑" in root.texts())

        click(root, "清除")
        answer("取消")
        assertEquals(2, history.titles().size)
        click(root, "清除")
        answer("确定")
        assertEquals(emptyList<String>(), history.titles())
    }

    /** Job 12: all favourites, from AllCollectActivity.start. */
    @Test
    fun allFavouritesSelectsAndDeletes() {
        agree()
        favour(16820, 17347, 18178, 15001)
        AllCollectActivity.start(app)
        val screen = launch<AllCollectActivity>(nextStarted())
        val root = screen.binding.root
        val list = screen.binding.rvFollow
        assertEquals(listOf("逆风翻盘", "星夜甜心", "山河入梦", "归途有光"), list.titles())
        tap(list, 2)
        assertEquals(17347L, openedDrama())
        click(root, "编辑")
        tap(list, 0) // selected
        tap(list, 0) // and unselected
        click(root, "删除")
        answer("确定")
        assertEquals("您还没有选择剧集", toast())
        tap(list, 1)
        tap(list, 3)
        click(root, "删除")
        answer("确定")
        assertEquals(listOf("逆风翻盘", "山河入梦"), list.titles())
        assertTrue("编辑" in root.texts())
    }

    /** Job 13: the watch history, from HistoryActivity.start. */
    @Test
    fun historyListsWatchedDramasOpensThemAndClearsOnConfirmation() {
        agree()
        watch(17347, 3)
        watch(15002, 1)
        HistoryActivity.start(app)
        val screen = launch<HistoryActivity>(nextStarted())
        val root = screen.binding.root
        val list = screen.binding.rvHistoty
        list.titles()
        assertEquals(listOf("落日长街", "看到第1集", "山河入梦", "看到第3集"), list.texts())
        tap(list, 1)
        assertEquals(17347L, openedDrama())
        click(root, "清空")
        answer("取消")
        assertEquals(listOf("落日长街", "山河入梦"), list.titles())
        click(root, "清空")
        answer("确定")
        assertEquals(emptyList<String>(), list.titles())
    }
}
