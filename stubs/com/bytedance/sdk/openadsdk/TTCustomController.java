/*
 * Stand-in for the ad SDK's privacy controller (com.bytedance.sdk.openadsdk.TTCustomController): what the app lets
 * the SDK use; the defaults allow and add no privacy settings.
 */
package com.bytedance.sdk.openadsdk;

import java.util.Map;

public abstract class TTCustomController {
    public boolean isCanUseLocation() { return true; }

    public boolean isCanUseAndroidId() { return true; }

    public boolean alist() { return true; }

    public Map<String, Object> userPrivacyConfig() { return null; }
}
