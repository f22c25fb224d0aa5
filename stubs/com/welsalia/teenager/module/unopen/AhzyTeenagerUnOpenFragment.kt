/*
 * Stand-in for the maker's framework (com.welsalia.*), written from its callers: the page shown while teenager mode
 * is off; its button turns the mode on and leaves.
 */
package com.welsalia.teenager.module.unopen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.welsalia.teenager.TeenagerModeManager

class AhzyTeenagerUnOpenFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TeenagerModeManager.page(inflater.context, "青少年模式未开启", "开启后将限制部分功能与内容", "开启青少年模式") {
            TeenagerModeManager.setOpen(true)
            requireActivity().finish()
        }
}
