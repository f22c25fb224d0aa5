/*
 * Rewrites an activity's display metrics in place, so later dp and sp conversions scale with the
 * screen width.
 */
package screen

import android.app.Activity
import android.util.DisplayMetrics

/**
 * Scales an activity's density so that its screen is [DESIGN_WIDTH_DP] dp wide, the width the pages are
 * laid out for.
 */
object ScreenUtil {
    private const val DESIGN_WIDTH_DP = 375f

    fun adapt(activity: Activity?) {
        val metrics = activity?.resources?.displayMetrics ?: return
        // A 1080-pixel-wide screen gives 1080 / 375 = 2.88, and densityDpi becomes 2.88 × 160 =
        // 460.8, truncated to 460.
        val density = metrics.widthPixels / DESIGN_WIDTH_DP
        metrics.density = density
        metrics.scaledDensity = density
        metrics.densityDpi = (density * DisplayMetrics.DENSITY_DEFAULT).toInt()
    }
}
