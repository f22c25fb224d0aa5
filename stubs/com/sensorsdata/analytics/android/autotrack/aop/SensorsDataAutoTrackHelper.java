/*
 * Stand-in for SensorsData's SensorsDataAutoTrackHelper (com.sensorsdata.analytics.android.autotrack.aop):
 * the click tracker generated click listeners call. No analytics SDK is started here, so it tracks nothing.
 */
package com.sensorsdata.analytics.android.autotrack.aop;

import android.view.View;

public final class SensorsDataAutoTrackHelper {
    private SensorsDataAutoTrackHelper() {
    }

    public static void trackViewOnClick(View view) {
    }
}
