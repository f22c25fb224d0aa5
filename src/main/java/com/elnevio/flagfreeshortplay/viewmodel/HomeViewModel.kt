/*
 * Home screen state holding the selected tab index, starting at 0; load does nothing.
 */
package com.elnevio.flagfreeshortplay.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData

/**
 * 首页 ViewModel
 */
class HomeViewModel(app: Application) : BaseViewModel(app) {

    /** 当前选中的 Tab 索引 */
    val selectedTab = MutableLiveData(0)

    override fun load() {
    }
}
