/*
 * Stand-in for the maker's framework (com.welsalia.*), written from its callers: teenager mode. The mode is kept in
 * SharedPreferences (so across starts) and published on getOpenLiveData(); activity is the screen that opened the
 * teenager pages.
 */
package com.welsalia.teenager

import android.app.Application
import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.welsalia.base.arch.BaseActivity
import com.welsalia.common.AhzyApplication

object TeenagerModeManager {

    private const val OPEN = "teenager_mode_open"

    var activity: BaseActivity<*>? = null

    private var app: Application? = null
    private var open = MutableLiveData<Boolean>()

    /** The mode of the running application (read from its preferences on first use). */
    private fun live(): MutableLiveData<Boolean> {
        val current = AhzyApplication.instance
        if (current !== app) {
            app = current
            open = MutableLiveData(prefs(current).getBoolean(OPEN, false))
        }
        return open
    }

    private fun prefs(context: Context) = context.getSharedPreferences("ahzy_teenager", Context.MODE_PRIVATE)

    fun getOpenLiveData(): LiveData<Boolean> = live()

    fun setOpen(open: Boolean) {
        val data = live()
        prefs(AhzyApplication.instance).edit().putBoolean(OPEN, open).apply()
        data.value = open
    }

    /** The page of a teenager screen: a title, a line of text and one button. */
    internal fun page(context: Context, title: String, text: String, button: String, onClick: () -> Unit): View =
        LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            addView(TextView(context).apply { this.text = title; textSize = 20f; gravity = Gravity.CENTER })
            addView(TextView(context).apply { this.text = text; setPadding(48, 24, 48, 48); gravity = Gravity.CENTER })
            addView(Button(context).apply { this.text = button; setOnClickListener { onClick() } })
        }
}
