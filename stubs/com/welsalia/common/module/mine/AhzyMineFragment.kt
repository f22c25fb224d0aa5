/*
 * Stand-in for the maker's framework (com.welsalia.*), written from its callers: the "mine" page base. It shows the
 * app's version; its contact, feedback and update entries answer with a toast, the privacy list opens
 * PrivacyListFragment.
 */
package com.welsalia.common.module.mine

import android.app.Application
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.viewbinding.ViewBinding
import com.welsalia.base.util.FragmentStarter
import com.welsalia.common.module.base.AhzyFragment
import com.welsalia.common.module.base.AhzyViewModel
import com.welsalia.common.module.mine.privacylist.PrivacyListFragment

open class AhzyMineViewModel(app: Application) : AhzyViewModel(app)

abstract class AhzyMineFragment<VB : ViewBinding, VM : AhzyMineViewModel> : AhzyFragment<VB, VM>() {

    open fun getVersionTextView(): TextView? = null

    open fun gotoBuyVip() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getVersionTextView()?.text = "V${versionName()}"
    }

    private fun versionName(): String =
        requireContext().packageManager.getPackageInfo(requireContext().packageName, 0).versionName ?: ""

    open fun onClickContact(view: View) = toast("客服暂不在线，请稍后再试")

    open fun onClickFeedback(view: View) = toast("感谢您的反馈")

    open fun onClickUpdate(view: View) = toast("当前已是最新版本 V${versionName()}")

    open fun onClickPrivacyList(view: View) {
        FragmentStarter(this).startFragment(PrivacyListFragment::class.java, null)
    }

    private fun toast(text: String) = Toast.makeText(requireContext(), text, Toast.LENGTH_SHORT).show()
}
