package com.elnevio.flagfreeshortplay.ui.dialog

import android.view.View
import android.widget.TextView
import com.elnevio.flagfreeshortplay.databinding.DialogMessageBinding
import com.elnevio.flagfreeshortplay.ui.base.BaseDialog

class MessageDialog : BaseDialog<DialogMessageBinding>() {

    var autoDismiss = true
    var justPositive = false
    /**
     * Each setting defaults to placeholder text; set one to null to keep the layout's own text.
     */
    var titleSetting: ((TextView) -> Unit)? = { textView -> textView.text = "提示" }
    var contentSetting: (TextView.() -> Unit)? = { text = "这是一段内容" }
    var positiveBtSetting: ((TextView) -> Unit)? = { textView -> textView.text = "确定" }
    var negativeBtSetting: ((TextView) -> Unit)? = { textView -> textView.text = "取消" }
    var onPositiveClickListener: (() -> Unit)? = null
    var onNegativeClickListener: (() -> Unit)? = null
    @JvmName("contentSettingOf") fun setContentSetting(setting: TextView.() -> Unit) { contentSetting = setting }
    @JvmName("onPositiveClickOf") fun setOnPositiveClickListener(listener: () -> Unit) { onPositiveClickListener = listener }

    override fun initData() {
        titleSetting?.invoke(binding.tvTitle)
        contentSetting?.invoke(binding.tvContent)
        positiveBtSetting?.invoke(binding.tvPositive)
        negativeBtSetting?.invoke(binding.tvNegative)
        // Runs after the settings, so a title set to empty text hides the whole title view.
        binding.tvTitle.visibility = if (binding.tvTitle.text.isNotEmpty()) View.VISIBLE else View.GONE
        // Only ever hides the negative button; false leaves it as the layout has it.
        if (justPositive) {
            binding.tvNegative.visibility = View.GONE
        }
    }

    /**
     * With autoDismiss false, the dialog stays open and the listener decides when to close.
     */
    override fun initListener() {
        binding.tvPositive.setOnClickListener {
            onPositiveClickListener?.invoke()
            if (autoDismiss) {
                dismiss()
            }
        }
        binding.tvNegative.setOnClickListener {
            onNegativeClickListener?.invoke()
            if (autoDismiss) {
                dismiss()
            }
        }
    }

    override fun initDialogView() {
    }

}
