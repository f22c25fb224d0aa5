package com.elnevio.flagfreeshortplay.viewmodel

import android.app.Application

/**
 * Holds no LiveData of its own; load does nothing.
 */
class LeadViewModel(app: Application) : BaseViewModel(app) {

    override fun load() {
        // 引导页无需加载数据
    }
}
