/*
 * Stand-in for the maker's framework (com.welsalia.*), written from its callers: the activity base with the
 * subclass's view model.
 */
package com.welsalia.common.module.base

import androidx.viewbinding.ViewBinding
import com.welsalia.base.arch.BaseActivity

abstract class AhzyActivity<VB : ViewBinding, VM : AhzyViewModel> : BaseActivity<VB>() {

    abstract val mViewModel: VM
}
