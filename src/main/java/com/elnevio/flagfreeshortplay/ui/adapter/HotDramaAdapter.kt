/*
 * Shows hot dramas as item_hot_drama rows and adds a rank badge to the first three rows, using a
 * different drawable and number for each.
 */
@file:Suppress("UPPER_BOUND_VIOLATED") // kotlinc does not match BRVAH's compiled holder bound to the data-binding stand-in
package com.elnevio.flagfreeshortplay.ui.adapter

import android.view.View
import com.bytedance.sdk.djx.model.DJXDrama
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.elnevio.flagfreeshortplay.R
import com.elnevio.flagfreeshortplay.databinding.ItemHotDramaBinding

class HotDramaAdapter : BaseQuickAdapter<DJXDrama,
        BaseDataBindingHolder<ItemHotDramaBinding>>(R.layout.item_hot_drama) {
    override fun convert(holder: BaseDataBindingHolder<ItemHotDramaBinding>, item: DJXDrama) {
        val binding = holder.dataBinding ?: return
        binding.item = item
        // The position is found by looking up the item in the data list, so an item that is not
        // found, or is a duplicate, affects which badge is shown.
        val position = getItemPosition(item)
        // For example, position 0 gets ic_rank_1 with the text "1", and position 4 has its badge
        // hidden.
        if (position > 2) {
            binding.flIndex.visibility = View.GONE
        } else {
            // Holders are recycled, so the badge must be made visible again here, or a row reused
            // from a position past 2 would stay hidden.
            binding.flIndex.visibility = View.VISIBLE
            when (position) {
                0 -> {
                    binding.flIndex.setBackgroundResource(R.drawable.ic_rank_1)
                    binding.tvIndex.text = "1"
                }

                1 -> {
                    binding.flIndex.setBackgroundResource(R.drawable.ic_rank_2)
                    binding.tvIndex.text = "2"
                }

                2 -> {
                    binding.flIndex.setBackgroundResource(R.drawable.ic_rank_3)
                    binding.tvIndex.text = "3"
                }
            }
        }
    }
}
