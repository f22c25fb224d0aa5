/*
 * Initialises the ByteDance short-drama SDK and builds two widgets from its factory: a draw feed
 * and a drama home page. Both use the common unlock mode, pass FREE_SET to the detail config and
 * give LOCK_SET to DefaultDramaUnlockListener. Caller listeners are wrapped in the Default
 * listener classes before they reach the SDK.
 */
package com.elnevio.flagfreeshortplay.util.csj

import android.app.Application
import com.bytedance.sdk.djx.DJXSdk
import com.bytedance.sdk.djx.DJXSdkConfig
import com.bytedance.sdk.djx.IDJXWidget
import com.bytedance.sdk.djx.interfaces.listener.IDJXAdListener
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaHomeListener
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaListener
import com.bytedance.sdk.djx.interfaces.listener.IDJXDrawListener
import com.bytedance.sdk.djx.model.DJXDramaDetailConfig
import com.bytedance.sdk.djx.model.DJXDramaUnlockAdMode
import com.bytedance.sdk.djx.params.DJXWidgetDramaHomeParams
import com.bytedance.sdk.djx.params.DJXWidgetDrawParams
import com.elnevio.flagfreeshortplay.util.logInfo

object CsjDjHolder {

    private val logTag = "穿山甲_短剧"

    /**
     * Shared by both widget builders so the feed and the home page get identical values.
     */
    const val FREE_SET = 5
    const val LOCK_SET = 2

    /**
     * A thin public entry whose callback defaults to a no-op.
     */
    fun init(application: Application, callback: (isSuccess: Boolean) -> Unit = {}) {
        doInitTask(application, callback)
    }

    private fun doInitTask(application: Application, callback: (isSuccess: Boolean) -> Unit) {
        // newUser is fixed to true here, whereas the DP holder passes false.
        val sdkConfig: DJXSdkConfig = DJXSdkConfig.Builder()
            .debug(true)
            .newUser(true)     // 是否新用户
            .build()
        // The controller is attached before init, so the SDK receives it with the config.
        sdkConfig.setPrivacyController(DjPrivacyController())
        DJXSdk.init(application, "SDK_Setting_5705618.json", sdkConfig)
        // Only isSuccess reaches the caller; message and error are only logged.
        DJXSdk.start { isSuccess, message, error ->
            logInfo( "${logTag} isSuccess = ${isSuccess}, message =$message, error =$error")
            callback(isSuccess)
        }
    }

    fun loadDramaDraw(dramaListener: IDJXDramaListener?, drawListener: IDJXDrawListener?, adListener: IDJXAdListener?): IDJXWidget {
        // The detail config receives the caller's adListener unwrapped, while the draw params
        // below wrap it in DefaultAdListener.
        val detailConfig =
            DJXDramaDetailConfig.obtain(DJXDramaUnlockAdMode.MODE_COMMON, FREE_SET, DefaultDramaUnlockListener(LOCK_SET, null))
                .listener(DefaultDramaListener(dramaListener))
                .adListener(adListener)
        // Nothing is cached here, so every call asks the factory for a new draw widget with close
        // button and channel name hidden.
        return DJXSdk.factory().createDraw(
            DJXWidgetDrawParams
                .obtain()
                .adOffset(0)
                .drawContentType(1)
                .drawChannelType(1)
                .hideClose(true, null)
                .hideChannelName(true)
                .detailConfig(detailConfig)
                .listener(DefaultDrawListener(drawListener))
                .adListener(DefaultAdListener(adListener))
        )
    }

    fun loadDramaHome(listener: IDJXDramaHomeListener?): IDJXWidget {
        // The home page gets no ad listener, its own detail config with the same FREE_SET and
        // LOCK_SET pair, and no back button.
        val params = DJXWidgetDramaHomeParams
            .obtain(
                DJXDramaDetailConfig.obtain(
                    DJXDramaUnlockAdMode.MODE_COMMON, FREE_SET, DefaultDramaUnlockListener(LOCK_SET, null)
                )
            )
            .showBackBtn(false)
            .listener(DefaultDramaHomeListener(listener))
        return DJXSdk.factory().createDramaHome(params)
    }


}
