package util

import android.content.Context

/** [dp] in pixels at this context's density, rounded to the nearest pixel. */
fun Context.dp2px(dp: Int): Int = (dp * resources.displayMetrics.density + 0.5f).toInt()
