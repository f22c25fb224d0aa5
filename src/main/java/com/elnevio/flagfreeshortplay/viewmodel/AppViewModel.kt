package com.elnevio.flagfreeshortplay.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.welsalia.common.module.base.AhzyViewModel

class AppViewModel(app: Application) : AhzyViewModel(app) {

    /**
     * loading and refreshing start null; the other flags start false.
     */
    val loading = MutableLiveData<Boolean>()
    val refreshing = MutableLiveData<Boolean>()
    val agreed = MutableLiveData<Boolean>(false)
    val privacyShown = MutableLiveData(false)
   val adEnabled = MutableLiveData(false)

    val vipActive = MutableLiveData(false)

}
