/*
 * Shows a theater screen with a category list and the dramas in the selected category, filled by
 * DJX SDK requests whose callbacks write into TheaterListViewModel. Once the app-wide loaded state
 * turns true, it requests the category list and watch history. Picking a category sets
 * categoryIndex, and that observer then requests the dramas of that category. Observers push the
 * lists into the two adapters and copy the hot list into the activity-shared MainViewModel, which
 * the search action reads. Dramas are opened by setting static fields on DramaDetailActivity
 * before starting it.
 */
package com.elnevio.flagfreeshortplay.ui.fragment

import androidx.fragment.app.activityViewModels
import callback.DramaByCategoryCallback
import callback.DramaCategoryListCallback
import callback.DramaHistoryCallback
import com.bytedance.sdk.djx.DJXSdk
import com.bytedance.sdk.djx.params.DJXWidgetDramaDetailParams
import com.elnevio.flagfreeshortplay.databinding.FragmentTheaterListBinding
import com.elnevio.flagfreeshortplay.ui.activity.DramaDetailActivity
import com.elnevio.flagfreeshortplay.ui.activity.DramaSearchActivity
import com.elnevio.flagfreeshortplay.ui.adapter.DramaAdapter
import com.elnevio.flagfreeshortplay.ui.adapter.DramaCategoryAdapter
import com.elnevio.flagfreeshortplay.ui.base.BaseFragment
import com.elnevio.flagfreeshortplay.util.appViewModelObserve
import com.elnevio.flagfreeshortplay.util.setNewList
import com.elnevio.flagfreeshortplay.util.setSimpleOnItemClick
import com.elnevio.flagfreeshortplay.viewmodel.AppViewModel
import com.elnevio.flagfreeshortplay.viewmodel.MainViewModel
import com.elnevio.flagfreeshortplay.viewmodel.TheaterListViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import toast.ToastHelper

class TheaterListFragment : BaseFragment<FragmentTheaterListBinding, TheaterListViewModel>() {
    override val mViewModel: TheaterListViewModel by viewModel()
    private val dramaAdapter: DramaAdapter by lazy { DramaAdapter() }
    private val dramaCategoryAdapter: DramaCategoryAdapter by lazy {
        // The adapter is given the categoryIndex holder itself rather than a snapshot of its
        // value.
        DramaCategoryAdapter(viewModel.categoryIndex)
    }
    /**
     * Scoped to the host activity, so its dramas value is what clickSearch reads.
     */
    private val mainViewModel: MainViewModel by activityViewModels()

    override fun initFragmentView() {
        binding.rvCategory.adapter = dramaCategoryAdapter
        binding.rvDrama.adapter = dramaAdapter
    }

    override fun initData() {
    }

    override fun addObserve() {
        // Nothing is requested until the loaded state is true, and both requests answer through
        // callbacks that hold the view model.
        appViewModelObserve(AppViewModel::requestLoadedState) { loaded ->
            if (loaded) {
                DJXSdk.service().requestDramaCategoryList(DramaCategoryListCallback(viewModel))
                DJXSdk.service().getDramaHistory(1, 1, DramaHistoryCallback(viewModel))
            }
        }
        viewModel.categoryIndex.observe(this) {
            // The selected index is read back from the view model, not taken from the emitted value
            // -1 means no category is selected, so nothing is requested.
            if (viewModel.categoryIndex.value == -1) return@observe
            val categories = viewModel.categoryList.value ?: return@observe
            // The index must be a position in categoryList, since categories[index] throws
            // otherwise.
            val index = viewModel.categoryIndex.value ?: return@observe
            // The index goes to the callback along with the view model.
            DJXSdk.service().requestDramaByCategory(
                categories[index],
                1,
                60,
                DramaByCategoryCallback(viewModel, index)
            )
        }
        viewModel.categoryList.observe(this) { list ->
            dramaCategoryAdapter.setNewList(list)
        }
        viewModel.dramaList.observe(this) { list ->
            dramaAdapter.setNewList(list)
        }
        viewModel.hotDramaList.observe(this) { list ->
            mainViewModel.dramas.value = list
        }
    }

    override fun setDataBindingAndViewModel() {
        // The layout binding gets this fragment as its click handler and the view model as data.
        binding.setOnClickListener(this)
        binding.viewModel = viewModel
    }

    override fun initListener() {
        dramaCategoryAdapter.setSimpleOnItemClick { index ->
            viewModel.categoryIndex.value = index
        }
        dramaAdapter.setSimpleOnItemClick { index ->
            viewModel.isFreezeFrameAdVisible.value = false
            viewModel.dramaList.value?.let {
                val outerDrama = it[index]
                // The static fields must be set before start, since start receives only the
                // activity.
                DramaDetailActivity.outerDrama = outerDrama
                DramaDetailActivity.enterFrom = DJXWidgetDramaDetailParams.DJXDramaEnterFrom.DEFAULT
                DramaDetailActivity.start(requireActivity())
            }
        }
    }

    fun clickContinue() {
        viewModel.isFreezeFrameAdVisible.value = false
        viewModel.lastWatchedDrama.value?.let {
            DramaDetailActivity.outerDrama = it
            DramaDetailActivity.enterFrom = DJXWidgetDramaDetailParams.DJXDramaEnterFrom.DEFAULT
            DramaDetailActivity.start(requireActivity())
        }
    }

    fun clickHideLast() {
        viewModel.isFreezeFrameAdVisible.value = false
    }

    fun clickSearch() {
        // Until the hot list has arrived, a toast is shown and no search screen opens.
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

}
