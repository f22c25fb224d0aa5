/*
 * Posts the category names from the SDK to the theatre view model and selects the first one.
 */
package callback

import com.bytedance.sdk.djx.IDJXService
import com.bytedance.sdk.djx.model.DJXError
import com.bytedance.sdk.djx.model.DJXOthers
import com.elnevio.flagfreeshortplay.util.logInfo
import com.elnevio.flagfreeshortplay.viewmodel.TheaterListViewModel

/** The categories fill the theatre's category list, and the first one is selected. */
class DramaCategoryListCallback(private val viewModel: TheaterListViewModel) : IDJXService.IDJXCallback {
    override fun onError(error: DJXError?) {
        logInfo("DramaCategoryListCallback onError: $error")
    }

    @Suppress("UNCHECKED_CAST")
    override fun onSuccess(result: Any?, others: DJXOthers?) {
        // A null or non-list result returns without posting anything, unlike DramaListCallback,
        // which posts an empty list. Because of erasure, the element type is never checked.
        val categories = result as? List<String> ?: return
        viewModel.categoryList.postValue(categories)
        // An empty list leaves the previous index in place.
        if (categories.isNotEmpty()) viewModel.categoryIndex.postValue(0)
    }
}
