/*
 * Stand-in for the live plugin's LivePluginHelper (com.bytedance.android.openliveplugin): keeps the
 * init listeners and the stop-applog setting, runs the init task at once on the caller's thread, and
 * reports init through LiveInitCallback to every registered listener. The init task itself, the
 * Runnable in initLive (compiled as LivePluginHelper$1), is the app's own code, not a stand-in.
 */
package com.bytedance.android.openliveplugin;

import android.app.Application;

import com.bytedance.android.live.base.api.ILiveHostContextParam;
import com.bytedance.android.live.base.api.ILiveInitCallback;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class LivePluginHelper {
    private static final List<ILiveInitCallback> LISTENERS = new CopyOnWriteArrayList<>();
    private static volatile boolean stopAppLogOnEnterBackground;

    private LivePluginHelper() {
    }

    public static void initLive(Application context, String appId, ILiveHostContextParam.Builder builder,
            ILiveInitCallback liveInitCallback, boolean runInLiveProcess) {
        new Runnable() {
            public void run() {
                // Registered before init starts, so the caller's callback is already in place when init
                // reports through the shared callback below.
                LivePluginHelper.addInitListener(liveInitCallback);
                // Read when the task runs rather than when it was built, so a later change to the setting
                // still takes effect.
                if (LivePluginHelper.getStopAppLogOnEnterBackground()) {
                    HashMap<String, String> extra = new HashMap<>();
                    extra.put("stop_applog_on_background", "1");
                    // Must be added before the builder is handed to init.
                    builder.addHostInitExtra(extra);
                }

                LiveReflectFacade.initLiveInPlugin(context, appId, builder, runInLiveProcess, LivePluginHelper.LiveInitCallback.INSTANCE);
            }
        }.run();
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
