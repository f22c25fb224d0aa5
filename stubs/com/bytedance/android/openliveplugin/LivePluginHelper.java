/*
 * Stand-in for the live plugin's LivePluginHelper (com.bytedance.android.openliveplugin): keeps the
 * init listeners and the stop-applog setting, runs the init task (LivePluginHelper$1) at once on the
 * caller's thread, and reports init through LiveInitCallback to every registered listener.
 * (No anonymous classes here: LivePluginHelper$1 is the app's own task.)
 */
package com.bytedance.android.openliveplugin;

import android.app.Application;

import com.bytedance.android.live.base.api.ILiveHostContextParam;
import com.bytedance.android.live.base.api.ILiveInitCallback;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class LivePluginHelper {
    private static final List<ILiveInitCallback> LISTENERS = new CopyOnWriteArrayList<>();
    private static volatile boolean stopAppLogOnEnterBackground;

    private LivePluginHelper() {
    }

    public static void initLive(Application context, String appId, ILiveHostContextParam.Builder builder,
            ILiveInitCallback callback, boolean runInLiveProcess) {
        new LivePluginHelper$1(callback, builder, context, appId, runInLiveProcess).run();
    }

    public static void addInitListener(ILiveInitCallback listener) {
        if (listener != null) {
            LISTENERS.add(listener);
        }
    }

    public static boolean getStopAppLogOnEnterBackground() {
        return stopAppLogOnEnterBackground;
    }

    public static void setStopAppLogOnEnterBackground(boolean stop) {
        stopAppLogOnEnterBackground = stop;
    }

    /** The shared init callback: hands the outcome to every registered listener. */
    public static final class LiveInitCallback implements ILiveInitCallback {
        public static final LiveInitCallback INSTANCE = new LiveInitCallback();

        @Override
        public void onLiveInitFinish() {
            for (ILiveInitCallback listener : LISTENERS) {
                listener.onLiveInitFinish();
            }
        }

        @Override
        public void onLiveInitFailed(String message) {
            for (ILiveInitCallback listener : LISTENERS) {
                listener.onLiveInitFailed(message);
            }
        }
    }
}
