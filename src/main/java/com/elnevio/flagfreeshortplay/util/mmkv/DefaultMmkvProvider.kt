/*
 * Supplies the default MMKV instance as a function object, used as a lazy initializer.
 */
package com.elnevio.flagfreeshortplay.util.mmkv

import com.tencent.mmkv.MMKV

object DefaultMmkvProvider : () -> MMKV {

    override fun invoke(): MMKV {
        return MMKV.defaultMMKV()
    }
}
