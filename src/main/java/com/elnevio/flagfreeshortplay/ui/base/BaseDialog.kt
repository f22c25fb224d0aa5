/*
 * A dialog fragment base that inflates its binding by reflection from the subclass's generic
 * binding type, then styles its window and calls the subclass hooks. onCreateDialog sets
 * cancel-on-outside-touch and back-key handling. onViewCreated then sets dim, size, gravity, a
 * transparent background and cutout mode before calling initDialogView, initData and initListener.
 * All show overloads end in show(manager, tag), which adds the fragment at most once. Each
 * dismissal calls onDialogDismissListener.
 */
package com.elnevio.flagfreeshortplay.ui.base

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.PixelFormat
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

import com.elnevio.flagfreeshortplay.util.logInfo

import java.lang.reflect.ParameterizedType

@Suppress("UNCHECKED_CAST")
abstract class BaseDialog<VB : ViewDataBinding> : AppCompatDialogFragment() {

    var onDialogDismissListener: (() -> Unit)? = null
    private var activity: FragmentActivity? = null
    lateinit var binding: VB

    /**
     * The direct superclass must be BaseDialog<X> with a concrete X, otherwise the
     * ParameterizedType cast fails. The static inflate(LayoutInflater) of X is invoked with a null
     * receiver.
     */
    private fun generateViewBinding(): VB {
        return (javaClass.genericSuperclass as ParameterizedType).let {
            it.actualTypeArguments[0] as Class<VB>
        }.getMethod("inflate", LayoutInflater::class.java).invoke(null, layoutInflater)!!
            .let { it as VB }.apply {
                // Lifecycle-aware bindings in the layout follow this dialog fragment.
                this.lifecycleOwner = this@BaseDialog
            }
    }

    open fun isCanceledOnTouchOutside(): Boolean {
        return true
    }

    open fun getCover(): Float {
        return 0.5f
    }

    open fun isInterceptBack(): Boolean {
        return false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The styling and init() run only when both the dialog and its window exist. Without them,
        // none of the three hooks are called.
        dialog?.window?.let {
            //清除FLAG_NOT_FOCUSABLE
            it.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
            it.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            val params = it.attributes
            // getCover defaults to 0.5, which dims what lies behind the dialog by half.
            params.dimAmount = getCover()
            params.format = PixelFormat.TRANSPARENT
            setSize(params)
            setGravity(params)
            // Window attributes take effect only when assigned back, so setSize and setGravity
            // must edit params before this line.
            it.attributes = params
            it.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            it.decorView.setPadding(0, 0, 0, 0)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            }
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Init runs after onCreateView has assigned binding, so the hooks can use it.
            init()
        }
    }

    private fun init() {
        initDialogView()
        initData()
        initListener()
    }

    abstract fun initDialogView()

    abstract fun initData()

    abstract fun initListener()

    /**
     * Only ACTION_DOWN of the back key asks isInterceptBack. A true result consumes that event,
     * while other keys and actions return false and pass on.
     */
    private fun initBackKeyPress(it: Dialog) {
        it.setOnKeyListener { _, keyCode, event ->
            when (keyCode) {
                KeyEvent.KEYCODE_BACK -> {
                    when (event?.action) {
                        KeyEvent.ACTION_DOWN -> {
                            isInterceptBack()
                        }
                        else -> false
                    }
                }
                else -> false
            }
        }
    }

    open fun setGravity(layoutParams: WindowManager.LayoutParams) {
        layoutParams.gravity = Gravity.CENTER
    }

    open fun setSize(layoutParams: WindowManager.LayoutParams) {
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
    }

    fun clickDismiss() {
        dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setCanceledOnTouchOutside(isCanceledOnTouchOutside())
        initBackKeyPress(dialog)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return try {
            binding = generateViewBinding()
            binding.root
        } catch (e: Exception) {
            logInfo("${javaClass.simpleName} fail to generate ViewBinding cause ${e.message}")
            // A failed inflate is logged and rethrown, so onCreateView never returns without a
            // binding.
            throw IllegalArgumentException(e.message, e)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The listener runs after the fragment's own dismiss handling, once per dismissal.
        onDialogDismissListener?.invoke()
    }

    fun isShow(): Boolean {
        // This returns false when no dialog has been created yet.
        return dialog?.isShowing ?: false
    }

    open fun show(activity: AppCompatActivity) {
        this.activity = activity
        val fragmentManager: FragmentManager = activity.supportFragmentManager
        show(fragmentManager)
    }

    open fun show(fragment: Fragment) {
        // fragment.activity is null if the fragment is detached, and it is stored as is.
        this.activity = fragment.activity
        val fragmentManager: FragmentManager = fragment.childFragmentManager
        show(fragmentManager)
    }

    open fun show(manager: FragmentManager) {
        // The simple class name is the tag, so instances of the same class share a tag.
        show(manager, javaClass.simpleName)
    }

    @SuppressLint("CommitTransaction")
    override fun show(manager: FragmentManager, tag: String?) {
        // On a destroyed manager the call silently does nothing.
        if (manager.isDestroyed) {
            return
        }
        // Pending transactions are flushed first so that isAdded reflects an earlier queued add
        // and the fragment is not added twice.
        manager.executePendingTransactions()
        manager.beginTransaction().let {
            if (!isAdded) {
                it.add(this, tag)
            }
            // commitAllowingStateLoss also commits after state is saved, but the transaction may
            // then be lost on restore.
            it.show(this).commitAllowingStateLoss()
        }
    }

    /**
     * 自动关闭
     */
    fun autoDismiss() {
        // dismiss is called only while the dialog is showing.
        if (isShow()) {
            dismiss()
        }
    }
}
