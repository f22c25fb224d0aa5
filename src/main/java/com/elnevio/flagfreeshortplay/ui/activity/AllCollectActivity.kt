/*
 * Shows the user's favorited dramas and lets them remove favorites in bulk. The view model's
 * dramas LiveData feeds the adapter, and its loading LiveData doubles as a selection-mode switch.
 * clickEdit turns that mode on, after which item taps toggle each entry's isSelect; outside that
 * mode a tap opens the drama detail screen. clickDel asks for confirmation, unfavors every
 * selected drama through the DJX SDK and refetches the favorites once all callbacks have returned.
 * An interstitial ad is requested when data initialisation runs.
 */
package com.elnevio.flagfreeshortplay.ui.activity

import android.content.Context
import android.content.Intent
import com.welsalia.base.util.ActivityStarter
import com.bytedance.sdk.djx.DJXSdk
import com.bytedance.sdk.djx.params.DJXWidgetDramaDetailParams
import com.elnevio.flagfreeshortplay.data.constant.AdConstants
import com.elnevio.flagfreeshortplay.databinding.ActivityAllCollectBinding
import com.elnevio.flagfreeshortplay.ui.adapter.FollowDramaAdapter
import com.elnevio.flagfreeshortplay.ui.base.BaseActivity
import com.elnevio.flagfreeshortplay.ui.dialog.MessageDialog
import com.elnevio.flagfreeshortplay.util.logInfo
import com.elnevio.flagfreeshortplay.util.setNewList
import com.elnevio.flagfreeshortplay.util.setSimpleOnItemClick
import com.elnevio.flagfreeshortplay.util.showInterstitialAd
import com.elnevio.flagfreeshortplay.viewmodel.AllCollectViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import toast.ToastHelper

class AllCollectActivity :
    BaseActivity<ActivityAllCollectBinding, AllCollectViewModel>() {

    override val mViewModel: AllCollectViewModel by viewModel()

    /**
     * Built on first use, and handed the same loading LiveData that this screen treats as its
     * selection-mode flag.
     */
    private val collectAdapter: FollowDramaAdapter by lazy { FollowDramaAdapter(viewModel.loading) }

    override fun addObserve() {
        // Each list emitted by the view model replaces the adapter's contents.
        viewModel.dramas.observe(this) { collectAdapter.setNewList(it) }
    }

    fun clickDel() {
        val dialog = MessageDialog()
        dialog.contentSetting = DeleteMessageSetter
        dialog.onPositiveClickListener = setOnPositiveClickListener@{
            // If the list has not been loaded yet, confirming does nothing.
            viewModel.dramas.value?.let { items->
                val select = items.filter { it.isSelect.value == true }
                if (select.isEmpty()) {
                    ToastHelper.show(viewModel.context, "您还没有选择剧集")
                    return@setOnPositiveClickListener
                }
                // Counts finished unfavor callbacks so that the list is refetched once, after the
                // last one; for example, with three selected the refetch runs on the third
                // callback. Every callback counts, whatever its isFavor, code or msg.
                var num = 0
                select.forEach {
                    DJXSdk.service().favorDrama(it.data.id, false) { isFavor,code,msg ->
                        viewModel.loading.value = false
                        num++
                        if (num == select.size) {
                            viewModel.fetchFavorites()
                        }
                    }
                }
            }

        }
        dialog.show(this)
    }

    fun clickEdit() {
        // Enters selection mode, so item taps toggle isSelect instead of opening details.
        viewModel.loading.value = true
    }


    override fun initActivityView() {
        binding.rvFollow.adapter = collectAdapter
    }

    override fun initData() {
        // Requests the interstitial ad for this screen while data is being initialised.
        showInterstitialAd( AdConstants.AdOption.interAdMyFollow)
    }

    override fun initListener() {
        collectAdapter.setSimpleOnItemClick { position ->
            viewModel.dramas.value?.let { list->
                if (viewModel.loading.value == true) {
                    list[position].isSelect.value = !list[position].isSelect.value!!

                } else {
                    logInfo(list[0].toString())
                    list[position].data.let {
                        // The chosen drama and a default entry source are stored on
                        // DramaDetailActivity's companion before it is started.
                        DramaDetailActivity.outerDrama = it
                        DramaDetailActivity.enterFrom = DJXWidgetDramaDetailParams.DJXDramaEnterFrom.DEFAULT
                        DramaDetailActivity.start(this)
                    }

                }

            }
        }
    }

    override fun setDataBindingAndViewModel() {
        // The layout binding gets this activity as its click handler and the view model for its
        // expressions.
        binding.onClickListener = this@AllCollectActivity
        binding.viewModel = viewModel
    }

    companion object {

        fun start(context: Context) {
            val starter = ActivityStarter(context)
            // With these flags, an existing instance in the task has the activities above it
            // cleared and is reused, rather than a second copy being stacked.
            starter.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            starter.startActivity(AllCollectActivity::class.java, null)
        }
    }
}
