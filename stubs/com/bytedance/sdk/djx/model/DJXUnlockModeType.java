/*
 * Stand-in for the drama SDK's unlock types (com.bytedance.sdk.djx.model.DJXUnlockModeType).
 */
package com.bytedance.sdk.djx.model;

public enum DJXUnlockModeType { UNLOCKTYPE_DEFAULT, UNLOCKTYPE_CONTINUES }
