/*
 * Stand-in for the maker's framework (com.welsalia.*), written from its callers: the base of the login and VIP
 * result observers. Added to a lifecycle, it registers mGetResultLauncher on the given registry; when the launched
 * page comes back it calls successCallback if the account now passes the check (signed in, VIP), else
 * failCallback, and clears both.
 */
package com.welsalia.common.module.base

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

open class ResultLauncherLifecycleObserver(
    private val registry: ActivityResultRegistry,
    private val key: String,
    private val passes: (Context) -> Boolean
) : DefaultLifecycleObserver {

    var successCallback: (() -> Unit)? = null
    var failCallback: (() -> Unit)? = null

    lateinit var mGetResultLauncher: ActivityResultLauncher<Intent>

    override fun onCreate(owner: LifecycleOwner) {
        val context = ((owner as? Fragment)?.requireContext() ?: owner as Context).applicationContext
        mGetResultLauncher = registry.register("$key#${hashCode()}", owner, ActivityResultContracts.StartActivityForResult()) {
            val callback = if (passes(context)) successCallback else failCallback
            successCallback = null
            failCallback = null
            callback?.invoke()
        }
    }
}
