/*
 * Stand-in for the drama SDK's unlock ad modes (com.bytedance.sdk.djx.model.DJXDramaUnlockAdMode):
 * COMMON, the SDK plays its own reward ad; SPECIFIC, the app shows one through showCustomAd.
 */
package com.bytedance.sdk.djx.model;

public enum DJXDramaUnlockAdMode { MODE_COMMON, MODE_SPECIFIC }
