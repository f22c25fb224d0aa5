/*
 * Calls LivePluginHelper.initLive twice, first with the static stop-on-background flag off and
 * then with it on, checking which init callback fires and what the builder's host extra holds.
 */
package com.bytedance.android.openliveplugin

import com.bytedance.android.live.base.api.ILiveHostContextParam
import com.bytedance.android.live.base.api.ILiveInitCallback
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LivePluginTaskTest {
    /**
     * Records callback names in order, so a missing or repeated call shows in the list.
     */
    private class Outcomes : ILiveInitCallback {
        val seen = mutableListOf<String>()
        override fun onLiveInitFinish() { seen += "finished" }
        override fun onLiveInitFailed(message: String) { seen += "failed" }
    }

    @Test
    fun taskRegistersTheCallerBeforeInitAndAddsTheStopExtraOnlyWhenSet() {
        val app = RuntimeEnvironment.getApplication()
        val plain = ILiveHostContextParam.Builder()
        val first = Outcomes()
        // The flag is static, so it is set explicitly before each init rather than inherited from
        // an earlier call.
        LivePluginHelper.setStopAppLogOnEnterBackground(false)
        LivePluginHelper.initLive(app, "app", plain, first, false)
        // Checked right after initLive returns, with no looper idling, so the callback has already
        // run.
        assertEquals(listOf("finished"), first.seen)
        assertEquals(emptyMap<String, String>(), plain.hostInitExtra)

        val stopping = ILiveHostContextParam.Builder()
        val second = Outcomes()
        LivePluginHelper.setStopAppLogOnEnterBackground(true)
        // This run uses an empty app id and expects the failed callback.
        LivePluginHelper.initLive(app, "", stopping, second, false)
        assertEquals(listOf("failed"), second.seen)
        // With the flag on, the builder gains the extra with the value "1".
        assertEquals(mapOf("stop_applog_on_background" to "1"), stopping.hostInitExtra)
    }
}
