/*
 * Renders category name strings as item_drama_category rows. Each row gets the shared
 * selectCategoryIndex LiveData and its own position, so the layout can compare the two to mark the
 * selected category.
 */
@file:Suppress("UPPER_BOUND_VIOLATED") // kotlinc does not match BRVAH's compiled holder bound to the data-binding stand-in
package com.elnevio.flagfreeshortplay.ui.adapter

import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.elnevio.flagfreeshortplay.R
import com.elnevio.flagfreeshortplay.databinding.ItemDramaCategoryBinding

class DramaCategoryAdapter(private val selectCategoryIndex: LiveData<Int>) :
    BaseQuickAdapter<String,
        BaseDataBindingHolder<ItemDramaCategoryBinding>>(R.layout.item_drama_category) {
    override fun convert(holder: BaseDataBindingHolder<ItemDramaCategoryBinding>, item: String) {
        val binding = holder.dataBinding ?: return
        binding.item = item
        binding.selectIndex = selectCategoryIndex
        // The position is found by looking up the item in the data list, so if two names are
        // equal, both rows get the first one's index.
        binding.position = getItemPosition(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType:
    Int): BaseDataBindingHolder<ItemDramaCategoryBinding> {
        val holder = super.onCreateViewHolder(parent, viewType)
        // The lifecycle owner lets the binding observe selectIndex, and if the parent has none,
        // the binding is left without one.
        parent.findViewTreeLifecycleOwner()?.let { holder.dataBinding?.lifecycleOwner = it }
        return holder
    }
}
