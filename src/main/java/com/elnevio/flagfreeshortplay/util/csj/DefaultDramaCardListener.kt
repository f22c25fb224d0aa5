/*
 * Logs the drama card's request results and video playback events, each after running the base
 * listener's handling. An optional delegate handed in at construction receives only the play
 * event; every other callback here is log-only.
 */
package com.elnevio.flagfreeshortplay.util.csj

import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaCardListener
import com.elnevio.flagfreeshortplay.util.logInfo

/**
 * The delegate may be null, which is the default; events are then only logged.
 */
class DefaultDramaCardListener(private val listener: IDJXDramaCardListener? = null) :
    IDJXDramaCardListener() {
    override fun onDJXRequestFail(code: Int, msg: String?, map: MutableMap<String, Any>?) {
        super.onDJXRequestFail(code, msg, map)
        logInfo("穿山甲监听 onDJXRequestFail:${map}")
    }

    override fun onDJXRequestSuccess(list: MutableList<MutableMap<String, Any>>?) {
        super.onDJXRequestSuccess(list)
        // A null list logs nothing. Each returned entry gets its own log line, so a list of three
        // maps writes three lines.
        list?.forEach {
            logInfo("穿山甲监听 onDJXRequestSuccess: $it")
        }
    }

    override fun onDJXVideoCompletion(map: MutableMap<String, Any>?) {
        super.onDJXVideoCompletion(map)
        logInfo("穿山甲监听 onDJXVideoCompletion:${map}")
    }

    override fun onDJXVideoContinue(map: MutableMap<String, Any>?) {
        super.onDJXVideoContinue(map)
        logInfo("穿山甲监听 onDJXVideoContinue:${map}")
    }

    override fun onDJXVideoOver(map: MutableMap<String, Any>?) {
        super.onDJXVideoOver(map)
        logInfo("穿山甲监听 onDJXVideoOver:${map}")
    }

    override fun onDJXVideoPause(map: MutableMap<String, Any>?) {
        super.onDJXVideoPause(map)
        logInfo("穿山甲监听 onDJXVideoPause:${map}")
    }

    override fun onDJXVideoPlay(map: MutableMap<String, Any>?) {
        super.onDJXVideoPlay(map)
        logInfo("穿山甲监听 onDJXVideoPlay:${map}")
        // Called only after the base call and the log, so the delegate sees the event last. With
        // no delegate, play is just logged.
        listener?.onDJXVideoPlay(map)
    }
}
