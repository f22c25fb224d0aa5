/*
 * Stand-in for the little-video SDK's ad listener (com.bytedance.sdk.dp.IDPAdListener): the stand-in shows no ads.
 */
package com.bytedance.sdk.dp;

public interface IDPAdListener {
}
