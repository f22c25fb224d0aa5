/*
 * Passes the start and end of a drama unlock flow straight to an optional delegate, with nothing
 * logged or added. The constructor's lockSet is stored, but neither callback uses it.
 */
package com.elnevio.flagfreeshortplay.util.csj

import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaUnlockListener
import com.bytedance.sdk.djx.model.DJXDrama

class DefaultDramaUnlockListener(
    private val lockSet: Int,
    private val listener: IDJXDramaUnlockListener? = null
) : IDJXDramaUnlockListener {
    override fun unlockFlowEnd(
        drama: DJXDrama,
        errCode: IDJXDramaUnlockListener.UnlockErrorStatus?,
        map: Map<String, Any>?
    ) {
        listener?.unlockFlowEnd(drama, errCode, map)
    }

    override fun unlockFlowStart(
        drama: DJXDrama,
        callback: IDJXDramaUnlockListener.UnlockCallback,
        map: Map<String, Any>?
    ) {
        // The unlock callback is handed on unchanged; without a delegate, nothing here calls it.
        listener?.unlockFlowStart(drama, callback, map)
    }
}
