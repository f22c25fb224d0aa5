/*
 * Base for the job tests: before every test it puts the global settings back, and it offers
 * helpers that drive the app as a user would. nextStarted consumes the intent it returns, so a
 * second call yields the following one or null.
 */
package com.elnevio.flagfreeshortplay

import android.app.Activity
import android.content.Intent
import android.os.Looper
import com.elnevio.flagfreeshortplay.app.MyApplication
import com.welsalia.common.ChannelUtil
import com.welsalia.common.util.AuditUtils
import com.welsalia.common.util.CommonConstants
import com.welsalia.common.util.CommonUtil
import com.welsalia.topon.TopOnGlobalCallBack
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * Base of the job tests: the real MyApplication (Robolectric makes one per test), the framework's settings back
 * at their defaults, and the steps a user's run takes.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    /**
     * Read on every access, so each test sees its own application.
     */
    val app: MyApplication get() = RuntimeEnvironment.getApplication() as MyApplication

    @Before
    fun settingsAtTheirDefaults() {
        // These globals outlive a single test, so each is put back here before every one.
        AuditUtils.auditing = false
        CommonConstants.showAd = true
        CommonConstants.rewardLook = false
        CommonUtil.strings.clear()
        ChannelUtil.channel = "official"
        TopOnGlobalCallBack.shown.clear()
    }

    /** What the splash does once the policy is agreed: the SDKs start and the app's flags are raised. */
    fun agree() {
        app.afterAgreePolicy()
        // Work that the agree step posts to the main looper runs before the test continues.
        idle()
    }

    /**
     * Runs the main-looper tasks that are due now; it does not advance the clock, so delayed tasks
     * stay queued.
     */
    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    fun shown(type: TopOnGlobalCallBack.AdType) = TopOnGlobalCallBack.shownCount(type)

    /**
     * The newest toast's text, or null when none was shown.
     */
    fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

    /** The next activity the app started, or null. */
    fun nextStarted(): Intent? = shadowOf(app).nextStartedActivity

    /**
     * reified keeps the activity class at run time; setup takes the activity through create, start
     * and resume, and the intent's extras reach it.
     */
    inline fun <reified A : Activity> launch(intent: Intent? = null): A =
        Robolectric.buildActivity(A::class.java, intent).setup().get()
}
