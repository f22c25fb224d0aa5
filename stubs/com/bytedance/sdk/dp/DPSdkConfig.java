/*
 * Stand-in for the little-video SDK's start settings (com.bytedance.sdk.dp.DPSdkConfig), with its luck settings and
 * font styles. The stand-in has no use for them: they are accepted.
 */
package com.bytedance.sdk.dp;

import android.app.Application;

public class DPSdkConfig {
    public enum ArticleDetailListTextStyle { FONT_NORMAL, FONT_XL }

    public void setPrivacyController(IDPPrivacyController controller) {}

    public static class LuckConfig {
        public LuckConfig application(Application application) { return this; }
        public LuckConfig enableLuck(boolean enable) { return this; }
    }

    public static class Builder {
        public Builder debug(boolean debug) { return this; }
        public Builder disableABTest(boolean disable) { return this; }
        public Builder newUser(boolean newUser) { return this; }
        public Builder aliveSeconds(int seconds) { return this; }
        public Builder fontStyle(ArticleDetailListTextStyle style) { return this; }
        public Builder luckConfig(LuckConfig config) { return this; }
        /**
         * Nothing set on the builder reaches this config, where the SDK's build carries those
         * settings.
         */
        public DPSdkConfig build() { return new DPSdkConfig(); }
    }
}
