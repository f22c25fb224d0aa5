package com.elnevio.flagfreeshortplay.ui.activity

import com.elnevio.flagfreeshortplay.app.MyApplication

/** Sets the application's shared flag to false. */
object ResetFirstRunAction : () -> Unit {
    /**
     * Writes false to the shared flag. Running it again leaves it false.
     */
    override fun invoke() {
        MyApplication.getInstance().getAppViewModel().agreed.value = false
    }
}
