package androidx.core.app

import android.view.WindowManager

/**
 * Lets a window's content reach into the display cutout on the short edges (API 28 and later).
 */
object f0 {
    @JvmStatic
    fun j(params: WindowManager.LayoutParams) {
        params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
    }
}
