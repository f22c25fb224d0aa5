/*
 * Shows FollowDrama entries as item_follow_drama rows. It can also pass a shared selection-mode
 * LiveData to every row, and it gives each binding the parent's lifecycle owner so that the
 * LiveData can update the row.
 */
@file:Suppress("UPPER_BOUND_VIOLATED") // kotlinc does not match BRVAH's compiled holder bound to the data-binding stand-in
package com.elnevio.flagfreeshortplay.ui.adapter

import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.elnevio.flagfreeshortplay.R
import com.elnevio.flagfreeshortplay.data.entity.FollowDrama
import com.elnevio.flagfreeshortplay.databinding.ItemFollowDramaBinding

/**
 * Null by default, for lists that have no selection mode.
 */
class FollowDramaAdapter(private val selectModel: LiveData<Boolean>? = null) :
    BaseQuickAdapter<FollowDrama,
        BaseDataBindingHolder<ItemFollowDramaBinding>>(R.layout.item_follow_drama) {
    override fun convert(holder: BaseDataBindingHolder<ItemFollowDramaBinding>,
                         item: FollowDrama) {
        val binding = holder.dataBinding ?: return
        binding.item = item
        // Without a selectModel, the binding's variable is never set, so the layout keeps its
        // default for it.
        selectModel?.apply { binding.selectModel = this }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseDataBindingHolder<ItemFollowDramaBinding> {
        val holder = super.onCreateViewHolder(parent, viewType)
        // The lifecycle owner lets the binding observe selectModel, and if the parent has none,
        // the binding is left without one.
        parent.findViewTreeLifecycleOwner()?.let { holder.dataBinding?.lifecycleOwner = it }
        return holder
    }
}
