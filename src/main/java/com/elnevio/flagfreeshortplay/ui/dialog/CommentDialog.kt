/*
 * Yes/no prompt: clickYes or clickNo passes the choice as a Boolean to the constructor callback,
 * then dismisses.
 */
package com.elnevio.flagfreeshortplay.ui.dialog

import com.elnevio.flagfreeshortplay.databinding.DialogCommentBinding
import com.elnevio.flagfreeshortplay.ui.base.BaseDialog

class CommentDialog(private val onCommentClickListener: (isOk: Boolean) -> Unit) : BaseDialog<DialogCommentBinding>() {

    fun clickYes() {
        onCommentClickListener.invoke(true)
        dismiss()
    }

    fun clickNo() {
        onCommentClickListener.invoke(false)
        dismiss()
    }

    override fun initData() {
    }

    override fun initListener() {
    }

    override fun initDialogView() {
        // Exposes this dialog to the layout binding so its click handlers can reach clickYes and
        // clickNo.
        binding.setOnClickListener(this)
    }

}
