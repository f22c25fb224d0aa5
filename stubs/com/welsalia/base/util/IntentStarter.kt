/*
 * Stand-in for the maker's framework (com.welsalia.*), written from its callers: the starters. Each collects flags,
 * a request code and extras, then starts an activity, or a fragment inside FragmentContainActivity, from the
 * Activity, Fragment or Context it was made with.
 */
package com.welsalia.base.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import com.welsalia.base.arch.fragment.FragmentContainActivity
import java.io.Serializable

open class IntentStarter(private val any: Any) {

    var flags: Int = 0

    /** When not negative the activity is started for a result with this code. */
    var requestCode: Int = -1

    private val extras = Bundle()

    fun putExtras(key: String, value: Any?): IntentStarter {
        when (value) {
            null -> extras.remove(key)
            is Parcelable -> extras.putParcelable(key, value)
            is List<*> -> extras.putSerializable(key, ArrayList(value))
            is Serializable -> extras.putSerializable(key, value)
            else -> throw IllegalArgumentException("$key: ${value.javaClass.name} cannot be an extra")
        }
        return this
    }

    fun withData(key: String, value: Any?): IntentStarter = putExtras(key, value)

    fun startActivity(cls: Class<out Activity>, options: Bundle?) {
        val context = when (any) {
            is Fragment -> any.requireContext()
            is Context -> any
            else -> throw IllegalArgumentException("cannot start from ${any.javaClass.name}")
        }
        start(Intent(context, cls), options)
    }

    fun startFragment(cls: Class<out Fragment>, options: Bundle?) {
        putExtras(FragmentContainActivity.INTENT_FRAGMENT_NAME, cls.name)
        startActivity(FragmentContainActivity::class.java, options)
    }

    private fun start(intent: Intent, options: Bundle?) {
        intent.putExtras(extras).addFlags(flags)
        when {
            any is Fragment && requestCode >= 0 -> any.startActivityForResult(intent, requestCode, options)
            any is Fragment -> any.startActivity(intent, options)
            any is Activity && requestCode >= 0 -> any.startActivityForResult(intent, requestCode, options)
            any is Activity -> any.startActivity(intent, options)
            else -> (any as Context).startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK), options)
        }
    }
}

class ActivityStarter(any: Any) : IntentStarter(any)

class ActivityLauncher(any: Any) : IntentStarter(any)

class FragmentStarter(any: Any) : IntentStarter(any)
