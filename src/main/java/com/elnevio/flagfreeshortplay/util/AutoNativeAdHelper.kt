/*
 * Lifecycle observer that stores an activity, native ad id and ad switch, overriding no callbacks.
 */
package com.elnevio.flagfreeshortplay.util

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver

class AutoNativeAdHelper(
    private val activity: FragmentActivity,
    private val nativeAdId: String,
    private val adSwitch: String
) : DefaultLifecycleObserver {
}
