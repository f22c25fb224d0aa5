/*
 * Sets visibility to GONE only when onlyOnline is true and AuditUtils reports auditing; every
 * other case forces VISIBLE.
 */
package com.elnevio.flagfreeshortplay.databinding

import android.view.View
import com.welsalia.common.util.AuditUtils

/** With [onlyOnline] true the view shows only once the app is out of audit. */
fun isShowOnlyInOnLine(view: View, onlyOnline: Boolean) {
    view.visibility = if (onlyOnline && AuditUtils.isAuditing()) View.GONE else View.VISIBLE
}
