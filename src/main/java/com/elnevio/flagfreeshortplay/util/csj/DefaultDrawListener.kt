/*
 * Routes each feed event through a private DefaultDramaListener, which logs and forwards it, so
 * the logging lives in one place.
 */
package com.elnevio.flagfreeshortplay.util.csj

import android.view.ViewGroup
import com.bytedance.sdk.djx.interfaces.listener.IDJXDrawListener

/**
 * The feed's events, logged and forwarded as [DefaultDramaListener] does. A null listener means logging only.
 */
class DefaultDrawListener(listener: IDJXDrawListener? = null) : IDJXDrawListener() {
    /**
     * Built once with the given listener. Every override calls this object only, not its own base
     * handler.
     */
    private val forward = DefaultDramaListener(listener)

    override fun createCustomView(container: ViewGroup?, map: MutableMap<String, Any>?) =
        forward.createCustomView(container, map)

    override fun onDJXPageChange(position: Int, map: MutableMap<String, Any>?) =
        forward.onDJXPageChange(position, map)

    override fun onDJXVideoPlay(map: MutableMap<String, Any>?) = forward.onDJXVideoPlay(map)
}
