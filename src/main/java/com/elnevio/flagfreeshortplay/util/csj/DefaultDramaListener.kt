/*
 * For page changes and plays, it runs the base handler, logs the event with its map, then forwards
 * it, so the wrapped listener sees each event after it is logged.
 */
package com.elnevio.flagfreeshortplay.util.csj

import android.view.View
import android.view.ViewGroup
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaListener
import com.elnevio.flagfreeshortplay.util.logInfo

/**
 * Logs every player event and forwards it to the wrapped listener. A null listener means logging only.
 */
class DefaultDramaListener(private val listener: IDJXDramaListener? = null) : IDJXDramaListener() {
    /**
     * No base call here. Without a listener it returns null, so no custom view is made.
     */
    override fun createCustomView(container: ViewGroup?, map: MutableMap<String, Any>?): View? {
        logInfo("穿山甲监听 createCustomView:${map}")
        return listener?.createCustomView(container, map)
    }

    override fun onDJXPageChange(position: Int, map: MutableMap<String, Any>?) {
        super.onDJXPageChange(position, map)
        logInfo("穿山甲监听 onDJXPageChange:$position, ${map}")
        listener?.onDJXPageChange(position, map)
    }

    override fun onDJXVideoPlay(map: MutableMap<String, Any>?) {
        super.onDJXVideoPlay(map)
        logInfo("穿山甲监听 onDJXVideoPlay:${map}")
        listener?.onDJXVideoPlay(map)
    }
}
