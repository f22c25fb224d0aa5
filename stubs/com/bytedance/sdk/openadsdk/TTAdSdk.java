/*
 * Stand-in for the ad SDK's entry point (com.bytedance.sdk.openadsdk.TTAdSdk): init keeps the config; start answers
 * at once on the calling thread, success once init has run, else fail.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public final class TTAdSdk {
    public interface Callback {
        void success();

        void fail(int code, String msg);
    }

    private static TTAdConfig config;

    private TTAdSdk() {}

    public static void init(Context context, TTAdConfig adConfig) {
        config = adConfig;
    }

    public static void start(Callback callback) {
        if (callback == null) return;
        if (config != null) callback.success();
        else callback.fail(4000, "init first");
    }
}
