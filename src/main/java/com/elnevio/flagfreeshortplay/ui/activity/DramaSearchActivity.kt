/*
 * Shows a drama search screen that starts with a hot-drama list, then shows keyword search results
 * and the saved search history. Callers fill the shared hot list with setHotDramaList before
 * calling start, because initData pushes that list into the view model's searchResults. Both lists
 * live in the view model, and observers copy each new value into its adapter. Tapping a result
 * passes the drama to DramaDetailActivity through its static fields. Tapping a history entry
 * reruns the search with that keyword.
 */
package com.elnevio.flagfreeshortplay.ui.activity

import android.content.Context
import android.content.Intent
import com.welsalia.base.util.ActivityLauncher
import com.bytedance.sdk.djx.model.DJXDrama
import com.bytedance.sdk.djx.params.DJXWidgetDramaDetailParams
import com.elnevio.flagfreeshortplay.data.constant.AdConstants
import com.elnevio.flagfreeshortplay.databinding.ActivityDramaSearchBinding
import com.elnevio.flagfreeshortplay.ui.adapter.DramaAdapter
import com.elnevio.flagfreeshortplay.ui.adapter.SearchHistoryAdapter
import com.elnevio.flagfreeshortplay.ui.base.BaseActivity
import com.elnevio.flagfreeshortplay.util.AppUtil
import com.elnevio.flagfreeshortplay.util.setNewList
import com.elnevio.flagfreeshortplay.util.setSimpleOnItemClick
import com.elnevio.flagfreeshortplay.util.showInterstitialAd
import com.elnevio.flagfreeshortplay.viewmodel.DramaSearchViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import helper.PreferenceHelper

class DramaSearchActivity : BaseActivity<ActivityDramaSearchBinding, DramaSearchViewModel>() {

    companion object {

        /**
         * Kept across instances; if setHotDramaList was never called, the screen opens with an
         * empty result list.
         */
        private val hotDramaList = mutableListOf<DJXDrama>()

        fun setHotDramaList(list: List<DJXDrama>) {
            hotDramaList.clear()
            hotDramaList.addAll(list)
        }

        fun start(context: Context) {
            val launcher = ActivityLauncher(context)
            // With these flags, an existing instance in the task is reused and the activities
            // above it are closed, rather than a second search screen being opened.
            launcher.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            launcher.startActivity(DramaSearchActivity::class.java, null)
        }
    }

    override val mViewModel by viewModel<DramaSearchViewModel>()

    private val dramaAdapter by lazy {
        DramaAdapter()
    }

    private val searchHistoryAdapter by lazy {
        SearchHistoryAdapter()
    }

    override fun addObserve() {
        viewModel.searchResults.observe(this) {
            // The result list gets its adapter on the first emission, not in initActivityView, so
            // it shows nothing until searchResults has a value.
            binding.rvDrams.adapter = dramaAdapter
            dramaAdapter.setNewList(it)
        }

        viewModel.searchHistory.observe(this) {
            searchHistoryAdapter.setNewList(it)
        }
    }

    fun clickClearHistory() {
        // Clears both the stored preference and the live value, so the history list empties at
        // once.
        PreferenceHelper.putString(viewModel.app, "searchHistory", "")
        viewModel.searchHistory.value = emptyList()
    }

    fun clickSearch() {
        viewModel.search()
        // Hides the soft keyboard before the interstitial ad is shown.
        AppUtil.run { showOrHideKey(binding.root, false) }
        showInterstitialAd(AdConstants.AdOption.interAdSearch)
    }

    override fun initActivityView() {
        binding.rvHistory.adapter = searchHistoryAdapter
    }

    override fun initData() {
        viewModel.searchResults.value = hotDramaList
    }

    override fun initListener() {
        dramaAdapter.setSimpleOnItemClick { position ->
            viewModel.searchResults.value?.let {
                // The position indexes the current searchResults value, so the adapter must hold
                // the same list.
                DramaDetailActivity.outerDrama = it[position]
                DramaDetailActivity.enterFrom = DJXWidgetDramaDetailParams.DJXDramaEnterFrom.DEFAULT
                DramaDetailActivity.start(this)
            }
        }
        searchHistoryAdapter.setSimpleOnItemClick { position ->
            viewModel.searchHistory.value?.get(position)?.let {
                viewModel.keyword.value = it
                viewModel.search()
            }
        }
    }

    override fun setDataBindingAndViewModel() {
        binding.onClickListener = this
        binding.viewModel = viewModel
    }
}
