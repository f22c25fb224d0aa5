/*
 * Posts the dramas of one category to the theatre view model's list.
 */
package callback

import com.bytedance.sdk.djx.model.DJXDrama
import com.elnevio.flagfreeshortplay.viewmodel.TheaterListViewModel

/**
 * The dramas of the category at [index] fill the theatre's list; those of the first category are also the
 * hot list.
 */
class DramaByCategoryCallback(private val viewModel: TheaterListViewModel, private val index: Int) :
    DramaListCallback() {
    override fun onDramas(dramas: List<DJXDrama>) {
        viewModel.dramaList.postValue(dramas)
        // Only index 0 feeds the hot list, so loading another category leaves the hot list as the
        // first category's.
        if (index == 0) viewModel.hotDramaList.postValue(dramas)
    }
}
