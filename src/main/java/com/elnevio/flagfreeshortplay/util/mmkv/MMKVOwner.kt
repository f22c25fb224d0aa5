/*
 * Opens MMKV in a chosen folder or filesDir/mmkv, then hands out the default instance, created and
 * cached on first read.
 */
package com.elnevio.flagfreeshortplay.util.mmkv

import android.content.Context
import com.tencent.mmkv.MMKV

object MMKVOwner {

    private val mmkvDelegate = lazy(DefaultMmkvProvider)

    val mmkv by mmkvDelegate

    fun init(context: Context, dir: String = "") {
        MMKV.initialize(context, dir.ifEmpty { "${context.filesDir.absolutePath}/mmkv" })
    }
}
