package com.elnevio.flagfreeshortplay.util

import com.elnevio.flagfreeshortplay.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class UtilTest {

    @Test
    fun formatDateNoHourDropsTheTimeAndAnswersEmptyForNoInput() {
        assertEquals("2024-03-09", DateUtil.formatDateNoHour("2024-03-09 23:59:58"))
        assertEquals("", DateUtil.formatDateNoHour(""))
        assertEquals("", DateUtil.formatDateNoHour(null))
    }

    @Test
    fun arrayListRoundTripsThroughJsonUtil() {
        val json = JsonUtil.toJson(arrayListOf("甲", "乙", "丙"))
        assertEquals("[\"甲\",\"乙\",\"丙\"]", json)
        val back = JsonUtil.fromJson<ArrayList<*>>(json)
        assertEquals(ArrayList::class.java, back!!.javaClass)
        assertEquals(listOf("甲", "乙", "丙"), back)
    }

    @Test
    fun pinnedResourceIdsResolve() {
        val res = RuntimeEnvironment.getApplication().resources
        assertEquals("ic_tab_home_select", res.getResourceEntryName(0x7f07020f)) // MainActivity's 2131165711
        assertEquals(R.color.status_bar, 0x7f050346) // BaseActivity's 2131034950
        assertEquals(0xFFFFFFFF.toInt(), res.getColor(0x7f050346, null))
    }
}
