/*
 * Short video view model; its load step does nothing.
 */
package com.elnevio.flagfreeshortplay.viewmodel

import android.app.Application

class LittleVideoViewModel(app: Application) : BaseViewModel(app) {

    override fun load() {
    }
}
