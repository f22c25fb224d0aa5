/*
 * Thin wrappers over the window and insets APIs; ActivitySetup pairs two of them, one extending
 * content under the bar and the other padding the root view back out.
 */
package statusbar

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.view.WindowCompat

/**
 * Status-bar colour and icon appearance of an activity's window.
 */
object StatusBarUtil {

    fun setStatusBarColor(activity: Activity, color: Int) {
        // The status-bar colour is painted only while the window draws the system bar backgrounds,
        // so the flag is set first.
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        activity.window.statusBarColor = color
    }

    /** Dark icons on a light status bar when [light] is true, light icons otherwise. */
    fun setLightStatusBar(activity: Activity, light: Boolean) {
        // When no insets controller is returned, the safe call leaves the icons as they are.
        WindowCompat.getInsetsController(activity.window, activity.window.decorView)?.isAppearanceLightStatusBars = light
    }

    /** Content is drawn under a transparent status bar. */
    fun setStatusBarTranslucentForActivity(activity: Activity) {
        // Once the decor stops fitting system windows, content extends behind the bar; the
        // transparent colour then lets it show through.
        WindowCompat.setDecorFitsSystemWindows(activity.window, false)
        setStatusBarColor(activity, Color.TRANSPARENT)
    }

    /** The content's first view keeps clear of the system bars. */
    fun setRootViewFitsSystemWindows(activity: Activity) {
        val content = activity.findViewById<ViewGroup>(android.R.id.content)
        // Before setContentView the content frame has no child, and the method returns without
        // effect.
        val root: View = content.getChildAt(0) ?: return
        root.fitsSystemWindows = true
        // Insets are dispatched again, so the changed flag applies now rather than on the next
        // insets change.
        root.requestApplyInsets()
    }
}
