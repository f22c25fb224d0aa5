/*
 * Adds one abstract load step that every screen view model below must implement.
 */
package com.elnevio.flagfreeshortplay.viewmodel

import android.app.Application
import com.welsalia.common.module.base.AhzyViewModel

abstract class BaseViewModel(app: Application) : AhzyViewModel(app) {

    abstract fun load()

}
