/*
 * Shows past search strings as item_search_history rows by handing each string to the generated
 * binding, which fills in the row's text.
 */
@file:Suppress("UPPER_BOUND_VIOLATED") // kotlinc does not match BRVAH's compiled holder bound to the data-binding stand-in
package com.elnevio.flagfreeshortplay.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.elnevio.flagfreeshortplay.R
import com.elnevio.flagfreeshortplay.databinding.ItemSearchHistoryBinding

class SearchHistoryAdapter : BaseQuickAdapter<String,
        BaseDataBindingHolder<ItemSearchHistoryBinding>>(R.layout.item_search_history) {
    override fun convert(holder: BaseDataBindingHolder<ItemSearchHistoryBinding>, item: String) {
        // If the holder has no binding, the row is left unbound instead of failing.
        val binding = holder.dataBinding ?: return
        binding.item = item
    }
}
