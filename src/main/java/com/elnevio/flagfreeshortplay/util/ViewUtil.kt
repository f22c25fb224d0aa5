/*
 * Maps a boolean onto View visibility: shown becomes VISIBLE, and hidden becomes GONE by default
 * or INVISIBLE when useGone is false.
 */
package com.elnevio.flagfreeshortplay.util

import android.view.View

// View扩展函数：统一设置显示/隐藏
fun View.setVisibility(show: Boolean, useGone: Boolean = true) {
    this.visibility = when {
        show -> View.VISIBLE
        useGone -> View.GONE  // 彻底隐藏（不占位）
        else -> View.INVISIBLE // 隐藏但占位
    }
}
