/*
 * A base screen class that puts data binding and a view model on top of a parent activity. On
 * create it sets the status bar colour and icon mode, and it can pad the root below the status
 * bar. When onActivityCreated runs, it sets the binding's lifecycle owner and then calls the
 * subclass hooks in a fixed order: setDataBindingAndViewModel, addObserve, initActivityView,
 * initData, viewModel.load and initListener. Finishing any screen except LeadActivity sets the
 * app-wide backObserver to true.
 */
package com.elnevio.flagfreeshortplay.ui.base

import android.content.res.Resources
import android.os.Bundle
import android.util.TypedValue
import android.view.View

import androidx.databinding.ViewDataBinding

import com.welsalia.common.module.base.AhzyActivity
import com.elnevio.flagfreeshortplay.R
import com.elnevio.flagfreeshortplay.app.MyApplication
import com.elnevio.flagfreeshortplay.ui.activity.LeadActivity
import com.elnevio.flagfreeshortplay.viewmodel.BaseViewModel

import statusbar.StatusBarUtil

@Suppress("UNCHECKED_CAST")
abstract class BaseActivity<VB : ViewDataBinding, VM : BaseViewModel> : AhzyActivity<VB, VM>() {

    /**
     * The lazy delegates read mViewModel and mViewBinding once, on first access, and cache them,
     * so a later reassignment in the parent is not seen here.
     */
    val viewModel: VM by lazy { mViewModel }
    val binding: VB by lazy { mViewBinding }

    override fun isSupportToolbar(): Boolean {
        return false
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // The owner is set before any hook runs, so LiveData used in layout expressions follows
        // this activity's lifecycle.
        binding.lifecycleOwner = this
        setDataBindingAndViewModel()
        addObserve()
        init()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initImmersive()
    }


    open fun initImmersive() {
        StatusBarUtil.setStatusBarColor(this, getStatusBarColor())
        // The result of isDarkMode, true by default, is passed as the light-status-bar flag.
        StatusBarUtil.setLightStatusBar(this, isDarkMode())
        if (needPaddingTop()) {
            val root = binding.root
            // Status bar height from the system dimension, 24dp if it is missing
            val identifier = resources.getIdentifier("status_bar_height", "dimen", "android")
            // getIdentifier returns 0 when the dimension is not found. The fallback converts 24dp
            // with the device density, so 24 × 2.75 gives 66px.
            val statusBarHeight = if (identifier > 0) {
                resources.getDimensionPixelSize(identifier)
            } else {
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    24f,
                    Resources.getSystem().displayMetrics
                ).toInt()
            }
            // This replaces all four paddings of the root, so any left, right or bottom padding
            // from the layout is set to 0.
            root.setPadding(0, statusBarHeight, 0, 0)
        }
    }

    private fun init() {
        initActivityView()
        initData()
        // load runs after initData has filled the screen's inputs and before any listener can
        // fire.
        viewModel.load()
        initListener()
    }

    open fun needPaddingTop(): Boolean {
        return false
    }

    abstract fun setDataBindingAndViewModel()

    abstract fun addObserve()

    abstract fun initListener()

    abstract fun initData()

    abstract fun initActivityView()

    open fun isDarkMode(): Boolean {
        return true
    }

    open fun getStatusBarColor(): Int {
        return getColor(R.color.status_bar)
    }

    /** Going back to the main screen (any way but the guide's end) raises its leave interstitial. */
    override fun finish() {
        super.finish()
        // The flag is set after super.finish(), on every finish call, including calls made through
        // both clickBack overloads.
        if (this !is LeadActivity) MyApplication.getInstance().getAppViewModel().backObserver.value = true
    }

    open fun clickBack() {
        finish()
    }

    open fun clickBack(view: View) {
        finish()
    }
}
