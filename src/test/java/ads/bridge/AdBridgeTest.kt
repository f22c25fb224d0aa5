/*
 * Checks the bridges' call contracts by calling applyFunction directly with SparseArrays and
 * recording every event array a callback receives. The first test covers the interstitial
 * adapter's need for an activity at settings and at show time. The second covers loss reasons,
 * events sent before a callback exists, and the reward bridge's answers after 40011.
 */
package ads.bridge

import android.app.Activity
import android.util.SparseArray
import com.bytedance.msdk.adapter.gdt.base.proto.AdnAdapterBaseFunction
import com.qq.e.ads.banner2.UnifiedBannerView
import com.qq.e.ads.nativ.NativeExpressADView
import com.qq.e.ads.rewardvideo.RewardVideoAD
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.function.Function

@RunWith(RobolectricTestRunner::class)
class AdBridgeTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    /**
     * Unlike HostedExample, the arguments reach applyFunction as a plain SparseArray.
     */
    private fun AdnAdapterBaseFunction.ask(code: Int, vararg kv: Pair<Int, Any?>): Any? =
        applyFunction(code, SparseArray<Any?>().apply { kv.forEach { put(it.first, it.second) } }, Any::class.java)

    /**
     * Keeps every event array and returns null as the callback's answer.
     */
    private fun recorder(into: MutableList<SparseArray<Any>>) = Function<SparseArray<Any>, Any?> { into += it; null }

    /**
     * The event code sits under key -99999987.
     */
    private fun MutableList<SparseArray<Any>>.codes() = map { it[-99999987] }

    @Test
    fun interstitialAdapterLoadsOnlyWithAnActivityAndItsBridgeShowsOnlyWithOne() {
        val loads = mutableListOf<SparseArray<Any>>()
        val noActivity = GdtInterstitialAdapter()
        // An application context is passed where an activity is expected, so the load that follows
        // records nothing.
        noActivity.ask(40017, 10000 to RuntimeEnvironment.getApplication(), 50000 to "pos")
        noActivity.ask(40002, 10004 to recorder(loads))
        assertTrue(loads.isEmpty())

        val adapter = GdtInterstitialAdapter()
        adapter.ask(40017, 10000 to activity, 50000 to "pos")
        adapter.ask(40002, 10004 to recorder(loads))
        // With an activity, loading emits exactly one event, 60008.
        assertEquals(listOf(60008), loads.codes())
        val bridge = loads[0][50005] as SimpleInterstitialBridge
        val events = mutableListOf<SparseArray<Any>>()
        bridge.ask(40009, 50009 to recorder(events))
        // Without an activity under 50008 this call emits nothing, and 40010 still answers true.
        bridge.ask(40008)
        assertEquals(true, bridge.ask(40010))
        bridge.ask(40008, 50008 to activity)
        // The show with an activity emits 60011 and then 60009, in that order.
        assertEquals(listOf(60011, 60009), events.codes())
        bridge.ask(40011)
        // 40010 turns false once 40011 has been sent.
        assertEquals(listOf(-1, "", false, true), listOf(40003, 40004, 40010, 40012).map { bridge.ask(it) })
    }

    @Test
    fun bridgesSendALossOnlyForAPositiveReasonAndDropEventsBeforeTheirCallback() {
        val holder = BannerHolder()
        val loads = mutableListOf<SparseArray<Any>>()
        holder.bannerView = UnifiedBannerView("pos", BannerAdListener(holder))
        holder.bannerView.loadAD()
        // The first load ran with no callback and left no bridge behind.
        assertNull(holder.bannerBridge)
        holder.adCallback = recorder(loads)
        holder.bannerView.loadAD()
        val banner = loads.single()[50005] as BannerBridge
        // These parse to 0, -1, 0 and 0; none is positive, so no loss is stored.
        for (reason in listOf(0, "-1", "x", null)) banner.ask(40014, 50010 to mapOf("bidding_lose_reason" to reason))
        assertEquals(emptyMap<String, Any>(), banner.ask(40015))
        // The leading space is trimmed, giving reason 2.
        banner.ask(40014, 50010 to mapOf("bidding_lose_reason" to " 2"))
        assertEquals(mapOf("loss_reason" to 2), banner.ask(40015))

        val events = mutableListOf<SparseArray<Any>>()
        // A null registry is accepted.
        val early = NativeExpressBridge(null, NativeExpressADView(null))
        // early receives both events before any callback and drops them.
        listOf(40022, 40034).forEach { early.ask(it) }
        early.ask(40009, 50009 to recorder(events))
        val late = NativeExpressBridge(null, NativeExpressADView(null))
        late.ask(40022)
        late.ask(40009, 50009 to recorder(events))
        // Only this event arrives after late's callback.
        late.ask(40034)
        val express = NativeExpressAdBridge(NativeExpressADView(null))
        express.ask(40009, 50009 to recorder(events))
        express.ask(40022)
        express.ask(40034)
        // One 60005 comes from late and one from express; early's events are lost.
        assertEquals(listOf(60005, 60005), events.codes())

        val reward = RewardVideoBridge(RewardVideoAD("pos").apply { loadAD() })
        // A show without an activity leaves 40010 true, as with the interstitial.
        reward.ask(40008)
        assertEquals(true, reward.ask(40010))
        reward.ask(40011)
        // After 40011 the reward bridge answers like the interstitial: -1, false and true.
        assertEquals(listOf(-1, false, true), listOf(40003, 40010, 40012).map { reward.ask(it) })
    }
}
