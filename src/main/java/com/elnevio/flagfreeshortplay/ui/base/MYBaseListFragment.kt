/*
 * A list fragment base that adapts screen sizing on the host activity after the parent's
 * onActivityCreated, and redeclares onItemClick abstract so every subclass must handle clicks with
 * item and position.
 */
package com.elnevio.flagfreeshortplay.ui.base

import android.os.Bundle
import android.view.View

import androidx.viewbinding.ViewBinding

import com.welsalia.base.arch.list.BaseListFragment
import com.welsalia.base.arch.list.BaseListViewModel

import screen.ScreenUtil

abstract class MYBaseListFragment<VB : ViewBinding, VM : BaseListViewModel<T>, T> :
    BaseListFragment<VB, VM, T>() {
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        ScreenUtil.adapt(activity)
    }

    abstract override fun onItemClick(parent: View, view: View, item: T, position: Int)

}
