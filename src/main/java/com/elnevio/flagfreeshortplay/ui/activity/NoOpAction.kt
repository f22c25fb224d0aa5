package com.elnevio.flagfreeshortplay.ui.activity

/** Action that does nothing. */
object NoOpAction : () -> Unit {
    /**
     * For places that need a () -> Unit callback where nothing should happen.
     */
    override fun invoke() {}
}
