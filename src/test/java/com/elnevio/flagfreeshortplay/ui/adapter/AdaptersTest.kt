/*
 * Checks the app's list adapters by laying each one out in a real RecyclerView and reading back
 * what its rows show. rows() sets up a fresh activity for each call, gives the list a
 * LinearLayoutManager and the adapter, and idles the main looper so the rows get laid out. all()
 * and texts() then read a row's view tree in order. drama() derives every field from the id, so
 * each expected string can be worked out from it. The LiveData tests idle after each change so
 * observers have run before the assertions.
 */
package com.elnevio.flagfreeshortplay.ui.adapter

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.sdk.djx.model.DJXDrama
import com.chad.library.adapter.base.BaseQuickAdapter
import com.elnevio.flagfreeshortplay.R
import com.elnevio.flagfreeshortplay.data.entity.FollowDrama
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AdaptersTest {

    /**
     * For id 1: title 剧1, total 21, status 1; for id 2: total 22, status 0; index is 3 for every
     * drama.
     */
    private fun drama(id: Long) = DJXDrama().apply {
        this.id = id
        title = "剧$id"
        total = 20 + id.toInt()
        status = (id % 2).toInt()
        index = 3
    }

    /** The adapter's rows as a RecyclerView in an activity lays them out. */
    private fun rows(adapter: RecyclerView.Adapter<*>): List<View> {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val list = RecyclerView(activity).apply {
            layoutManager = LinearLayoutManager(activity)
            this.adapter = adapter
        }
        activity.setContentView(list)
        // Idling runs the pending layout pass; before it the list has no child rows to read.
        idle()
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Pre-order walk: the view itself, then each child's subtree in child order, so texts() come
     * out in layout order.
     */
    private fun View.all(): List<View> =
        listOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).all() } } ?: emptyList())

    /**
     * CheckBox is a TextView subclass, so it is dropped here to keep a selection mark's label out
     * of the row texts.
     */
    private fun View.texts() = all().filter { it is TextView && it !is CheckBox }.map { (it as TextView).text.toString() }

    @Test
    fun rowsBindTheirDrama() {
        // All three adapters must give the same two texts per row; the expectations map status 1
        // to 更新中 and status 0 to 已完结.
        for (adapter in listOf<BaseQuickAdapter<DJXDrama, *>>(DramaAdapter(), DramaHotAdapter(), DramaSearchResultAdapter())) {
            val row = rows(adapter.apply { setList(listOf(drama(1), drama(2))) })
            assertEquals(listOf("剧1", "全21集 · 更新中"), row[0].texts())
            assertEquals(listOf("剧2", "全22集 · 已完结"), row[1].texts())
        }
        // The history row shows the episode reached (index 3) instead of the total.
        assertEquals(listOf("剧1", "看到第3集"), rows(HistoryDramaAdapter().apply { setList(listOf(drama(1))) })[0].texts())
        assertEquals(listOf("我的关键词"), rows(SearchHistoryAdapter().apply { setList(listOf("我的关键词")) })[0].texts())
    }

    @Test
    fun hotListBadgesTheFirstThree() {
        val row = rows(HotDramaAdapter().apply { setList((1L..4L).map { drama(it) }) })
        assertEquals(listOf("1", "剧1", "全21集 · 更新中"), row[0].texts())
        assertEquals(listOf("3", "剧3", "全23集 · 更新中"), row[2].texts())
        // The badge text is the 1-based rank, so row index 2 shows 3 and is the last with a
        // visible fl_index; row index 3 has it GONE.
        assertEquals(View.VISIBLE, row[2].findViewById<View>(R.id.fl_index).visibility)
        assertEquals(View.GONE, row[3].findViewById<View>(R.id.fl_index).visibility)
    }

    @Test
    fun categoryRowOfTheSelectedIndexIsHighlighted() {
        val selected = MutableLiveData(1)
        val row = rows(DramaCategoryAdapter(selected).apply { setList(listOf("都市", "古装", "甜宠")) })
        val accent = row[0].context.getColor(R.color.item_accent)
        // Each row view is itself the TextView, and a row counts as highlighted when its text
        // colour equals R.color.item_accent.
        fun highlighted() = row.map { (it as TextView).currentTextColor == accent }
        assertEquals("古装", (row[1] as TextView).text.toString())
        assertEquals(listOf(false, true, false), highlighted())
        // Only the LiveData changes here, with no setList or notify call, so the adapter must
        // observe it to move the highlight from row 1 to row 2.
        selected.value = 2
        idle()
        assertEquals(listOf(false, false, true), highlighted())
    }

    @Test
    fun followSelectMarkShowsInSelectModeAndFollowsTheSelection() {
        val selectModel = MutableLiveData(false)
        val follows = listOf(FollowDrama(drama(1)), FollowDrama(drama(2)))
        val row = rows(FollowDramaAdapter(selectModel).apply { setList(follows) })
        val marks = row.map { it.all().filterIsInstance<CheckBox>().single() }
        assertEquals(listOf("剧1", "全21集 · 更新中"), row[0].texts())
        assertTrue(marks.all { it.visibility == View.GONE })
        selectModel.value = true
        // Each mark follows its own FollowDrama's isSelect, and it is shown only while selectModel
        // is true.
        follows[1].isSelect.value = true
        idle()
        assertTrue(marks.all { it.visibility == View.VISIBLE })
        assertFalse(marks[0].isChecked)
        assertTrue(marks[1].isChecked)
        selectModel.value = false
        idle()
        assertTrue(marks.all { it.visibility == View.GONE })
    }
}
