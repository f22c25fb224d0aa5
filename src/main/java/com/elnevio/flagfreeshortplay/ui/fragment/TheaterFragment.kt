/*
 * Hosts the theater tab: a pager of two child fragments whose page follows the view model's
 * currentTab, which selectTab writes. Search reuses the drama list held in the activity-shared
 * MainViewModel.
 */
package com.elnevio.flagfreeshortplay.ui.fragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels

import com.elnevio.flagfreeshortplay.databinding.FragmentTheaterBinding
import com.elnevio.flagfreeshortplay.ui.activity.DramaSearchActivity
import com.elnevio.flagfreeshortplay.ui.adapter.HomePageAdapter
import com.elnevio.flagfreeshortplay.ui.base.BaseFragment
import com.elnevio.flagfreeshortplay.viewmodel.MainViewModel
import com.elnevio.flagfreeshortplay.viewmodel.TheaterViewModel

import org.koin.androidx.viewmodel.ext.android.viewModel

import toast.ToastHelper

class TheaterFragment : BaseFragment<FragmentTheaterBinding, TheaterViewModel>() {

    override val mViewModel: TheaterViewModel by viewModel()
    /**
     * Page order fixes indices: 0 is the hot list, 1 the theater list, and selectTab uses these
     * indices.
     */
    private val fragments = arrayListOf<Fragment>()
    /**
     * activityViewModels shares this MainViewModel with the host activity and its other fragments.
     */
    private val mainViewModel: MainViewModel by activityViewModels()
    override fun addObserve() {

    }

    fun clickSearch() {
        // Before dramas are loaded, shows a loading toast and returns instead of opening search.
        if (mainViewModel.dramas.value == null) {
            ToastHelper.show(this, "正在加载数据，请稍后")
            return
        }
        mainViewModel.dramas.value?.let {
            // The hot list is handed over through a static setter before the activity starts.
            DramaSearchActivity.setHotDramaList(it)
            DramaSearchActivity.start(requireActivity())
        }

    }

    override fun initData() {

    }

    override fun initFragmentView() {
        fragments.add(HotDramaListFragment())
        fragments.add(TheaterListFragment())
        // childFragmentManager is used because the pages are nested inside this fragment.
        mViewBinding.vpTheater.adapter = HomePageAdapter(childFragmentManager, fragments)
    }

    override fun initListener() {
        // For example, selectTab(1) sets currentTab to 1 and the pager moves to the theater list
        // page.
        viewModel.currentTab.observe(this) {
            mViewBinding.vpTheater.currentItem = it
        }
    }

    override fun setDataBindingAndViewModel() {
        binding.apply {
            onClickListener = this@TheaterFragment
            viewModel = this@TheaterFragment.viewModel
        }
    }

    fun selectTab(index: Int) {
        viewModel.currentTab.value = index
    }

}
