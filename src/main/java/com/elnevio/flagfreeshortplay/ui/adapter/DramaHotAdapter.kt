@file:Suppress("UPPER_BOUND_VIOLATED") // the data-binding stand-in is a source class: kotlinc sees two ViewDataBindings
package com.elnevio.flagfreeshortplay.ui.adapter

import com.bytedance.sdk.djx.model.DJXDrama
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.elnevio.flagfreeshortplay.R
import com.elnevio.flagfreeshortplay.databinding.ItemDramaHotBinding

class DramaHotAdapter : BaseQuickAdapter<DJXDrama,
        BaseDataBindingHolder<ItemDramaHotBinding>>(R.layout.item_drama_hot) {
    override fun convert(holder: BaseDataBindingHolder<ItemDramaHotBinding>, item: DJXDrama) {
        // Rows whose holder has no data binding are skipped and keep their previous contents.
        val binding = holder.dataBinding ?: return
        binding.item = item
    }
}
