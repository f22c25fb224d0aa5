/*
 * Logs each drama item click and passes the drama and its map to an optional delegate, after the
 * base listener's handling.
 */
package com.elnevio.flagfreeshortplay.util.csj

import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaHomeListener
import com.bytedance.sdk.djx.model.DJXDrama
import com.elnevio.flagfreeshortplay.util.logInfo

class DefaultDramaHomeListener(private val listener: IDJXDramaHomeListener? = null) :
    IDJXDramaHomeListener() {
    override fun onItemClick(drama: DJXDrama?, map: MutableMap<String, Any>?) {
        super.onItemClick(drama, map)
        logInfo("穿山甲监听 onItemClick: $drama, $map")
        // Skipped when no delegate was supplied.
        listener?.onItemClick(drama, map)
    }
}
