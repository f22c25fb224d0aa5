/*
 * Stand-in for the little-video SDK's settings type com.bytedance.sdk.dp.DPWidgetNewsParams: only passed through to
 * the factory, which serves no content for it.
 */
package com.bytedance.sdk.dp;

public class DPWidgetNewsParams {
}
