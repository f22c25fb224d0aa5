/*
 * Posts each drama list the SDK returns to the audit view model's dramas. A non-list result
 * arrives here as an empty list.
 */
package callback

import com.bytedance.sdk.djx.model.DJXDrama
import com.elnevio.flagfreeshortplay.viewmodel.AuditTheaterViewModel

/** All dramas, for the audit theatre's list. */
class AllDramaRequestCallback(private val viewModel: AuditTheaterViewModel) : DramaListCallback() {
    override fun onDramas(dramas: List<DJXDrama>) = viewModel.dramas.postValue(dramas)
}
