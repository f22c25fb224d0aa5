/*
 * Stand-in for the maker's framework (com.welsalia.*), written from its callers: the application base. The splash
 * calls afterAgreePolicy() once the user has agreed to the policy (now or on an earlier run).
 */
package com.welsalia.common

import android.app.Application

open class AhzyApplication : Application() {

    init {
        instance = this
    }

    /** The policy is agreed: the app may start its SDKs. */
    open fun afterAgreePolicy() {}

    companion object {
        lateinit var instance: AhzyApplication
            private set
    }
}
