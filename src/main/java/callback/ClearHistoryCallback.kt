/*
 * Reacts to the SDK's clear call by emptying the drama list of whichever view model started it.
 */
package callback

import com.bytedance.sdk.djx.IDJXService
import com.bytedance.sdk.djx.model.DJXError
import com.bytedance.sdk.djx.model.DJXOthers
import com.elnevio.flagfreeshortplay.util.logInfo
import com.elnevio.flagfreeshortplay.viewmodel.CollectViewModel
import com.elnevio.flagfreeshortplay.viewmodel.HistoryViewModel
import com.welsalia.common.module.base.AhzyViewModel

/** Once the watch history is cleared, the list that showed it is emptied. */
class ClearHistoryCallback(private val viewModel: AhzyViewModel) : IDJXService.IDJXCallback {
    /**
     * On error the list keeps its items; the only record is the log line.
     */
    override fun onError(error: DJXError?) {
        logInfo("ClearHistoryCallback onError: $error")
    }

    override fun onSuccess(result: Any?, others: DJXOthers?) {
        // The result itself is ignored. View models of any other type are left untouched.
        when (val vm = viewModel) {
            is HistoryViewModel -> vm.historyDramas.postValue(emptyList())
            is CollectViewModel -> vm.collectedDramas.postValue(emptyList())
        }
    }
}
