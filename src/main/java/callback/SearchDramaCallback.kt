/*
 * Posts each search answer to the search results. A null or non-list result clears them with an
 * empty list.
 */
package callback

import com.bytedance.sdk.djx.model.DJXDrama
import com.elnevio.flagfreeshortplay.viewmodel.DramaSearchViewModel

/** The dramas found for the keyword replace the search results. */
class SearchDramaCallback(private val viewModel: DramaSearchViewModel) : DramaListCallback() {
    override fun onDramas(dramas: List<DJXDrama>) = viewModel.searchResults.postValue(dramas)
}
