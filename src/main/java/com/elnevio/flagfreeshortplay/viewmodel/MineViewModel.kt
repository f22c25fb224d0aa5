/*
 * Extends the mine screen base with a lazily read account, the drama chosen on that screen, and a
 * teenager mode flag.
 */
package com.elnevio.flagfreeshortplay.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.welsalia.common.module.mine.AhzyMineViewModel
import com.welsalia.common.util.CommonUtil
import com.bytedance.sdk.djx.model.DJXDrama

class MineViewModel(app: Application) : AhzyMineViewModel(app) {

    /**
     * CommonUtil.getAccount runs only on the first read of value, and that result is cached
     * afterward.
     */
    val accountLazy = lazy {
        CommonUtil.getAccount()
    }

    val selectedDrama = MutableLiveData<DJXDrama>()

    val teenagerMode = MutableLiveData<Boolean>()
}
