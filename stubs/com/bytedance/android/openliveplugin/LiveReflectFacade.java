/*
 * Stand-in for the live plugin's LiveReflectFacade (com.bytedance.android.openliveplugin): starts
 * the live plugin. There is no plugin here: init finishes at once when an app id is given and fails
 * without one, and says so to the callback.
 */
package com.bytedance.android.openliveplugin;

import android.app.Application;

import com.bytedance.android.live.base.api.ILiveHostContextParam;
import com.bytedance.android.live.base.api.ILiveInitCallback;

public final class LiveReflectFacade {
    private LiveReflectFacade() {
    }

    public static void initLiveInPlugin(Application context, String appId, ILiveHostContextParam.Builder builder,
            boolean runInLiveProcess, ILiveInitCallback callback) {
        if (appId == null || appId.isEmpty()) {
            callback.onLiveInitFailed("no app id");
        } else {
            callback.onLiveInitFinish();
        }
    }
}
