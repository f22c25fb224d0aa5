/*
 * Pins down the helpers' behaviour under Robolectric by their inputs and outputs alone.
 */
package com.elnevio.flagfreeshortplay.util

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class UtilTest {

    @Test
    fun formatDateNoHourDropsTheTimeAndAnswersEmptyForNoInput() {
        // Only the date part of the date-time string is kept; empty and null input both give an
        // empty string rather than an exception.
        assertEquals("2024-03-09", DateUtil.formatDateNoHour("2024-03-09 23:59:58"))
        assertEquals("", DateUtil.formatDateNoHour(""))
        assertEquals("", DateUtil.formatDateNoHour(null))
    }

    @Test
    fun arrayListRoundTripsThroughJsonUtil() {
        val json = JsonUtil.toJson(arrayListOf("甲", "乙", "丙"))
        assertEquals("[\"甲\",\"乙\",\"丙\"]", json)
        // The result must be an ArrayList itself, not some other List type, holding the three
        // strings in order.
        val back = JsonUtil.fromJson<ArrayList<*>>(json)
        assertEquals(ArrayList::class.java, back!!.javaClass)
        assertEquals(listOf("甲", "乙", "丙"), back)
    }

    /** The small helpers' rules. */
    @Test
    fun helpersFollowTheirRules() {
        val context = RuntimeEnvironment.getApplication()
        val adapter = object : BaseQuickAdapter<String, BaseViewHolder>(android.R.layout.simple_list_item_1) {
            override fun convert(holder: BaseViewHolder, item: String) {}
        }
        adapter.setNewList(arrayListOf("a", "b"))
        // Passing null keeps the old items, while an empty list clears them, so the two inputs are
        // not the same.
        adapter.setNewList(null)
        assertEquals(listOf("a", "b"), adapter.data)
        adapter.setNewList(emptyList())
        assertEquals(0, adapter.data.size)

        val view = View(context)
        // With useGone = false, hiding gives INVISIBLE; the default gives GONE.
        view.setVisibility(false, useGone = false)
        assertEquals(View.INVISIBLE, view.visibility)
        view.setVisibility(false)
        assertEquals(View.GONE, view.visibility)

        var granted: Boolean? = null
        // An empty permission list runs the second lambda, not the first.
        context.doIfHasPermission(emptyList(), { granted = true }) { granted = false }
        assertEquals(false, granted)

        // check() throws for the Splash hint, and its message begins with that hint's text.
        val error = assertThrows(NeedCheckProjectException::class.java) { TemplateCheck.check(TemplateCheck.HintText.Splash) }
        assertTrue(error.message!!.startsWith(TemplateCheck.HintText.Splash))

        val results = mutableListOf<Boolean>()
        // The fail callback hands false to its lambda and the success callback hands true; the
        // list order shows each ran once.
        LoginFailCallback { results += it }(CheckLoginAndVip.CheckLoginAndVipFailType.failOnVip)
        LoginSuccessCallback { results += it }()
        assertEquals(listOf(false, true), results)
    }
}
