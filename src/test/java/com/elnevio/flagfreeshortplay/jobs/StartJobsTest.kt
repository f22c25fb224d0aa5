/*
 * Covers the first screens: SplashActivity's privacy dialog and LeadActivity's three-page guide.
 * The splash test captures three view-model flags and the SDK service instance up front. Refusing
 * must leave the flags false and the service untouched. Agreeing must set them all, replace the
 * service, fill the progress bar and start MainActivity. splashRuns() advances the main looper by
 * two seconds so the splash's delayed work runs, and opened() names the next started activity.
 */
package com.elnevio.flagfreeshortplay.jobs

import android.content.DialogInterface.BUTTON_NEGATIVE
import android.content.DialogInterface.BUTTON_POSITIVE
import android.os.Looper.getMainLooper
import android.widget.ImageView
import com.bytedance.sdk.djx.DJXSdk
import com.elnevio.flagfreeshortplay.R
import com.elnevio.flagfreeshortplay.ui.activity.LeadActivity
import com.elnevio.flagfreeshortplay.ui.activity.MainActivity
import com.elnevio.flagfreeshortplay.ui.activity.SplashActivity
import com.welsalia.topon.TopOnGlobalCallBack.AdType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import java.time.Duration

class StartJobsTest : MainSteps() {

    private fun splashRuns() = shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2))

    private fun opened() = nextStarted()?.component?.className

    /** The policy is asked until agreed, then remembered; agreeing starts the SDKs, the progress and main. */
    @Test
    fun policyIsAskedUntilAgreedAndAgreeingStartsTheSdksAndMain() {
        // The LiveData objects are captured once, and their values are read after each run.
        val flags = app.getAppViewModel().run { listOf(agreed, requestLoadedState, privacyShown) }
        val service = DJXSdk.service()
        val refused = launch<SplashActivity>()
        val asked = ShadowAlertDialog.getLatestAlertDialog()
        // The negative button refuses: the splash finishes and opens nothing.
        asked.getButton(BUTTON_NEGATIVE).performClick()
        splashRuns()
        assertTrue(refused.isFinishing)
        assertNull(opened())
        assertEquals(0, refused.progressBar.progress)
        assertTrue(flags.all { it.value == false })
        // Refusing does not start the SDK, so the service object is unchanged.
        assertSame(service, DJXSdk.service())

        val agreed = launch<SplashActivity>()
        val askedAgain = ShadowAlertDialog.getLatestAlertDialog()
        // A new dialog appears, so a refusal is not remembered.
        assertNotSame(asked, askedAgain)
        askedAgain.getButton(BUTTON_POSITIVE).performClick()
        splashRuns()
        assertTrue(DJXSdk.isStartSuccess())
        // A new service instance shows that the SDK was started.
        assertNotSame(service, DJXSdk.service())
        assertTrue(flags.all { it.value == true })
        assertEquals(100, agreed.progressBar.progress)
        assertEquals(1, shown(AdType.SPLASH))
        assertEquals(MainActivity::class.java.name, opened())
        assertTrue(agreed.isFinishing)

        launch<SplashActivity>()
        // The latest dialog is still the previous one, so no new dialog was shown and the
        // agreement is remembered.
        assertSame(askedAgain, ShadowAlertDialog.getLatestAlertDialog())
        splashRuns()
        assertEquals(MainActivity::class.java.name, opened())
    }

    /** Next walks the guide's three pages, changing banner and button; the last opens main. */
    @Test
    fun guideWalksThreePagesThenOpensMain() {
        LeadActivity.start(app)
        val lead = launch<LeadActivity>(nextStarted())
        val b = lead.binding
        // Reads the resource id that Robolectric's shadow records for the drawable.
        fun ImageView.res() = shadowOf(drawable).createdFromResId
        fun page() = listOf(b.vpLead.currentItem, b.ivTitle.res(), b.ivDesc.res(), b.btNext.text.toString())
        val first = listOf(0, R.drawable.png_lead_banner_title, R.drawable.png_lead_banner_desc, "下一步")
        assertEquals(3, b.vpLead.adapter!!.count)
        assertEquals(first, page())
        lead.root.tap("下一步")
        assertEquals(listOf(1, R.drawable.png_lead_banner_title_1, R.drawable.png_lead_banner_desc_1, "开始体验"), page())
        // Setting the page directly stands for a swipe, and the banner and button must follow the
        // page rather than the taps.
        b.vpLead.currentItem = 0 // swiped back
        assertEquals(first, page())
        lead.root.tap("下一步")
        lead.root.tap("开始体验")
        // On the middle page, 开始体验 only advances, to page 2.
        assertEquals(2, b.vpLead.currentItem)
        assertFalse(lead.isFinishing)
        assertNull(opened())
        lead.root.tap("开始体验")
        assertEquals(MainActivity::class.java.name, opened())
        assertTrue(lead.isFinishing)
        // The back flag stays false, so no leave interstitial follows.
        assertEquals(false, app.getAppViewModel().backObserver.value) // no leave interstitial: no coming back
    }
}
