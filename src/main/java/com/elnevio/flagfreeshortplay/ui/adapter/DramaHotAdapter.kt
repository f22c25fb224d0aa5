/*
 * Binds each DJXDrama to an item_drama_hot row by handing the whole object to the generated
 * binding, which fills the row's views.
 */
@file:Suppress("UPPER_BOUND_VIOLATED") // kotlinc does not match BRVAH's compiled holder bound to the data-binding stand-in
package com.elnevio.flagfreeshortplay.ui.adapter

import com.bytedance.sdk.djx.model.DJXDrama
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.elnevio.flagfreeshortplay.R
import com.elnevio.flagfreeshortplay.databinding.ItemDramaHotBinding

class DramaHotAdapter : BaseQuickAdapter<DJXDrama,
        BaseDataBindingHolder<ItemDramaHotBinding>>(R.layout.item_drama_hot) {
    override fun convert(holder: BaseDataBindingHolder<ItemDramaHotBinding>, item: DJXDrama) {
        // If the holder has no binding, the row is left unbound instead of failing.
        val binding = holder.dataBinding ?: return
        binding.item = item
    }
}
