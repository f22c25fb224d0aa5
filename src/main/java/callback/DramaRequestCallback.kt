/*
 * Posts the dramas returned for the requested ids to the audit view model's list. A non-list
 * result posts an empty list.
 */
package callback

import com.bytedance.sdk.djx.model.DJXDrama
import com.elnevio.flagfreeshortplay.viewmodel.AuditTheaterViewModel

/** The audit dramas requested by id, for the audit theatre's list. */
class DramaRequestCallback(private val viewModel: AuditTheaterViewModel) : DramaListCallback() {
    override fun onDramas(dramas: List<DJXDrama>) = viewModel.dramas.postValue(dramas)
}
