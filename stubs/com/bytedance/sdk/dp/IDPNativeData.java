/*
 * Stand-in for the little-video SDK's native data (com.bytedance.sdk.dp.IDPNativeData) and its listener type.
 */
package com.bytedance.sdk.dp;

public interface IDPNativeData {
    interface DPNativeDataListener {
    }
}
