/*
 * Loads the followed dramas for the collect screen when load is called. The request passes 1 and
 * 60 to getFavorList. On success, each returned drama is wrapped as a FollowDrama and posted to
 * dramas; on error, only a toast is shown and dramas keeps its last list.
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

class AllCollectViewModel(app: Application) : BaseViewModel(app) {

    /** 追剧数据 */
    val dramas = MutableLiveData<List<FollowDrama>>(emptyList())

    /** 数据加载状态 */
    val loading = MutableLiveData(false)

    override fun load() {
        fetchFavorites()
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

                // postValue can be called from any thread. A null result skips the update, so
                // observers keep the previous list.
                @Suppress("UNCHECKED_CAST")
                override fun onSuccess(result: Any?, others: DJXOthers?) {
                    (result as List<DJXDrama>?)?.let { list ->
                        dramas.postValue(list.map { FollowDrama(it) })
                    }
                }
            }
        )
    }
}
