/*
 * Stand-in for the maker's framework (com.welsalia.*), written from its callers: the fragment base. initView
 * inflates the binding named by the subclass's first ViewBinding type argument and returns its root as the
 * fragment's view; the host's action bar shows only where isSupportToolbar() says so.
 */
package com.welsalia.common.module.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.welsalia.base.arch.inflateBinding

abstract class AhzyFragment<VB : ViewBinding, VM : AhzyViewModel> : Fragment() {

    abstract val mViewModel: VM

    lateinit var mViewBinding: VB
        private set

    open fun isSupportToolbar(): Boolean = true

    open fun initView(inflater: LayoutInflater, container: ViewGroup?): View? {
        mViewBinding = inflateBinding(javaClass, inflater, container, true)
        return mViewBinding.root
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        initView(inflater, container)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? AppCompatActivity)?.supportActionBar?.apply { if (isSupportToolbar()) show() else hide() }
    }
}
