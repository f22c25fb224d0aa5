/*
 * A fragment base that mirrors the activity base. initView delegates to the parent and copies
 * mViewModel and mViewBinding into lateinit fields. onViewCreated then sets the lifecycle owner
 * and runs setDataBindingAndViewModel, addObserve, initFragmentView, initData, viewModel.load and
 * initListener in that order. Reading binding or viewModel before initView has run throws
 * UninitializedPropertyAccessException.
 */
package com.elnevio.flagfreeshortplay.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding

import com.welsalia.common.module.base.AhzyFragment
import com.elnevio.flagfreeshortplay.viewmodel.BaseViewModel

@Suppress("UNCHECKED_CAST")
abstract class BaseFragment<VB : ViewDataBinding, VM : BaseViewModel> : AhzyFragment<VB, VM>() {

    lateinit var viewModel: VM
    lateinit var binding: VB

    override fun isSupportToolbar(): Boolean {
        return false
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?): View? {
        return super.initView(inflater, container).apply {
            viewModel = mViewModel
            binding = mViewBinding
        }
    }


    abstract fun setDataBindingAndViewModel()

    abstract fun addObserve()

    abstract fun initListener()

    abstract fun initFragmentView()

    abstract fun initData()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = this
        setDataBindingAndViewModel()
        addObserve()
        init()
    }

    open fun backClick(view: View) {
        requireActivity().finish()
    }

    fun finish() {
        requireActivity().finish()
    }

    private fun init() {
        initFragmentView()
        initData()
        // load sits between initData and initListener, the same order as in the activity base.
        viewModel.load()
        initListener()
    }

}
