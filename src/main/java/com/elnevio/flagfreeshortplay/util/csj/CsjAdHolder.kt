/*
 * Initialises the ByteDance ad SDK by building a TTAdConfig with the given app id, debug flag,
 * mediation and CustomAdController. It then calls init followed by start, and
 * InitCallbackForwarder passes the start result to the optional caller callback.
 */
package com.elnevio.flagfreeshortplay.util.csj

import android.app.Application
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdSdk

object CsjAdHolder {

    private val logTag = "穿山甲Sdk"

    fun init(
        siteId: String,
        application: Application,
        isDebug: Boolean,
        callback: TTAdSdk.Callback?
    ) {
        val ttAdConfig = TTAdConfig.Builder()
            .appId(siteId)
            .titleBarTheme(1)
            .allowShowNotify(true)
            .supportMultiProcess(true)
            .useMediation(true)
            .debug(isDebug)
            .customController(CustomAdController())
            .build()

        TTAdSdk.init(application, ttAdConfig)

        // A null callback is accepted, and the forwarder still logs the outcome.
        TTAdSdk.start(InitCallbackForwarder(callback))
    }
}
