/*
 * Shows the dramas held in the activity-scoped MainViewModel as a list and opens a detail screen
 * when one is tapped. Every change to MainViewModel.dramas is pushed straight into the adapter. A
 * tap uses the item's position to look up the drama in that same LiveData value. The drama and an
 * entry source are stored on DramaDetailActivity's static fields, and then the activity is
 * started.
 */
package com.elnevio.flagfreeshortplay.ui.fragment

import androidx.fragment.app.activityViewModels
import com.bytedance.sdk.djx.params.DJXWidgetDramaDetailParams
import com.elnevio.flagfreeshortplay.databinding.FragmentHotDramaListBinding
import com.elnevio.flagfreeshortplay.ui.activity.DramaDetailActivity
import com.elnevio.flagfreeshortplay.ui.adapter.HotDramaAdapter
import com.elnevio.flagfreeshortplay.ui.base.BaseFragment
import com.elnevio.flagfreeshortplay.util.setSimpleOnItemClick
import com.elnevio.flagfreeshortplay.viewmodel.HotDramaListViewModel
import com.elnevio.flagfreeshortplay.viewmodel.MainViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class HotDramaListFragment : BaseFragment<FragmentHotDramaListBinding, HotDramaListViewModel>() {

    override val mViewModel: HotDramaListViewModel by viewModel()

    // 通过Activity作用域共享MainViewModel实例，确保数据共享
    private val mainViewModel: MainViewModel by activityViewModels()
    /**
     * Lazy, so one adapter instance is created on first use and kept for the fragment's lifetime.
     */
    private val hotDramaAdapter: HotDramaAdapter by lazy { HotDramaAdapter() }

    override fun setDataBindingAndViewModel() {
        binding.setOnClickListener(this)
        binding.setViewModel(viewModel)
    }

    override fun initFragmentView() {
        binding.rvHot.setAdapter(hotDramaAdapter)
    }

    override fun initListener() {
        // If dramas has no value yet, the tap is ignored.
        hotDramaAdapter.setSimpleOnItemClick { position ->
            mainViewModel.dramas.value?.get(position)?.let { drama ->
                DramaDetailActivity.outerDrama = drama
                DramaDetailActivity.enterFrom = DJXWidgetDramaDetailParams.DJXDramaEnterFrom.DEFAULT
                // Both static fields are assigned before start is called, so they already refer to
                // this drama when the activity launches.
                DramaDetailActivity.start(requireActivity())
            }
        }
    }

    override fun initData() {
    }

    override fun addObserve() {
        mainViewModel.dramas.observe(this) {
            // 观察来自 MainViewModel 的数据变化
            hotDramaAdapter.setList(it)
        }
    }

}
