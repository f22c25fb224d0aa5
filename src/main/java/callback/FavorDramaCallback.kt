/*
 * Counts the answers of one unfavour batch in a counter shared by all of the batch's callbacks,
 * and refreshes the favourites once the batch is done.
 */
package callback

import com.bytedance.sdk.djx.IDJXService
import com.elnevio.flagfreeshortplay.data.entity.FollowDrama
import com.elnevio.flagfreeshortplay.viewmodel.CollectViewModel
import kotlin.jvm.internal.Ref

/**
 * One answer of a batch of unfavour calls: [done] counts the answers of the batch, and after the last one
 * edit mode ends and the favourites are fetched again.
 */
class FavorDramaCallback(
    private val done: Ref.IntRef,
    private val batch: List<FollowDrama>,
    private val viewModel: CollectViewModel
) : IDJXService.IDJXFavorCallback {
    override fun onResult(isFavor: Boolean, code: Int, msg: String?) {
        // Failures count too. With three items, the third answer brings the count to 3; the
        // equality check fires only once.
        done.element++
        if (done.element == batch.size) {
            // setValue must run on the main thread, unlike postValue.
            viewModel.loading.value = false
            viewModel.fetchFavorites()
        }
    }
}
