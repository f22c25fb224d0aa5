/*
 * Lists history entries as item_history_drama rows by handing each DJXDrama to the generated
 * binding, which fills in the row's views.
 */
@file:Suppress("UPPER_BOUND_VIOLATED") // kotlinc does not match BRVAH's compiled holder bound to the data-binding stand-in
package com.elnevio.flagfreeshortplay.ui.adapter

import com.bytedance.sdk.djx.model.DJXDrama
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.elnevio.flagfreeshortplay.R
import com.elnevio.flagfreeshortplay.databinding.ItemHistoryDramaBinding

class HistoryDramaAdapter : BaseQuickAdapter<DJXDrama,
        BaseDataBindingHolder<ItemHistoryDramaBinding>>(R.layout.item_history_drama) {
    override fun convert(holder: BaseDataBindingHolder<ItemHistoryDramaBinding>, item: DJXDrama) {
        // If the holder has no binding, the row is left unbound instead of failing.
        val binding = holder.dataBinding ?: return
        binding.item = item
    }
}
