/*
 * Loading indicator whose icon spins for as long as it is shown. initData applies the optional
 * icon and text lambdas once, then starts the rotation animator, and onDismiss stops it.
 */
package com.elnevio.flagfreeshortplay.ui.dialog

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.DialogInterface
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.TextView
import com.elnevio.flagfreeshortplay.databinding.DialogLoadingBinding
import com.elnevio.flagfreeshortplay.ui.base.BaseDialog

class LoadingDialog : BaseDialog<DialogLoadingBinding>() {

    /**
     * These are read only in initData, so assign them before the dialog builds its data; a null
     * leaves the layout's view unchanged.
     */
    var iconSetting: ((img: ImageView) -> Unit)? = null
    var contentSetting: ((textView: TextView) -> Unit)? = null

    private var animator: ObjectAnimator? = null

    private fun getAnimator(): ObjectAnimator {
        // One full 0 to 360 degree turn every 1000 ms, linear and restarting forever, gives a
        // constant spin that never stops by itself.
        return ObjectAnimator.ofFloat(binding.ivLoading, "rotation", 0f, 360f).apply {
            duration = 1000
            interpolator = LinearInterpolator()
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.RESTART
        }
    }

    override fun initData() {
        iconSetting?.invoke(binding.ivLoading)
        contentSetting?.invoke(binding.tvText)
        animator = getAnimator()
        animator?.start()
    }

    override fun initListener() {
    }

    override fun initDialogView() {
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Ends the infinite animation so it does not keep running after dismissal.
        animator?.apply {
            if (isStarted)
                end()
        }
    }

}
