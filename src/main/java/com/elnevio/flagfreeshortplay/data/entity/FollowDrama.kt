/*
 * Pairs a drama with a selection flag held in LiveData, false at first, so a list can observe each
 * item's state.
 */
package com.elnevio.flagfreeshortplay.data.entity

import androidx.lifecycle.MutableLiveData
import com.bytedance.sdk.djx.model.DJXDrama

/** A followed drama and whether it is selected in edit mode. */
class FollowDrama(val data: DJXDrama) {
    val isSelect = MutableLiveData(false)
}
