/*
 * Starts the ad, drama and video SDKs through their holders in that order, then drives the widgets
 * those holders build. The start callbacks must already have run when the next line checks
 * started, because no looper is idled in between. Each widget's fragment is cast to the SDK's
 * player type so the test can fire a page change or a drama tap. The test then checks whether that
 * event reaches the listener passed in.
 */
package com.elnevio.flagfreeshortplay.util.csj

import com.bytedance.sdk.djx.DJXPlayerFragment
import com.bytedance.sdk.djx.DJXSdk
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaHomeListener
import com.bytedance.sdk.djx.interfaces.listener.IDJXDrawListener
import com.bytedance.sdk.djx.model.DJXDrama
import com.bytedance.sdk.dp.DPPlayerFragment
import com.bytedance.sdk.dp.DPWidgetDrawParams
import com.bytedance.sdk.dp.IDPDrawListener
import com.bytedance.sdk.openadsdk.TTAdSdk
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The SDK holders start their SDKs and build widgets that hand the SDK's events to the app's listeners. */
@RunWith(RobolectricTestRunner::class)
class SdkHoldersTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun holdersStartTheSdksAndForwardTheWidgetsEvents() {
        val started = mutableListOf<String>()
        CsjAdHolder.init("5705618", app, false, object : TTAdSdk.Callback {
            override fun success() { started += "ad" }
            override fun fail(code: Int, msg: String?) {}
        })
        CsjDjHolder.init(app) { if (it) started += "drama" }
        CshXspHolder.init(app) { if (it) started += "video" }
        assertEquals(listOf("ad", "drama", "video"), started)
        // Beyond the callbacks, the SDK's own started flag and the holder's isDPStarted must both
        // be true.
        assertTrue(DJXSdk.isStartSuccess() && CshXspHolder.isDPStarted)

        val pages = mutableListOf<Int>()
        val draw = CsjDjHolder.loadDramaDraw(null, object : IDJXDrawListener() {
            override fun onDJXPageChange(position: Int, map: MutableMap<String, Any>?) { pages += position }
        }, null)
        (draw.fragment as DJXPlayerFragment).showPage(2)
        // A feed without a listener only logs.
        (CsjDjHolder.loadDramaDraw(null, null, null).fragment as DJXPlayerFragment).showPage(1)
        // Only page 2 from the first feed arrives; the feed without a listener adds nothing.
        assertEquals(listOf(2), pages)

        val clicked = mutableListOf<DJXDrama?>()
        val home = CsjDjHolder.loadDramaHome(object : IDJXDramaHomeListener() {
            override fun onItemClick(drama: DJXDrama?, map: MutableMap<String, Any>?) { clicked += drama }
        })
        (home.fragment as DJXPlayerFragment).tapDrama()
        // One tap gives exactly one click, whichever drama it carries.
        assertEquals(1, clicked.size)

        val videoPages = mutableListOf<Int>()
        // The video widget gets its listener inside DPWidgetDrawParams rather than as a separate
        // argument.
        val video = CshXspHolder.buildDrawWidget(DPWidgetDrawParams.obtain().listener(object : IDPDrawListener {
            override fun onDPPageChange(position: Int, map: MutableMap<String, Any>?) { videoPages += position }
        }))
        (video.fragment as DPPlayerFragment).showPage(3)
        assertEquals(listOf(3), videoPages)
    }
}
