/*
 * Stand-in for the maker's framework (com.welsalia.*), written from its callers: the page shown while teenager mode
 * is on; its button turns the mode off and leaves.
 */
package com.welsalia.teenager.module.opened

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.welsalia.teenager.TeenagerModeManager

class AhzyTeenagerOpenedFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TeenagerModeManager.page(inflater.context, "青少年模式已开启", "部分功能与内容已受限", "关闭青少年模式") {
            TeenagerModeManager.setOpen(false)
            requireActivity().finish()
        }
}
