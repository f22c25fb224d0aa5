package com.bytedance.android.openliveplugin;

import android.app.Application;

import com.bytedance.android.live.base.api.ILiveHostContextParam;
import com.bytedance.android.live.base.api.ILiveInitCallback;

import java.util.HashMap;

class LivePluginHelper$1 implements Runnable {
    final /* synthetic */ ILiveInitCallback val$liveInitCallback;

    final /* synthetic */ Application val$context;

    final /* synthetic */ ILiveHostContextParam.Builder val$builder;

    final /* synthetic */ String val$appId;

    final /* synthetic */ boolean val$runInLiveProcess;

    public LivePluginHelper$1(ILiveInitCallback liveInitCallback, ILiveHostContextParam.Builder builder,
            Application context, String appId, boolean runInLiveProcess) {
        val$liveInitCallback = liveInitCallback;
        val$builder = builder;
        val$context = context;
        val$appId = appId;
        val$runInLiveProcess = runInLiveProcess;
    }

    public void run() {
        // Registered before init starts, so the caller's callback is already in place when init
        // reports through the shared callback below.
        LivePluginHelper.addInitListener(val$liveInitCallback);
        // Read when the task runs rather than when it was built, so a later change to the setting
        // still takes effect.
        if (LivePluginHelper.getStopAppLogOnEnterBackground()) {
            HashMap<String, String> extra = new HashMap<>();
            extra.put("stop_applog_on_background", "1");
            // Must be added before the builder is handed to init.
            val$builder.addHostInitExtra(extra);
        }

        LiveReflectFacade.initLiveInPlugin(val$context, val$appId, val$builder, val$runInLiveProcess, LivePluginHelper.LiveInitCallback.INSTANCE);
    }
}
