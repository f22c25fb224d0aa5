/*
 * Stand-in for the drama SDK's feed listener (com.bytedance.sdk.djx.interfaces.listener.IDJXDrawListener): the feed
 * reports the same events as the detail player, one page per drama.
 */
package com.bytedance.sdk.djx.interfaces.listener;

public class IDJXDrawListener extends IDJXDramaListener {
}
