/*
 * Stand-in for the drama SDK's start settings (com.bytedance.sdk.djx.DJXSdkConfig). The in-memory stand-in has no
 * use for them: they are accepted.
 */
package com.bytedance.sdk.djx;

public class DJXSdkConfig {
    public void setPrivacyController(IDJXPrivacyController controller) {}

    public static class Builder {
        public Builder debug(boolean debug) { return this; }
        public Builder newUser(boolean newUser) { return this; }
        public DJXSdkConfig build() { return new DJXSdkConfig(); }
    }
}
