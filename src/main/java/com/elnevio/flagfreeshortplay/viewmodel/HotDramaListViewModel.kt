/*
 * Hot drama list view model; its load step does nothing.
 */
package com.elnevio.flagfreeshortplay.viewmodel

import android.app.Application

class HotDramaListViewModel(app: Application) : BaseViewModel(app) {

    override fun load() {
    }
}
