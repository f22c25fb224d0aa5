/*
 * Drives each ad bridge, the live plugin init and the download types through their entry points
 * and prints what comes back, so every call appears with the events it caused. Calls go through
 * ask, which wraps key/value pairs into a ValueSet. A Host adds each event to the shared events
 * list, and flush prints that list after each call. Objects delivered in a load event are read
 * from that Host's last values and then driven in turn.
 */
package ads

import ads.bridge.*
import android.app.Activity
import android.util.SparseArray
import com.bykv.vk.openvk.api.proto.Bridge
import com.bykv.vk.openvk.api.proto.ValueSet
import com.bytedance.android.live.base.api.ILiveHostContextParam
import com.bytedance.android.live.base.api.ILiveInitCallback
import com.bytedance.android.openliveplugin.LivePluginHelper
import com.bytedance.msdk.adapter.gdt.base.proto.AdnAdapterBridgeWrapper.covertToFunction
import com.bytedance.msdk.adapter.gdt.base.proto.AdnAdapterValueSetBuilder.valueSet
import com.qq.e.ads.banner2.UnifiedBannerView
import com.qq.e.ads.nativ.NativeExpressADView
import com.qq.e.ads.rewardvideo.RewardVideoAD
import com.qq.e.comm.pi.AdData
import download.DefaultFlags
import download.EmptyDownloadInfo
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The README's example: a host's part for each hosted piece. Run: mvn -q test -Dtest=HostedExample */
@RunWith(RobolectricTestRunner::class)
class HostedExample {
    /**
     * Event lines wait here until the next flush, so they print under the call that caused them.
     */
    private val events = mutableListOf<String>()
    /**
     * Prints and then empties the list, so no line prints twice.
     */
    private fun flush() = events.forEach(::println).also { events.clear() }

    /** The host's callback: notes each event (printed under the call that caused it) and keeps the last one's values. */
    inner class Host(private val name: String) : Bridge {
        var last: ValueSet? = null
        /**
         * Only the latest call's values are kept; earlier ones are overwritten.
         */
        override fun <T> call(code: Int, values: ValueSet, type: Class<T>): T? {
            last = values
            // Keys 50005, 50006 and 50010 are appended when present; a Bridge value prints as its
            // class's simple name rather than its default text.
            val extra = listOf(50005, 50006, 50010).mapNotNull { k -> values.objectValue(k)?.let { "$k=" + if (it is Bridge) it.javaClass.simpleName else it } }
            // The event code travels under key -99999987.
            events += "    $name <- event ${values.objectValue(-99999987)} $extra"
            return null
        }
        override fun values(): ValueSet? = null
    }

    /**
     * Pairs go into a SparseArray wrapped as a ValueSet, and the call's result prints before the
     * events it caused.
     */
    private fun Bridge.ask(code: Int, vararg kv: Pair<Int, Any?>): Any? {
        val args = SparseArray<Any?>().apply { kv.forEach { put(it.first, it.second) } }
        return call(code, valueSet(args), Any::class.java).also {
            println("  ${javaClass.simpleName} $code -> $it")
            flush()
        }
    }

    @Test
    fun run() {
        // setup takes the activity through to resumed, because the adapter and bridges below are
        // handed a real Activity.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        println("Interstitial adapter")
        val adapter = GdtInterstitialAdapter()
        val load = Host("load")
        // The settings call with an activity and a position comes before the load call;
        // AdBridgeTest shows that an application context here yields no load event.
        adapter.ask(40017, 10000 to activity, 50000 to "interstitial-pos")
        adapter.ask(40002, 10004 to load)
        // The load event carries the ad's bridge under 50005; !! stops the run if no event
        // arrived.
        val ad = load.last!!.objectValue(50005) as Bridge
        // The show host is registered before 40008, so the 60011 and 60009 events that
        // AdBridgeTest expects from it have somewhere to go.
        ad.ask(40009, 50009 to Host("show"))
        ad.ask(40008, 50008 to activity)
        // Codes that take no arguments; their answers print one per line.
        listOf(40003, 40010, 40011, 40012).forEach { ad.ask(it) }

        println("Banner bridge")
        val holder = BannerHolder()
        val bannerLoad = Host("load")
        // The callback is set before loadAD because, as AdBridgeTest checks, a load without one
        // creates no bridge.
        holder.adCallback = covertToFunction(bannerLoad)
        holder.bannerView = UnifiedBannerView("banner-pos", BannerAdListener(holder))
        holder.bannerView.loadAD()
        // loadAD is not an ask call, so its events are flushed here.
        flush()
        val banner = bannerLoad.last!!.objectValue(50005) as Bridge
        banner.ask(40013, 50007 to 120)
        // The reason "0" parses to 0, which stores no loss, so the following 40015 prints an empty
        // map.
        banner.ask(40014, 50010 to mapOf("bidding_lose_reason" to "0"))
        // 40010 is asked both before and after 40011, so the output shows both answers.
        listOf(40015, 40003, 40010, 40011, 40010).forEach { banner.ask(it) }

        println("Native express bridge")
        // Fixed ad data, so printed values such as the eCPM of 300 can be traced back to here.
        val data = object : AdData {
            override fun getECPM() = 300
            override fun getECPMLevel() = "B"
            override fun getAdPatternType() = 2
            override fun getTitle() = "Title"
            override fun getDesc() = "Description"
        }
        val registry = AdViewRegistry()
        val view = NativeExpressADView(data)
        // The bridge is entered into the registry under its view here, and the line after the
        // calls shows how many views remain.
        val native = NativeExpressBridge(registry, view).also { registry.adViews[view] = it }
        // The callback is registered before 40022 and 40034; AdBridgeTest shows their events are
        // dropped when they arrive first.
        native.ask(40009, 50009 to Host("native"))
        listOf(40022, 40034, 40003, 40032, 40033, 40011, 40012).forEach { native.ask(it) }
        println("  registry holds ${registry.adViews.size} views")

        println("Reward video bridge")
        // The reward ad is loaded before the bridge wraps it.
        val reward = RewardVideoBridge(RewardVideoAD("reward-pos").apply { loadAD() })
        reward.ask(40007, 50007 to 200)
        reward.ask(40003)
        reward.ask(40010)
        reward.ask(40008, 50008 to activity)
        // The numeric reason 2 is positive, unlike the banner's "0".
        reward.ask(40014, 50010 to mapOf("bidding_lose_reason" to 2))
        // 40003 is asked again after 40011 and 40012, so its answer prints as it stands after
        // those calls.
        listOf(40015, 40010, 40011, 40012, 40003).forEach { reward.ask(it) }

        println("Live plugin init task")
        // The flag is static and set before initLive; LivePluginTaskTest expects it to put
        // stop_applog_on_background=1 into the builder's extra.
        LivePluginHelper.setStopAppLogOnEnterBackground(true)
        val builder = ILiveHostContextParam.Builder()
        LivePluginHelper.initLive(RuntimeEnvironment.getApplication(), "live-app", builder, object : ILiveInitCallback {
            override fun onLiveInitFinish() = println("  init finished")
            override fun onLiveInitFailed(message: String) = println("  init failed: $message")
        }, false)
        println("  host init extra ${builder.hostInitExtra}")

        println("Downloader types")
        // Both are printed straight from their defaults, with no setup.
        val flags = DefaultFlags()
        println("  DefaultFlags channel=${flags.isChannelEnabled} mimeType=${flags.isMimeTypeSupported} extras=${flags.isExtrasEnabled} supported=${flags.isSupported} description=${flags.isDescriptionEnabled} completed=${flags.isCompleted} versionCode=${flags.versionCode}")
        val info = EmptyDownloadInfo(EmptyDownloadInfo.Builder())
        println("  EmptyDownloadInfo appName=${info.appName} progress=${info.progress} supported=${info.isSupported} value=${info.value}")
    }
}
