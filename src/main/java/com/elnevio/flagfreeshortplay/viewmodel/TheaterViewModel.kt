/*
 * Keeps the theatre screen's selected tab as observable state, starting at 0; load is overridden
 * with no work.
 */
package com.elnevio.flagfreeshortplay.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData

/**
 * 剧场 ViewModel
 */
class TheaterViewModel(app: Application) : BaseViewModel(app) {

    /** 当前页：0 热播榜，1 剧场 */
    val currentTab = MutableLiveData(0)

    override fun load() {
    }
}
