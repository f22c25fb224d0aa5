/*
 * Stand-in for the drama SDK's drama-home listener (com.bytedance.sdk.djx.interfaces.listener.IDJXDramaHomeListener).
 */
package com.bytedance.sdk.djx.interfaces.listener;

import com.bytedance.sdk.djx.model.DJXDrama;
import java.util.Map;

public class IDJXDramaHomeListener {
    /** A drama of the home was tapped. */
    public void onItemClick(DJXDrama drama, Map<String, Object> map) {}
}
