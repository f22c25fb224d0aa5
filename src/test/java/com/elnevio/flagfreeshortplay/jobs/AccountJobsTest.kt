/*
 * Drives the login screen, the VIP page and the login-then-VIP check end to end through the app's
 * own entry points, reading toasts, started intents and results as a user's run would produce
 * them. Each step depends on the one before: screens are launched from the intent the previous
 * call started, and results are fed back to the host by hand.
 */
package com.elnevio.flagfreeshortplay.jobs

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.elnevio.flagfreeshortplay.ui.activity.LoginActivity
import com.elnevio.flagfreeshortplay.ui.fragment.VipFragment
import com.elnevio.flagfreeshortplay.util.CheckLoginAndVip
import com.elnevio.flagfreeshortplay.util.CheckLoginAndVip.CheckLoginAndVipFailType.failOnLogin
import com.elnevio.flagfreeshortplay.util.CheckLoginAndVip.CheckLoginAndVipFailType.failOnVip
import com.welsalia.base.arch.fragment.FragmentContainActivity
import com.welsalia.common.CommonLib
import com.welsalia.common.data.bean.GoodInfoWrap
import com.welsalia.common.data.bean.LoginChannel
import com.welsalia.common.util.AuditUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

class AccountJobsTest : MainSteps() {

    /**
     * A bare host activity that screens are started from for a result.
     */
    private fun host() = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    /** The login screen from LoginActivity.start and startNewTask. */
    @Test
    fun loginScreenOffersItsChannelsAndFinishesOnlyWhenSignedIn() {
        val host = host()
        LoginActivity.start(host)
        // start launches for a result, so the intent is read from the for-result queue.
        val started = shadowOf(host).nextStartedActivityForResult
        assertEquals(LoginActivity.WECHAT_LOGIN_REQUEST_CODE, started.requestCode)
        // Launching with the captured intent passes its extras, such as the channel list, to the
        // screen.
        val login = launch<LoginActivity>(started.intent)
        val root = login.mViewBinding.root
        assertTrue(root.texts().containsAll(listOf("微信登录", "QQ登录")))
        root.tap("微信登录")
        // An unavailable channel only shows a toast; the screen stays open.
        assertEquals("微信登录暂不可用", toast())
        assertFalse(login.isFinishing)

        // Called with the application context, so the new-task flag is needed to start an
        // activity.
        LoginActivity.startNewTask(app, listOf(LoginChannel.QQ))
        val qqOnly = nextStarted()!!
        assertTrue(qqOnly.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
        val qq = launch<LoginActivity>(qqOnly)
        // Only the channels passed in are offered.
        assertFalse("微信登录" in qq.mViewBinding.root.texts())
        // Signing in before the tap lets the screen finish.
        CommonLib.signIn(app, "tester")
        qq.mViewBinding.root.tap("QQ登录")
        assertTrue(qq.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(qq).resultCode)

        // Both entry points reject an empty channel list.
        assertThrows(Exception::class.java) { LoginActivity.start(host, emptyList()) }
        assertThrows(Exception::class.java) { LoginActivity.startNewTask(host, emptyList()) }
    }

    /** The VIP page from VipFragment.start: goods, pay channel, unpaid orders and the exit offer. */
    @Test
    fun vipPagePaysUnpaidAndOffersTheReducedGoodOnLeaving() {
        // Starting from the application and then taking the started intent reproduces a user
        // opening the page.
        fun open(): VipFragment {
            VipFragment.start(app)
            val page = launch<FragmentContainActivity>(nextStarted())
            return page.supportFragmentManager.fragments.single() as VipFragment
        }
        val vip = open()
        val root = vip.mViewBinding.root
        val goods = vip.mViewBinding.rvVip
        goods.titles()
        // Prices in the list drop the trailing zero, while the unpaid toasts show two decimals:
        // ¥12.8 against ¥12.80.
        assertEquals(listOf("周卡", "¥12.8", "月卡", "¥29.8", "年卡", "¥128.0"), goods.texts())
        root.tap("支付宝")
        // The first good is selected before any row is tapped.
        root.tap("立即开通")
        assertEquals("支付宝暂不可用，周卡 ¥12.80 未支付", toast())
        // Row 2 is the third good, so the next toast names 年卡 at ¥128.00.
        goods.tapRow(2)
        root.tap("立即开通")
        assertEquals("支付宝暂不可用，年卡 ¥128.00 未支付", toast())
        assertFalse(CommonLib.isVip(app))

        // Leaving is intercepted: the page stays open and offers a reduced good.
        vip.requireActivity().onBackPressed()
        idle()
        answer("立即开通")
        // The offer's price, ¥19.80, is below the listed ¥29.8 for the same good.
        assertEquals("支付宝暂不可用，月卡 ¥19.80 未支付", toast())
        assertFalse(vip.requireActivity().isFinishing)
        // The close control is found by position, as the first child of the root's first child, so
        // a layout change breaks this line.
        val close: View = ((root as ViewGroup).getChildAt(0) as ViewGroup).getChildAt(0)
        close.performClick()
        idle()
        // Declining the offer this time lets the page finish.
        answer("残忍离开")
        assertTrue(vip.requireActivity().isFinishing)

        val withoutOffer = open()
        @Suppress("UNCHECKED_CAST") // goods without a reduced one
        (withoutOffer.mViewModel.goodList as MutableList<GoodInfoWrap>).removeAll { it.goodInfo.reducedSwitch == true }
        withoutOffer.requireActivity().onBackPressed()
        // With no reduced good, back finishes the page at once.
        assertTrue(withoutOffer.requireActivity().isFinishing)

        CommonLib.setVip(app, true)
        VipFragment.start(app) // filters a VIP user out
        assertNull(nextStarted())
    }

    /** Login, then VIP, each reporting its result to the host. */
    @Test
    fun checksSkipWhileAuditingElseRunLoginThenVip() {
        val host = host()
        val results = mutableListOf<Any>()
        fun check() = CheckLoginAndVip.checkLoginAndVip(host, VipFragment::class.java, "请先登录", "请开通会员",
            onFail = { results += it }) { results += true }
        /** The check's helper fragment leaves 200 ms after its answer. */
        fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        fun back(page: Activity?, started: Intent) {
            // Hands back the launched page's result code, or RESULT_CANCELED when no page was
            // launched, as pressing back would give.
            shadowOf(host).receiveResult(started, page?.let { shadowOf(it).resultCode } ?: Activity.RESULT_CANCELED, null)
            settle()
        }

        AuditUtils.auditing = true
        // While auditing, the check succeeds at once; the flag is lowered right away so the later
        // checks take the real path.
        check()
        AuditUtils.auditing = false
        assertEquals(listOf<Any>(true), results)
        // Nothing was started during the audited check.
        assertNull(shadowOf(host).nextStartedActivityForResult)

        check()
        // Not signed in: the login message is shown and LoginActivity is started for a result.
        assertEquals("请先登录", toast())
        val firstLogin = shadowOf(host).nextStartedActivityForResult.intent
        assertEquals(LoginActivity::class.java.name, firstLogin.component!!.className)
        back(null, firstLogin)
        // A cancelled login ends the check with failOnLogin.
        assertEquals(failOnLogin, results.last())

        check()
        val login = shadowOf(host).nextStartedActivityForResult.intent
        val loginPage = launch<LoginActivity>(login)
        CommonLib.signIn(app, "tester")
        loginPage.mViewBinding.root.tap("微信登录")
        // Being signed in, with RESULT_OK, moves the check on to the VIP step.
        back(loginPage, login)
        assertEquals("请开通会员", toast())
        val vip = shadowOf(host).nextStartedActivityForResult.intent
        // The VIP page is a FragmentContainActivity that this extra tells which fragment to host.
        assertEquals(VipFragment::class.java.name, vip.getStringExtra(FragmentContainActivity.INTENT_FRAGMENT_NAME))
        back(null, vip)
        // A cancelled VIP page ends the check with failOnVip.
        assertEquals(failOnVip, results.last())

        check()
        val vipAgain = shadowOf(host).nextStartedActivityForResult.intent
        val vipPage = launch<FragmentContainActivity>(vipAgain)
        CommonLib.setVip(app, true)
        // After setVip, the page's refresh link ends the check with success.
        vipPage.window.decorView.tap("已开通会员？点此刷新")
        back(vipPage, vipAgain)
        // Signed in and VIP, the check succeeds without starting anything.
        check()
        CheckLoginAndVip.toVipAndGetResult(host, VipFragment::class.java) { results += it }
        // The audited success, two failures, then three successes: from the VIP refresh, the plain
        // check and toVipAndGetResult.
        assertEquals(listOf<Any>(true, failOnLogin, failOnVip, true, true, true), results)
        assertNull(shadowOf(host).nextStartedActivityForResult)
        // Lets the helper fragment's delayed removal run before the test ends.
        settle()
    }
}
