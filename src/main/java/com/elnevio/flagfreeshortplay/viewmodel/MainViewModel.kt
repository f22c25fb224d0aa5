package com.elnevio.flagfreeshortplay.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.bytedance.sdk.djx.model.DJXDrama

class MainViewModel(app: Application) : BaseViewModel(app) {

    override fun load() {}

    val dramas = MutableLiveData<List<DJXDrama>>()
    /**
     * Starts at -1, outside any tab index, until the home page selects a tab.
     */
    var selectedIndex = -1
}
