/*
 * Holds the followed dramas for a collect screen. Its load step does nothing, so favorites fills
 * only after fetchFavorites is called directly. That call passes 1 and 60 to getFavorList, wraps
 * each returned drama as a FollowDrama and posts the list. An error only shows a toast.
 */
package com.elnevio.flagfreeshortplay.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import toast.ToastHelper
import com.bytedance.sdk.djx.DJXSdk
import com.bytedance.sdk.djx.IDJXService
import com.bytedance.sdk.djx.model.DJXDrama
import com.bytedance.sdk.djx.model.DJXError
import com.bytedance.sdk.djx.model.DJXOthers
import com.elnevio.flagfreeshortplay.data.entity.FollowDrama

class CollectViewModel(app: Application) : BaseViewModel(app) {

    /** 追剧数据 */
    val favorites = MutableLiveData<List<FollowDrama>>(emptyList())

    val collectedDramas = MutableLiveData<List<FollowDrama>>(emptyList())

    /** 数据加载状态 */
    val loading = MutableLiveData(false)

    override fun load() {

    }

    /** 获取追剧数据 */
    fun fetchFavorites() {
        DJXSdk.service().getFavorList(
            1,
            60,
            object : IDJXService.IDJXCallback {
                override fun onError(error: DJXError) {
                    ToastHelper.show(app, "获取追剧数据错误")
                }

                // A null result leaves favorites unchanged. postValue is used because it may be
                // called from any thread, with observers notified on the main thread.
                @Suppress("UNCHECKED_CAST")
                override fun onSuccess(result: Any?, others: DJXOthers?) {
                    (result as List<DJXDrama>?)?.let { list ->
                        favorites.postValue(list.map { FollowDrama(it) })
                    }
                }
            }
        )
    }
}
