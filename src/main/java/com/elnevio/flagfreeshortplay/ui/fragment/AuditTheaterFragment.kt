/*
 * Shows a drama list once the app-level agreed flag turns true, requesting the dramas through
 * DJXSdk with callbacks that hold the view model. The view model's dramas list is observed and
 * copied into the adapter. A click reads the same list, stores the chosen drama and an entry
 * source in static fields of DramaDetailActivity, and then starts that activity.
 */
package com.elnevio.flagfreeshortplay.ui.fragment

import androidx.lifecycle.Observer
import callback.AllDramaRequestCallback
import callback.DramaRequestCallback
import com.welsalia.common.ChannelUtil
import com.bytedance.sdk.djx.DJXSdk
import com.bytedance.sdk.djx.params.DJXWidgetDramaDetailParams
import com.elnevio.flagfreeshortplay.databinding.FragmentAuditTheaterBinding
import com.elnevio.flagfreeshortplay.ui.activity.DramaDetailActivity
import com.elnevio.flagfreeshortplay.ui.adapter.DramaAdapter
import com.elnevio.flagfreeshortplay.ui.base.BaseFragment
import com.elnevio.flagfreeshortplay.util.appViewModelObserve
import com.elnevio.flagfreeshortplay.util.setNewList
import com.elnevio.flagfreeshortplay.util.setSimpleOnItemClick
import com.elnevio.flagfreeshortplay.viewmodel.AuditTheaterViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class AuditTheaterFragment : BaseFragment<FragmentAuditTheaterBinding, AuditTheaterViewModel>() {
    override val mViewModel: AuditTheaterViewModel by viewModel()
    private val dramaAdapter by lazy { DramaAdapter() }

    override fun addObserve() {
        appViewModelObserve({ agreed }, Observer {
            // Only true values start a request, so every later true emission sends a new request
            // and false does nothing.
            if (it) {
                viewModel.run {
                    // the "vivo" channel requests all dramas, other channels request the audit list
                    if (ChannelUtil.getChannel(app) == "vivo") {
                        DJXSdk.service().requestAllDrama(1, 60, true, AllDramaRequestCallback(this))
                    } else {
                        DJXSdk.service().requestDrama(auditVideoIds, DramaRequestCallback(this))
                    }
                }
            }
        })
        //剧场列表数据
        viewModel.dramas.observe(this, Observer {
            // Each emission replaces the adapter's whole list.
            dramaAdapter.setNewList(it)
        })
    }

    override fun initData() {

    }

    override fun initFragmentView() {
        // The lazy adapter is created on this first access.
        binding.rvDrama.adapter = dramaAdapter
    }

    override fun initListener() {
        dramaAdapter.setSimpleOnItemClick {
            // The clicked position indexes the list that is current at click time, and a null list
            // ignores the click.
            viewModel.dramas.value?.let { list ->
                val drama = list[it]
                // Both static fields are set before start, so they are already in place when the
                // activity launches.
                DramaDetailActivity.outerDrama = drama
                DramaDetailActivity.enterFrom =
                    DJXWidgetDramaDetailParams.DJXDramaEnterFrom.DEFAULT
                DramaDetailActivity.start(requireActivity())
            }
        }
    }

    override fun setDataBindingAndViewModel() {
        binding.apply {
            setOnClickListener(this@AuditTheaterFragment)
            this.viewModel = this@AuditTheaterFragment.viewModel
        }
    }
}
