/*
 * Lists the dramas in the viewing history, which come from the view model's historyDramas and are
 * observed into the adapter. Opening the screen shows an interstitial ad. The delete action asks
 * for confirmation, and only a positive click asks the DJX SDK to clear its drama history. The SDK
 * call is given a ClearHistoryCallback that holds this screen's view model. Tapping an entry
 * passes that drama to DramaDetailActivity through its static fields and then starts it.
 */
package com.elnevio.flagfreeshortplay.ui.activity

import android.content.Context
import android.content.Intent
import callback.ClearHistoryCallback
import com.welsalia.base.util.ActivityLauncher
import com.bytedance.sdk.djx.DJXSdk
import com.bytedance.sdk.djx.params.DJXWidgetDramaDetailParams
import com.elnevio.flagfreeshortplay.data.constant.AdConstants
import com.elnevio.flagfreeshortplay.databinding.ActivityHistoryBinding
import com.elnevio.flagfreeshortplay.ui.adapter.HistoryDramaAdapter
import com.elnevio.flagfreeshortplay.ui.base.BaseActivity
import com.elnevio.flagfreeshortplay.ui.dialog.MessageDialog
import com.elnevio.flagfreeshortplay.util.setNewList
import com.elnevio.flagfreeshortplay.util.setSimpleOnItemClick
import com.elnevio.flagfreeshortplay.util.showInterstitialAd
import com.elnevio.flagfreeshortplay.viewmodel.HistoryViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class HistoryActivity : BaseActivity<ActivityHistoryBinding, HistoryViewModel>() {
    companion object {

        fun start(context: Context) {
            val launcher = ActivityLauncher(context)
            launcher.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            launcher.startActivity(HistoryActivity::class.java, null)
        }

    }

    override val mViewModel by viewModel<HistoryViewModel>()

    private val historyAdapter by lazy {
        HistoryDramaAdapter()
    }

    override fun addObserve() {
        viewModel.historyDramas.observe(this) {
            historyAdapter.setNewList(it)
        }

    }

    fun clickDel() {
        // The dialog only asks the user to confirm clearing the records. Cancelling it leaves the
        // history untouched.
        MessageDialog().apply {
            contentSetting = {
                it.text = "是否确认清空记录"
            }
            onPositiveClickListener = {
                DJXSdk.service().clearDramaHistory(ClearHistoryCallback(this@HistoryActivity.viewModel))
            }
        }.show(this)
    }

    override fun initActivityView() {
        binding.rvHistoty.adapter = historyAdapter
    }

    override fun initData() {
        // This runs each time initData runs, so every opening of the screen can show the ad.
        showInterstitialAd(AdConstants.AdOption.interAdHistory)
    }

    override fun initListener() {
        historyAdapter.setSimpleOnItemClick { position ->
            viewModel.historyDramas.value?.let {
                DramaDetailActivity.outerDrama = it[position]
                DramaDetailActivity.enterFrom = DJXWidgetDramaDetailParams.DJXDramaEnterFrom.DEFAULT
                DramaDetailActivity.start(this)
            }
        }
    }

    override fun setDataBindingAndViewModel() {
        // Routes layout clicks to the public click methods, such as clickDel, and exposes the view
        // model to the binding.
        binding.onClickListener = this
        binding.viewModel = viewModel
    }

}
