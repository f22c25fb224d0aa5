/*
 * Sets up the app's shared state in onCreate and defers the SDK starts until the privacy policy is
 * agreed. onCreate sets the instance first, then creates the app-wide view model and initialises
 * MMKV before Koin starts, so everything after it finds both. afterAgreePolicy reports each SDK's
 * success through that view model's LiveData.
 */
package com.elnevio.flagfreeshortplay.app

import com.elnevio.flagfreeshortplay.data.constant.AdConstants
import com.elnevio.flagfreeshortplay.di.AppModule
import com.elnevio.flagfreeshortplay.util.JsonUtil
import com.elnevio.flagfreeshortplay.util.csj.CshXspHolder
import com.elnevio.flagfreeshortplay.util.csj.CsjAdHolder
import com.elnevio.flagfreeshortplay.util.csj.CsjDjHolder
import com.elnevio.flagfreeshortplay.util.mmkv.MMKVOwner
import com.elnevio.flagfreeshortplay.viewmodel.AppViewModel
import com.welsalia.common.AhzyApplication
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.dsl.module

/**
 * The process-wide Application. getInstance and getAppViewModel throw if called before onCreate,
 * because both fields are lateinit.
 */
class MyApplication : AhzyApplication() {

    private lateinit var appViewModel: AppViewModel

    /** The one app-wide view model. */
    fun getAppViewModel(): AppViewModel = appViewModel

    override fun onCreate() {
        super.onCreate()
        instance = this
        appViewModel = AppViewModel(this)
        MMKVOwner.init(this)
        startKoin {
            androidContext(this@MyApplication)
            // The inline module registers the shared Moshi instance as a singleton that other
            // definitions can get.
            modules(AppModule.viewModelModule, AppModule.netModule, module { single { JsonUtil.moshi } })
        }
    }

    /**
     * Once the privacy policy is agreed, the ad, drama and little-video SDKs start; the drama SDK's start
     * opens the drama screens, the little-video SDK's the video tab.
     */
    override fun afterAgreePolicy() {
        CsjAdHolder.init(AdConstants.CSJ_SITE_ID, this, false, null)
        // postValue works from any thread. agreed and requestLoadedState always receive the same
        // value.
        CsjDjHolder.init(this) { isSuccess ->
            appViewModel.agreed.postValue(isSuccess)
            appViewModel.requestLoadedState.postValue(isSuccess)
        }
        // Only privacyShown reflects the little-video SDK's result.
        CshXspHolder.init(this) { isSuccess ->
            appViewModel.privacyShown.postValue(isSuccess)
        }
    }

    companion object {
        private lateinit var instance: MyApplication

        @JvmStatic
        fun getInstance(): MyApplication = instance
    }
}
