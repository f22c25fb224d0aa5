/*
 * Shows two drama lists, favorites and watch history, each fed from a CollectViewModel LiveData
 * through its own FollowDramaAdapter. Loading starts only once the app view model's agreed flag is
 * true. It then runs when that flag changes and again on every onResume, calling fetchFavorites
 * and asking DJXSdk for history page 1 with 60 items. The view model's loading flag doubles as
 * edit mode: while it is true, tapping a favorite toggles its isSelect instead of opening
 * DramaDetailActivity, and clickDel later unfavors everything selected in one batch.
 */
package com.elnevio.flagfreeshortplay.ui.fragment

import android.content.Context
import com.welsalia.base.util.IntentStarter
import com.bytedance.sdk.djx.DJXSdk
import com.bytedance.sdk.djx.params.DJXWidgetDramaDetailParams
import com.elnevio.flagfreeshortplay.app.MyApplication
import com.elnevio.flagfreeshortplay.data.constant.AdConstants
import com.elnevio.flagfreeshortplay.databinding.FragmentMyFollowBinding
import com.elnevio.flagfreeshortplay.ui.activity.DramaDetailActivity
import com.elnevio.flagfreeshortplay.ui.activity.MainActivity
import com.elnevio.flagfreeshortplay.ui.adapter.FollowDramaAdapter
import com.elnevio.flagfreeshortplay.ui.base.BaseFragment
import com.elnevio.flagfreeshortplay.ui.dialog.MessageDialog
import com.elnevio.flagfreeshortplay.util.appViewModelObserve
import com.elnevio.flagfreeshortplay.util.setNewList
import com.elnevio.flagfreeshortplay.util.setSimpleOnItemClick
import com.elnevio.flagfreeshortplay.util.showInterstitialAd
import com.elnevio.flagfreeshortplay.viewmodel.CollectViewModel
import toast.ToastHelper
import callback.ClearHistoryCallback
import callback.DramaHistoryCallback
import callback.FavorDramaCallback
import kotlin.jvm.internal.Ref
import org.koin.androidx.viewmodel.ext.android.viewModel

class CollectFragment : BaseFragment<FragmentMyFollowBinding, CollectViewModel>() {

    companion object {
        /**
         * Opens this fragment through IntentStarter with no arguments.
         */
        fun start(context: Context) {
            IntentStarter(context).startFragment(CollectFragment::class.java, null)
        }
    }

    /**
     * The favorites adapter gets the same loading flag that switches taps into selection mode; the
     * history adapter is built without it.
     */
    private val followAdapter by lazy { FollowDramaAdapter(
        viewModel.loading
    ) }

    private val historyAdapter by lazy { FollowDramaAdapter(
    ) }
    override val mViewModel: CollectViewModel by viewModel()


    override fun setDataBindingAndViewModel() {
        binding.setOnClickListener(this)
        binding.viewModel = viewModel
    }

    override fun initData() {
        showInterstitialAd(
            AdConstants.AdOption.interAdMyFollow
        )
    }

    override fun addObserve() {
        appViewModelObserve({
            agreed
        }) {
            if (it) {
                viewModel.fetchFavorites()
                DJXSdk.service().getDramaHistory(1, 60, DramaHistoryCallback(viewModel))
            }
        }
        viewModel.favorites.observe(this) {
            followAdapter.setNewList(it)
        }
        viewModel.collectedDramas.observe(this) {
            historyAdapter.setNewList(it)
        }
    }

    override fun initFragmentView() {
        binding.rvFollow.adapter = followAdapter
        binding.rvHistory.adapter = historyAdapter
    }

    /**
     * Repeats the agreed-gated fetch so both lists reload each time the fragment returns to the
     * foreground, not only when the flag changes.
     */
    override fun onResume() {
        super.onResume()
        if (MyApplication.getInstance().getAppViewModel().agreed.value == true) {
            viewModel.fetchFavorites()
            DJXSdk.service().getDramaHistory(1, 60, DramaHistoryCallback(viewModel))
        }
    }

    override fun initListener() {
        followAdapter.setSimpleOnItemClick { pos ->
            val list = viewModel.favorites.value ?: return@setSimpleOnItemClick
            // In edit mode the tap flips the item's selection; the !! requires every item's
            // isSelect to already hold a value.
            if (viewModel.loading.value == true) {
                list[pos].isSelect.value = !list[pos].isSelect.value!!
            } else {
                val drama = list[pos].data
                // DramaDetailActivity reads the drama and entry source from static fields, so both
                // must be set before start is called.
                DramaDetailActivity.outerDrama = drama
                DramaDetailActivity.enterFrom = DJXWidgetDramaDetailParams.DJXDramaEnterFrom.DEFAULT
                DramaDetailActivity.start(requireActivity())
            }
        }
        historyAdapter.setSimpleOnItemClick { pos ->
            val list = viewModel.collectedDramas.value ?: return@setSimpleOnItemClick
            val drama = list[pos].data
            DramaDetailActivity.outerDrama = drama
            DramaDetailActivity.enterFrom = DJXWidgetDramaDetailParams.DJXDramaEnterFrom.DEFAULT
            DramaDetailActivity.start(requireActivity())
        }
    }

    /**
     * Setting loading to true enters edit mode for the favorites list.
     */
    fun clickEdit() {
        viewModel.loading.value = true
    }

    fun clickDel() {
        MessageDialog().apply {
            contentSetting = {
                it.text = "是否删除选中收藏"
            }
            onPositiveClickListener = setOnPositiveClickListener@{
                val dramas = viewModel.favorites.value ?: return@setOnPositiveClickListener
                // Only items whose isSelect is exactly true are removed; a null value counts as
                // unselected.
                val selectDrama = dramas.filter { it.isSelect.value == true }
                if (selectDrama.isEmpty()) {
                    ToastHelper.show(viewModel.context, "您还没有选择剧集")
                    return@setOnPositiveClickListener
                }
                // counter shared by all the callbacks of this batch
                val ref = Ref.IntRef()
                // Sends one favorDrama(id, false) request per selected item, and every callback
                // gets the same counter and full list. For example, three selections send three
                // requests sharing one IntRef.
                selectDrama.forEach {
                    DJXSdk.service().favorDrama(it.data.id, false,
                        FavorDramaCallback(ref, selectDrama, viewModel))
                }
            }
        }.show(this)
    }

    fun clickClear() {
        MessageDialog().apply {
            contentSetting = {
                it.text = "是否清除记录"
            }
            // Clearing history goes straight to the SDK, and the callback receives the view model.
            onPositiveClickListener = {
                DJXSdk.service().clearDramaHistory(ClearHistoryCallback(viewModel))
            }
        }.show(this)
    }

    /**
     * The cast requires the host activity to be MainActivity; any other host throws
     * ClassCastException.
     */
    fun clickFollow() {
        (requireActivity() as MainActivity).goFollow()
    }
}
