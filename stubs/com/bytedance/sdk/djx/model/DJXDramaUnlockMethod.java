/*
 * Stand-in for the drama SDK's unlock methods (com.bytedance.sdk.djx.model.DJXDramaUnlockMethod).
 */
package com.bytedance.sdk.djx.model;

public enum DJXDramaUnlockMethod { METHOD_AD }
