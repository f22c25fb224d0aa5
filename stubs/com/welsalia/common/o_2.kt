/*
 * Stand-in for the maker's framework (com.welsalia.*), written from its callers: the channel name, a setting a test
 * can change (e.g. to "vivo").
 */
package com.welsalia.common

import android.content.Context

@Suppress("ClassName")
object o_2 {

    @JvmStatic
    var channel: String = "official"

    /** The channel this build is published on. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun j(context: Context): String = channel
}
