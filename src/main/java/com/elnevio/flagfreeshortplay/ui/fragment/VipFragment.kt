/*
 * Supplies a VIP purchase screen by filling in the hooks of AhzyVipFragment: colors, the goods
 * item layout and binding variable, the goods recycler view and its spacing, and the protocol and
 * recheck text views from FragmentVipBinding. After the base view setup it makes the status bar
 * translucent and binds this fragment and the VipViewModel into the layout. Leaving by the back
 * key or the close button goes through showExitDialog, which may offer a reduced-price good before
 * finishing the activity. Accepting that offer selects the good and calls the base pay.
 */
package com.elnevio.flagfreeshortplay.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.welsalia.base.util.IntentStarter
import com.welsalia.base.widget.GridSpacingItemDecoration
import com.welsalia.common.CommonLib
import com.welsalia.common.data.bean.GoodInfoWrap
import com.welsalia.common.data.bean.PayChannel
import com.welsalia.common.module.mine.vip.AhzyVipFragment
import com.elnevio.flagfreeshortplay.BR
import com.elnevio.flagfreeshortplay.R
import com.elnevio.flagfreeshortplay.databinding.FragmentVipBinding
import com.elnevio.flagfreeshortplay.ui.dialog.VipExitDialog
import com.elnevio.flagfreeshortplay.viewmodel.VipViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import statusbar.StatusBarUtil
import util.dp2px

class VipFragment : AhzyVipFragment<FragmentVipBinding, VipViewModel>() {

    /**
     * The cast is done once, on first access, which happens in setDataBindingAndViewModel after
     * super.onViewCreated.
     */
    private val binding by lazy { mViewBinding as FragmentVipBinding }

    override val mViewModel: VipViewModel by viewModel()

    override fun getVipProtocolColor(): Int {
        return requireContext().getColor(R.color.color_666666)
    }

    override fun getGoodItemLayoutId(): Int {
        return R.layout.recycler_item_good
    }

    override fun getGoodItemBrId(): Int {
        return BR.goodItem
    }

    override fun getRecheckVipColor(): Int {
        return requireContext().getColor(R.color.color_666666)
    }

    override fun getRecheckVipTextView(): TextView {
        return (mViewBinding as FragmentVipBinding).tvRecheckVip
    }

    override fun getVipGoodRecyclerView(): RecyclerView? {
        return (mViewBinding as FragmentVipBinding).rvVip
    }

    override fun getProtocolTextView(): TextView {
        return (mViewBinding as FragmentVipBinding).protocol
    }

    override fun isSupportToolbar(): Boolean {
        return false
    }

    /**
     * Ignores fromBar and always returns true, so every back event goes through showExitDialog,
     * which decides whether to finish.
     */
    override fun onKeyBack(fromBar: Boolean): Boolean {
        showExitDialog()
        return true
    }

    /**
     * The same instance as mViewModel, read by the binding setup and the exit dialog.
     */
    private val viewModel by lazy { mViewModel }

    override fun addItemDecoration(vipGoodRecyclerView: RecyclerView) {
        // The spacing is 2 dp, converted to pixels for the current screen density.
        vipGoodRecyclerView.addItemDecoration(
            GridSpacingItemDecoration(
                requireContext().dp2px(
                    2
                )
            )
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        StatusBarUtil.setStatusBarTranslucentForActivity(requireActivity())
        StatusBarUtil.setRootViewFitsSystemWindows(requireActivity())
        // Runs after super.onViewCreated and the status bar calls, so the layout's bindings are
        // set on a view that already exists.
        setDataBindingAndViewModel()
        addObserve()
        init()
    }

    private fun init() {

    }

    private fun addObserve() {

    }

    /**
     * Layout click handler, reached through the onClickListener variable set in
     * setDataBindingAndViewModel; it stores WEPAY as the chosen channel in the view model.
     */
    fun onClickWechat(view: View) {
        mViewModel.selectedPayChannel.value = PayChannel.WEPAY
    }

    fun onClickAlipay(view: View) {
        mViewModel.selectedPayChannel.value = PayChannel.ALIPAY
    }

    /**
     * 退出
     */
    fun close(view: View) {
        showExitDialog()
    }

    private fun back() {
        requireActivity().finish()
    }

    /**
     * Finishes straight away when goodList is null or no good has reducedSwitch set to true.
     * Otherwise it offers the first matching good: with goods [A off, B on, C on] the dialog shows
     * B. The dialog's result then either pays for that good or finishes.
     */
    private fun showExitDialog() {
        if (viewModel.goodList != null) {
            val reducedVip = viewModel.goodList?.firstOrNull {
                it.goodInfo.reducedSwitch == true
            }
            if (reducedVip != null) {
                VipExitDialog(reducedVip) { reduced ->
                    if (reduced) {
                        payVipReduced(reducedVip)
                    } else {
                        back()
                    }
                }.show(this)
            } else {
                back()
            }
        } else {
            back()
        }
    }

    /**
     * Clears the select flag of the previously selected good before storing the new one, so only
     * the reduced good stays marked. It then calls the base pay with a null view and true.
     */
    private fun payVipReduced(goodInfo: GoodInfoWrap) {
        mViewModel.selectedGood.value?.select?.set(false)
        mViewModel.selectedGood.value = goodInfo
        goodInfo.select.set(true)
        pay(null, true)
    }

    private fun setDataBindingAndViewModel() {
        // viewLifecycleOwner lets observable expressions in the layout follow the view's lifecycle
        // rather than the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.onClickListener = this
        binding.viewModel = viewModel
    }

    companion object {
        /**
         * Returns without opening anything when filterAlreadyVip is true and CommonLib.isVip
         * reports a VIP; pass false to open the screen regardless.
         */
        fun start(context: Context, filterAlreadyVip: Boolean = true) {
            if (filterAlreadyVip && CommonLib.isVip(context)) return
            IntentStarter(context).startFragment(VipFragment::class.java, null)
        }
    }
}
