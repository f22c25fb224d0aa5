/*
 * Stand-in for the drama SDK's privacy controller (com.bytedance.sdk.djx.IDJXPrivacyController).
 */
package com.bytedance.sdk.djx;

public class IDJXPrivacyController {
    public boolean isTeenagerMode() { return false; }
}
