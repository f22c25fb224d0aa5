/*
 * Stand-in for the maker's framework (com.welsalia.*), written from its callers: the activity that hosts the fragment
 * named by the extra "INTENT_FRAGMENT_NAME"; the other extras become the fragment's arguments.
 */
package com.welsalia.base.arch.fragment

import android.os.Bundle
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import com.welsalia.base.arch.BaseActivity

class FragmentContainActivity : BaseActivity<ViewBinding>() {

    override fun createViewBinding(): ViewBinding {
        val frame = FrameLayout(this)
        return ViewBinding { frame }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        if (savedInstanceState != null) return
        val name = intent.getStringExtra(INTENT_FRAGMENT_NAME) ?: return finish()
        val fragment = supportFragmentManager.fragmentFactory.instantiate(classLoader, name)
        fragment.arguments = (intent.extras ?: Bundle()).apply { remove(INTENT_FRAGMENT_NAME) }
        supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment).commitNow()
    }

    companion object {
        const val INTENT_FRAGMENT_NAME = "INTENT_FRAGMENT_NAME"
    }
}
