/*
 * Unlock prompt with three choices, each reported to the constructor callback by its index and
 * followed by dismissal.
 */
package com.elnevio.flagfreeshortplay.ui.dialog

import com.elnevio.flagfreeshortplay.databinding.DialogUnLockBinding
import com.elnevio.flagfreeshortplay.ui.base.BaseDialog

class UnLockDialog(private val useAdUnlock: Boolean, private val onClickListener: (index: Int) -> Unit) : BaseDialog<DialogUnLockBinding>() {

    /**
     * 1确认去开通，2去看广告，3取消并关闭
     */

    override fun initData() {
        // INVISIBLE rather than GONE keeps the ad button's space in the layout when ad unlocking
        // is off.
        binding.tvAd.visibility = if (useAdUnlock) android.view.View.VISIBLE else android.view.View.INVISIBLE
    }

    override fun initListener() {
        binding.tvGetVip.setOnClickListener {
            onClickListener.invoke(1)
            dismiss()
        }
        binding.tvAd.setOnClickListener {
            onClickListener.invoke(2)
            dismiss()
        }
        binding.ivClose.setOnClickListener {
            onClickListener.invoke(3)
            dismiss()
        }
    }

    override fun initDialogView() {
        // Hands this dialog to the layout binding as a variable.
        binding.setOnClickListener(this)
    }

    override fun isInterceptBack(): Boolean = true

}
