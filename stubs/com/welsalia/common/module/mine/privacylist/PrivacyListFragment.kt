/*
 * Stand-in for the maker's framework (com.welsalia.*), written from its callers: the privacy list, a plain page of
 * entries (a tap answers with a toast); the personalized recommendation entry shows when the argument
 * "personalized_recommendation" is true.
 */
package com.welsalia.common.module.mine.privacylist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment

class PrivacyListFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val entries = mutableListOf("用户协议", "隐私政策", "个人信息收集清单", "第三方信息共享清单")
        if (arguments?.getBoolean("personalized_recommendation") == true) entries.add("个性化推荐")
        return LinearLayout(inflater.context).apply {
            orientation = LinearLayout.VERTICAL
            entries.forEach { title ->
                addView(TextView(context).apply {
                    text = title
                    setPadding(48, 40, 48, 40)
                    setOnClickListener { Toast.makeText(context, title, Toast.LENGTH_SHORT).show() }
                })
            }
        }
    }
}
