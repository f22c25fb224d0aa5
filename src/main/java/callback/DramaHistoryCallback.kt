/*
 * Routes one watch-history answer to the view model that asked for it, in the shape each type
 * needs.
 */
package callback

import com.bytedance.sdk.djx.model.DJXDrama
import com.elnevio.flagfreeshortplay.data.entity.FollowDrama
import com.elnevio.flagfreeshortplay.viewmodel.CollectViewModel
import com.elnevio.flagfreeshortplay.viewmodel.HistoryViewModel
import com.elnevio.flagfreeshortplay.viewmodel.MineViewModel
import com.elnevio.flagfreeshortplay.viewmodel.TheaterListViewModel
import com.welsalia.common.module.base.AhzyViewModel

/**
 * The watch history, latest first, for the view model that asked: the history page's list, my follow's
 * history list, the mine page's last watched drama, or the theatre's continue banner.
 */
class DramaHistoryCallback(private val viewModel: AhzyViewModel) : DramaListCallback() {
    override fun onDramas(dramas: List<DJXDrama>) {
        // The whole list goes to the history page, and each drama is wrapped as a new FollowDrama,
        // so every item starts unselected. The mine page gets only the first drama, and other view
        // model types get nothing. An empty list posts null to the mine page but leaves the
        // theatre as it was.
        when (val vm = viewModel) {
            is HistoryViewModel -> vm.historyDramas.postValue(dramas)
            is CollectViewModel -> vm.collectedDramas.postValue(dramas.map { FollowDrama(it) })
            is MineViewModel -> vm.selectedDrama.postValue(dramas.firstOrNull())
            is TheaterListViewModel -> dramas.firstOrNull()?.let {
                vm.lastWatchedDrama.postValue(it)
                // The freeze-frame ad is shown only once there is a last watched drama.
                vm.isFreezeFrameAdVisible.postValue(true)
            }
        }
    }
}
