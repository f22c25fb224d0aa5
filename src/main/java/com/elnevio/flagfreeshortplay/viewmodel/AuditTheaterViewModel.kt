/*
 * Holds the drama ids used by the audit theater. It starts from five built-in ids, and on load
 * replaces them with the comma-separated audit_video_id string from CommonUtil when one is
 * returned.
 */
package com.elnevio.flagfreeshortplay.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.welsalia.common.util.CommonUtil
import com.bytedance.sdk.djx.model.DJXDrama

/**
 * 审核剧场 ViewModel
 */
class AuditTheaterViewModel(app: Application) : BaseViewModel(app) {

    val dramas = MutableLiveData<List<DJXDrama>>()
    val auditVideoIds: MutableList<Long> = mutableListOf(16820, 17347, 20332, 18178, 17625)

    override fun load() {
        runCatching {
            val auditVideoId = CommonUtil.getString("audit_video_id")
            auditVideoId?.split(",")?.let {
                if (it.isNotEmpty()) {
                    auditVideoIds.clear()
                    auditVideoIds.addAll(it.map { it.toLong() })
                }

            }
        }.onFailure {
            // Reached when an entry is not numeric, such as "16820,x". clear() has already run and
            // toLong throws, so without this refill the list would stay empty.
            auditVideoIds.clear()
            auditVideoIds.addAll(mutableListOf(16820, 17347, 20332, 18178, 17625))
        }
    }
}
