/*
 * Stand-in for the ad SDK's settings (com.bytedance.sdk.openadsdk.TTAdConfig): the builder keeps what it is given.
 */
package com.bytedance.sdk.openadsdk;

public class TTAdConfig {
    public final String appId;
    public final int titleBarTheme;
    public final boolean allowShowNotify, supportMultiProcess, useMediation, debug;
    public final TTCustomController customController;

    private TTAdConfig(Builder b) {
        appId = b.appId;
        titleBarTheme = b.titleBarTheme;
        allowShowNotify = b.allowShowNotify;
        supportMultiProcess = b.supportMultiProcess;
        useMediation = b.useMediation;
        debug = b.debug;
        customController = b.customController;
    }

    public static class Builder {
        private String appId;
        private int titleBarTheme;
        private boolean allowShowNotify, supportMultiProcess, useMediation, debug;
        private TTCustomController customController;

        public Builder appId(String appId) { this.appId = appId; return this; }
        public Builder titleBarTheme(int theme) { this.titleBarTheme = theme; return this; }
        public Builder allowShowNotify(boolean allow) { this.allowShowNotify = allow; return this; }
        public Builder supportMultiProcess(boolean support) { this.supportMultiProcess = support; return this; }
        public Builder useMediation(boolean use) { this.useMediation = use; return this; }
        public Builder debug(boolean debug) { this.debug = debug; return this; }
        public Builder customController(TTCustomController controller) { this.customController = controller; return this; }
        public TTAdConfig build() { return new TTAdConfig(this); }
    }
}
