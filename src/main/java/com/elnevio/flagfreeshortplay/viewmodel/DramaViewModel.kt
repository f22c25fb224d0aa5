/*
 * General drama view model; its load step does nothing.
 */
package com.elnevio.flagfreeshortplay.viewmodel

import android.app.Application

/**
 * 剧集 ViewModel
 */
class DramaViewModel(app: Application) : BaseViewModel(app) {

    override fun load() {
    }

}
