/*
 * Extension helpers for BaseQuickAdapter: one passes only the clicked position to a callback, the
 * other loads a new list.
 */
package com.elnevio.flagfreeshortplay.util

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 简单处理一下item的点击
 * @param onItemClickListener Function1<Int, Unit>
 */
fun <T, VH : BaseViewHolder> BaseQuickAdapter<T, VH>.setSimpleOnItemClick(onItemClickListener: (position: Int) -> Unit) {
    setOnItemClickListener { _, _, position -> onItemClickListener(position) }
}

/**
 * 正确处理setNewInstance 的新数据信息
 */
fun <T, VH : BaseViewHolder> BaseQuickAdapter<T, VH>.setNewList(list: List<T>?) {
    // A null list leaves the adapter's current data as it is, while an empty list clears it
    // through setList.
    if (list != null) {
        if (list.isNotEmpty()) {
            setNewInstance(list as MutableList<T>)
        } else {
            setList(emptyList())
        }
    }
}
