/*
 * Keeps three constant feature switches for login, ads and VIP behind getter functions, and adds a
 * soft-keyboard helper for views. getAdOperation returns its operation string while the ad switch
 * is on and an empty string otherwise.
 */
package com.elnevio.flagfreeshortplay.util

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.FragmentActivity

object AppUtil {

    /**
     * 是否启用登录
     */
    private const val loginIsEnable = true

    /**
     * 是否启用广告
     */
    private const val adIsEnable = true

    /**
     * 是否启用vip
     */
    private const val vipIsEnable = true

    fun loginIsEnable(): Boolean = loginIsEnable

    fun adIsEnable(): Boolean = adIsEnable

    fun vipIsEnable(): Boolean = vipIsEnable

    fun FragmentActivity.showOrHideKey(view: View, showOrHide: Boolean) {
        // The work runs 200 ms later on the view's message queue, so focus and keyboard changes
        // happen after this call has already returned.
        view.postDelayed({
            if (showOrHide) {
                val inputMethodManager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                view.requestFocus()
                inputMethodManager.showSoftInput(view, 0)
            } else {
                val inputMethodManager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
                view.clearFocus()
            }
        }, 200L)
    }

    fun getAdOperation(operation: String, invalidInDebug: Boolean = false): String {
        return if (adIsEnable()) operation else ""
    }
}
