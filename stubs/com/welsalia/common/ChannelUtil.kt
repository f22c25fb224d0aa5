/*
 * Stand-in for the maker's framework (com.welsalia.*), written from its callers: the channel name, a setting a test
 * can change (e.g. to "vivo").
 */
package com.welsalia.common

import android.content.Context

object ChannelUtil {

    @JvmStatic
    var channel: String = "official"

    /** The channel this build is published on. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun getChannel(context: Context): String = channel
}
