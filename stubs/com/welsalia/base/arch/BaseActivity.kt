/*
 * Stand-in for the maker's framework (com.welsalia.*), written from its callers: the base activity. It inflates the
 * binding named by the first ViewBinding type argument of the subclass, sets it as content and then calls
 * onActivityCreated. The action bar (when the theme has one) shows only where isSupportToolbar() says so.
 */
package com.welsalia.base.arch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.ParameterizedType

abstract class BaseActivity<VB : ViewBinding> : AppCompatActivity() {

    lateinit var mViewBinding: VB
        private set

    /** The content of this screen; by default the subclass's binding, inflated by its static inflate(LayoutInflater). */
    protected open fun createViewBinding(): VB = inflateBinding(javaClass, layoutInflater, null, false)

    open fun isSupportToolbar(): Boolean = true

    /** Called at the end of onCreate, once the binding is the content. */
    open fun onActivityCreated(savedInstanceState: Bundle?) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewBinding = createViewBinding()
        setContentView(mViewBinding.root)
        supportActionBar?.apply {
            if (isSupportToolbar()) setDisplayHomeAsUpEnabled(true) else hide()
        }
        onActivityCreated(savedInstanceState)
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }
}

/**
 * Inflates the binding class found as the first ViewBinding type argument on [owner]'s generic superclass chain:
 * `inflate(LayoutInflater)` for an activity, `inflate(LayoutInflater, ViewGroup, boolean)` for a fragment.
 */
@Suppress("UNCHECKED_CAST")
internal fun <VB : ViewBinding> inflateBinding(owner: Class<*>, inflater: LayoutInflater, parent: ViewGroup?, forFragment: Boolean): VB {
    var type: Class<*>? = owner
    while (type != null) {
        val binding = (type.genericSuperclass as? ParameterizedType)?.actualTypeArguments
            ?.firstOrNull { it is Class<*> && ViewBinding::class.java.isAssignableFrom(it) } as Class<*>?
        if (binding != null) {
            try {
                return if (forFragment) {
                    binding.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
                        .invoke(null, inflater, parent, false) as VB
                } else {
                    binding.getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater) as VB
                }
            } catch (e: InvocationTargetException) {
                throw e.targetException
            }
        }
        type = type.superclass
    }
    throw IllegalStateException("${owner.name} names no binding class")
}
