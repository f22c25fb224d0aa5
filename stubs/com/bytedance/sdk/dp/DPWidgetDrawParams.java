/*
 * Stand-in for the little-video SDK's feed settings (com.bytedance.sdk.dp.DPWidgetDrawParams): the feed uses the
 * listener; the look settings are accepted and ignored.
 */
package com.bytedance.sdk.dp;

import android.view.View;

/**
 * Keeps only the listener, which DPPlayerFragment reads when it is built; the other setters drop
 * their argument and return this.
 */
public class DPWidgetDrawParams {
    private IDPDrawListener listener;

    public static DPWidgetDrawParams obtain() { return new DPWidgetDrawParams(); }

    public IDPDrawListener getListener() { return listener; }

    public DPWidgetDrawParams listener(IDPDrawListener listener) {
        this.listener = listener;
        return this;
    }

    public DPWidgetDrawParams adListener(IDPAdListener listener) { return this; }
    public DPWidgetDrawParams adOffset(int offset) { return this; }
    public DPWidgetDrawParams drawContentType(int type) { return this; }
    public DPWidgetDrawParams drawChannelType(int type) { return this; }
    public DPWidgetDrawParams hideFollow(boolean hide) { return this; }
    public DPWidgetDrawParams hideChannelName(boolean hide) { return this; }
    public DPWidgetDrawParams hideClose(boolean hide, View.OnClickListener onClose) { return this; }
}
