/*
 * Stand-in for the maker's framework (com.welsalia.*), written from its callers: the view model base, an
 * AndroidViewModel, so AndroidX's default factory builds subclasses too.
 */
package com.welsalia.common.module.base

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel

open class AhzyViewModel(val app: Application) : AndroidViewModel(app) {

    val context: Context
        get() = app
}
