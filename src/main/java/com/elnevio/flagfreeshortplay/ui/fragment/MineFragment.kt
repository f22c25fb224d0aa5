/*
 * Builds the "mine" screen, binding its layout to this fragment as click handler and to the shared
 * MineViewModel. When the app-level agreed flag becomes true, and again on each resume while it is
 * true, it asks DJXSdk for watch history and passes the results to the view model through
 * DramaHistoryCallback. It also mirrors teenager-mode state into the view model. Click handlers
 * open the selected drama, the full history list, a teenager-mode page chosen by the current open
 * state, or the privacy list.
 */
package com.elnevio.flagfreeshortplay.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView

import callback.DramaHistoryCallback

import com.welsalia.base.arch.BaseActivity
import com.welsalia.base.util.FragmentStarter
import com.welsalia.common.module.mine.AhzyMineFragment
import com.welsalia.common.module.mine.privacylist.PrivacyListFragment
import com.welsalia.teenager.TeenagerModeManager
import com.welsalia.teenager.module.opened.AhzyTeenagerOpenedFragment
import com.welsalia.teenager.module.unopen.AhzyTeenagerUnOpenFragment
import com.bytedance.sdk.djx.DJXSdk
import com.bytedance.sdk.djx.params.DJXWidgetDramaDetailParams
import com.elnevio.flagfreeshortplay.app.MyApplication
import com.elnevio.flagfreeshortplay.databinding.FragmentMineBinding
import com.elnevio.flagfreeshortplay.ui.activity.DramaDetailActivity
import com.elnevio.flagfreeshortplay.ui.activity.HistoryActivity
import com.elnevio.flagfreeshortplay.util.appViewModelObserve
import com.elnevio.flagfreeshortplay.viewmodel.MineViewModel

import org.koin.androidx.viewmodel.ext.android.viewModel

class MineFragment : AhzyMineFragment<FragmentMineBinding, MineViewModel>() {

    /**
     * Koin supplies this view model, and the lazy binding and viewModel aliases below resolve on
     * first use, after view creation.
     */
    override val mViewModel: MineViewModel by viewModel()
    private val binding by lazy { mViewBinding }
    private val viewModel by lazy { mViewModel }

    private fun addObserve() {
    }

    override fun gotoBuyVip() {

    }

    /**
     * Does nothing while selectedDrama has no value.
     */
    fun clickHistory() {
        viewModel.selectedDrama.value?.let {
            // DramaDetailActivity reads the drama and entry source from these static fields, so
            // both are set before start is called.
            DramaDetailActivity.outerDrama = it
            DramaDetailActivity.enterFrom = DJXWidgetDramaDetailParams.DJXDramaEnterFrom.DEFAULT
            DramaDetailActivity.start(requireActivity())
        }

    }

    fun clickMoreHistory() {
        HistoryActivity.start(requireActivity())
    }

    fun clickTeenager() {
        // The host activity must be a BaseActivity for this cast to succeed.
        TeenagerModeManager.activity = requireActivity() as BaseActivity<*>
        // A null value counts as closed, so the unopened page shows until the LiveData holds true.
        if (TeenagerModeManager.getOpenLiveData().value == true) {
            FragmentStarter(requireActivity()).startFragment(AhzyTeenagerOpenedFragment::class.java, null)
        } else {
            FragmentStarter(requireActivity()).startFragment(AhzyTeenagerUnOpenFragment::class.java, null)
        }
    }

    override fun onClickPrivacyList(view: View) {
        val starter = FragmentStarter(this)
        starter.withData("personalized_recommendation", false)
        starter.startFragment(
            PrivacyListFragment::class.java, null
        )
    }

    /**
     * Returns a new TextView on each call, not a view from this fragment's binding.
     */
    override fun getVersionTextView(): TextView {
        return TextView(requireActivity())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binding is set first, then observers, then init, which may start the history request.
        setDataBindingAndViewModel()
        addObserve()
        init()
    }

    private fun setDataBindingAndViewModel() {
        binding.apply {
            // With viewLifecycleOwner, LiveData bound in the layout stops updating once the view
            // is destroyed.
            lifecycleOwner = viewLifecycleOwner
            onClickListener = this@MineFragment
            viewModel = this@MineFragment.viewModel
        }
    }

    private fun init() {
        // Only a true agreed value fetches history; false does nothing.
        appViewModelObserve({ agreed }) {
            if (it) {
                // first page of the watch history, three dramas
                DJXSdk.service().getDramaHistory(1, 3, DramaHistoryCallback(viewModel))
            }
        }
        // Uses the fragment, not viewLifecycleOwner, as owner, copying each open-state change into
        // teenagerMode.
        TeenagerModeManager.getOpenLiveData().observe(this) {
            viewModel.teenagerMode.value = it
        }
    }

    override fun onResume() {
        super.onResume()
        // Null counts as not agreed here, so no request is made until agreement is exactly true.
        if (MyApplication.getInstance().getAppViewModel().agreed.value == true) {
            DJXSdk.service().getDramaHistory(1, 3, DramaHistoryCallback(viewModel))
        }
    }
}
