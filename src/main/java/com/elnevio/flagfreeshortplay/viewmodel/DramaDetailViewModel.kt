/*
 * Detail screen view model; its load step does nothing.
 */
package com.elnevio.flagfreeshortplay.viewmodel

import android.app.Application

/**
 * 剧集详情 ViewModel
 */
class DramaDetailViewModel(app: Application) : BaseViewModel(app) {

    override fun load() {
    
    }
}
