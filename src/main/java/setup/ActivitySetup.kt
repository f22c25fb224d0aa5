/*
 * Pairs two StatusBarUtil steps: the window draws under a transparent status bar, then the page's
 * first content view is kept clear of it.
 */
package setup

import android.app.Activity
import statusbar.StatusBarUtil

/**
 * Window and content set-up shared by the full-screen pages (splash, login).
 */
object ActivitySetup {

    /** Draws the page under a transparent status bar. */
    fun setupWindow(activity: Activity) {
        StatusBarUtil.setStatusBarTranslucentForActivity(activity)
    }

    /** Keeps the page's own content clear of the status bar. */
    fun setupContent(activity: Activity) {
        StatusBarUtil.setRootViewFitsSystemWindows(activity)
    }

    /**
     * setupContent finds nothing to change until the content view has a child, so this belongs
     * after setContentView.
     */
    fun setUp(activity: Activity) {
        setupWindow(activity)
        setupContent(activity)
    }
}
