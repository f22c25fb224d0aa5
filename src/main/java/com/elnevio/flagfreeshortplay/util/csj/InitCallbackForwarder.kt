/*
 * Bridges the ad SDK start result to an optional caller callback. It invokes the callback first,
 * then logs either the failure code and message or a success line.
 */
package com.elnevio.flagfreeshortplay.util.csj

import com.bytedance.sdk.openadsdk.TTAdSdk
import com.elnevio.flagfreeshortplay.util.logInfo

internal class InitCallbackForwarder(
    private val callback: TTAdSdk.Callback?
) : TTAdSdk.Callback {
    override fun fail(code: Int, msg: String?) {
        callback?.fail(code, msg)
        logInfo("穿山甲Sdk TTAdSdk aysnc init fail, code = $code msg = $msg")
    }

    override fun success() {
        callback?.success()
        logInfo( "穿山甲Sdk TTAdSdk aysnc init success")
    }
}
