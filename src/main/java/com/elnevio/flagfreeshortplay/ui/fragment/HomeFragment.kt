/*
 * Hosts a two-page pager whose current page follows the HomeViewModel's selectedTab LiveData.
 * selectTab writes that LiveData, and the observer then moves the pager, sets the status bar
 * appearance, records the index on the activity-scoped MainViewModel and asks MainActivity to
 * refresh its tab background. clickSearch passes the activity's loaded drama list to the search
 * screen.
 */
package com.elnevio.flagfreeshortplay.ui.fragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import statusbar.StatusBarUtil
import com.elnevio.flagfreeshortplay.databinding.FragmentHomeBinding
import com.elnevio.flagfreeshortplay.ui.activity.DramaSearchActivity
import com.elnevio.flagfreeshortplay.ui.activity.MainActivity
import com.elnevio.flagfreeshortplay.ui.adapter.HomePageAdapter
import com.elnevio.flagfreeshortplay.ui.base.BaseFragment
import com.elnevio.flagfreeshortplay.viewmodel.HomeViewModel
import com.elnevio.flagfreeshortplay.viewmodel.MainViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import toast.ToastHelper

class HomeFragment : BaseFragment<FragmentHomeBinding,HomeViewModel>() {
    private val mainViewModel: MainViewModel by activityViewModels()
    override val mViewModel: HomeViewModel by viewModel()

    override fun addObserve() {
        // The observer casts the host to MainActivity, so this fragment must be hosted by
        // MainActivity.
        viewModel.selectedTab.observe(this, Observer { index ->
            mViewBinding.vpHome.currentItem = index
            // Only tab 0 passes false to StatusBarUtil.setLightStatusBar; every other tab passes true.
            if (index == 0) {
                StatusBarUtil.setLightStatusBar(requireActivity(), false)
            } else {
                StatusBarUtil.setLightStatusBar(requireActivity(), true)
            }
            mainViewModel.selectedIndex = index
            (requireActivity() as MainActivity).updateTabBg()
        })
    }

    override fun initData() {

    }

    private val fragments = mutableListOf<Fragment>()

    override fun initFragmentView() {

        // Pages are added in this order, so pager index 0 is DramaFragment and index 1 is
        // HotDramaListFragment.
        fragments.add(DramaFragment())
        fragments.add(HotDramaListFragment())

        mViewBinding.vpHome.adapter =
            HomePageAdapter(childFragmentManager, fragments)
    }

    override fun initListener() {
       
    }

    fun clickSearch() {
        val hotDramas = mainViewModel.dramas.value
        // A null value means the dramas have not loaded yet, so a wait toast is shown and search
        // does not open.
        if (null == hotDramas) {
            ToastHelper.show(this, "正在加载数据，请稍后")
            return
        }

        DramaSearchActivity.setHotDramaList(hotDramas)
        DramaSearchActivity.start(requireActivity())
    }

    override fun setDataBindingAndViewModel() {
        binding.viewModel = viewModel
        binding.onClickListener = this
    }
    //首页Tab分类
    fun selectTab(index: Int) {
        viewModel.selectedTab.value = index
    }

    fun updateSelectTab() {
        // Setting LiveData to its current value still notifies observers, so this re-runs the
        // observer's steps without changing the index.
        viewModel.selectedTab.value = viewModel.selectedTab.value
    }
}
