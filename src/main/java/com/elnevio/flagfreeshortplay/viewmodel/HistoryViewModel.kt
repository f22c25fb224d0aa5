/*
 * On load, requests drama history with arguments 1 and 60. DramaHistoryCallback gets this view
 * model, and historyDramas starts empty.
 */
package com.elnevio.flagfreeshortplay.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import callback.DramaHistoryCallback
import com.bytedance.sdk.djx.DJXSdk
import com.bytedance.sdk.djx.model.DJXDrama

class HistoryViewModel(app: Application) : BaseViewModel(app) {

    val historyDramas = MutableLiveData<List<DJXDrama>>(emptyList())

    override fun load() {
        DJXSdk.service().getDramaHistory(1, 60,
            DramaHistoryCallback(this)
        )
    }
}
