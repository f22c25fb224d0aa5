/*
 * Stand-in for the drama SDK's drama-home settings (com.bytedance.sdk.djx.params.DJXWidgetDramaHomeParams).
 */
package com.bytedance.sdk.djx.params;

import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaHomeListener;
import com.bytedance.sdk.djx.model.DJXDramaDetailConfig;

public class DJXWidgetDramaHomeParams {
    private IDJXDramaHomeListener listener;

    /** The home opens no detail page of its own (a tap goes to the listener), so the config is not kept. */
    public static DJXWidgetDramaHomeParams obtain(DJXDramaDetailConfig config) {
        return new DJXWidgetDramaHomeParams();
    }

    public IDJXDramaHomeListener getListener() { return listener; }

    public DJXWidgetDramaHomeParams listener(IDJXDramaHomeListener listener) {
        this.listener = listener;
        return this;
    }

    public DJXWidgetDramaHomeParams showBackBtn(boolean show) { return this; }
}
