/*
 * Shows each dialog on a freshly set-up AppCompatActivity and works it as a user would. It clicks
 * views found by their text, presses back, and idles the main looper so dismiss transactions and
 * posted work finish before any check. assertClosed needs both isShow() false and the fragment no
 * longer added, so a dialog that hid its window but stayed in the fragment manager fails. Each
 * test collects callback answers in a list and checks their order at the end, which also proves
 * that each button answers once.
 */
package com.elnevio.flagfreeshortplay.ui.dialog

import android.os.Looper
import android.view.KeyEvent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.elnevio.flagfreeshortplay.ui.base.BaseDialog
import com.welsalia.common.data.bean.GoodInfo
import com.welsalia.common.data.bean.GoodInfoWrap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class DialogsTest {

    private fun <D : BaseDialog<*>> shown(dialog: D): D {
        dialog.show(Robolectric.buildActivity(AppCompatActivity::class.java).setup().get())
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(dialog.isShow())
        return dialog
    }

    /** The one view of the dialog whose text contains [text]. */
    private fun BaseDialog<*>.find(text: String): View =
        ArrayList<View>().also { binding.root.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.single()

    private fun BaseDialog<*>.click(text: String) {
        find(text).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Presses and releases the back key on the dialog. */
    private fun BaseDialog<*>.back() {
        // Dialog acts on back only when an up event follows a tracked down event, so both are
        // sent.
        listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP).forEach { dialog!!.dispatchKeyEvent(KeyEvent(it, KeyEvent.KEYCODE_BACK)) }
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun assertClosed(dialog: BaseDialog<*>) {
        assertFalse(dialog.isShow())
        assertFalse(dialog.isAdded)
    }

    @Test
    fun messageDialogShowsItsSettingsAndEachButtonCallsBackOnceAndDismisses() {
        var positive = 0
        val dialog = shown(MessageDialog().apply {
            contentSetting = { it.text = "是否删除选中收藏" }
            onPositiveClickListener = { positive++ }
        })
        // No title was set, so 提示 is the dialog's own default.
        assertEquals("提示", dialog.binding.tvTitle.text.toString())
        assertEquals("是否删除选中收藏", dialog.binding.tvContent.text.toString())
        dialog.click("确定")
        assertEquals(1, positive)
        assertClosed(dialog)

        var negative = 0
        val justPositive = shown(MessageDialog().apply {
            justPositive = true
            // An empty title must hide the title view rather than leave a blank line.
            titleSetting = { it.text = "" }
            onNegativeClickListener = { negative++ }
        })
        assertEquals(View.GONE, justPositive.binding.tvTitle.visibility)
        assertEquals(View.GONE, justPositive.binding.tvNegative.visibility)
        // A GONE view is skipped by findViewsWithText, so performClick is called directly; its
        // listener must still fire and dismiss.
        justPositive.binding.tvNegative.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, negative)
        assertClosed(justPositive)

        // With no settings or listeners, back must still close the dialog.
        val backed = shown(MessageDialog())
        backed.back()
        assertClosed(backed)
    }

    @Test
    fun commentDialogAnswersYesOrNoOnceAndDismisses() {
        val answers = mutableListOf<Boolean>()
        val yes = shown(CommentDialog { answers += it })
        yes.click("去好评")
        assertClosed(yes)
        val no = shown(CommentDialog { answers += it })
        no.click("残忍拒绝")
        assertClosed(no)
        assertEquals(listOf(true, false), answers)
    }

    @Test
    fun unLockDialogReportsTheChosenWayOutAndHidesTheAdButtonWithoutAdUnlock() {
        val chosen = mutableListOf<Int>()
        val withoutAd = shown(UnLockDialog(false) { chosen += it })
        // INVISIBLE rather than GONE, so the ad button still takes up its space in the layout.
        assertEquals(View.INVISIBLE, withoutAd.binding.tvAd.visibility)
        withoutAd.binding.ivClose.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertClosed(withoutAd)
        val withAd = shown(UnLockDialog(true) { chosen += it })
        withAd.back() // intercepted: stays open
        assertTrue(withAd.isShow())
        assertEquals(View.VISIBLE, withAd.binding.tvAd.visibility)
        withAd.click("看广告解锁本集")
        assertClosed(withAd)
        // The close button reports 3 and the ad button 2; the back press on the ad variant reports
        // nothing, so only two entries exist.
        assertEquals(listOf(3, 2), chosen)
    }

    @Test
    fun vipExitDialogOffersTheReducedGoodAndReportsPayOrLeave() {
        val good = GoodInfoWrap(GoodInfo("2", "年度会员", 198.0, 298.0, true, 98.0))
        val answers = mutableListOf<Boolean>()
        val pay = shown(VipExitDialog(good) { answers += it })
        // These two find() calls are the checks: each text must appear in exactly one view.
        pay.find("年度会员")
        pay.find("¥98.0")
        pay.click("立即开通")
        assertClosed(pay)
        val leave = shown(VipExitDialog(good) { answers += it })
        leave.click("残忍离开")
        assertClosed(leave)
        assertEquals(listOf(true, false), answers)
    }

    @Test
    fun loadingDialogSpinsItsIconUntilDismissed() {
        val dialog = shown(LoadingDialog().apply { contentSetting = { it.text = "请稍候" } })
        assertEquals("请稍候", dialog.binding.tvText.text.toString())
        // Advancing the clock 250 ms lets the spin animation turn the icon past 0 degrees.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
        assertTrue(dialog.binding.ivLoading.rotation > 0f)
        dialog.dismiss()
        shadowOf(Looper.getMainLooper()).idle()
        assertClosed(dialog)
    }
}
