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

    /** Raised while an episode unlock flow runs. */
    val unlockFlowStarted = MutableLiveData(false)

    /** True once the drama SDK has started and its content can be requested. */
    val requestLoadedState = MutableLiveData(false)

    /** Set when a good review was posted. */
    val showGoodReviewDialog = MutableLiveData(false)

    /** Fires when the user leaves the main screen. */
    val backObserver = MutableLiveData(false)

}
