/*
 * Stand-in for the drama SDK's feed settings (com.bytedance.sdk.djx.params.DJXWidgetDrawParams). The feed uses the
 * listener, the enter delegate (a tap on a drama), the top drama id and whether the favour button is hidden; the other
 * look settings are accepted and ignored.
 */
package com.bytedance.sdk.djx.params;

import android.content.Context;
import android.view.View;
import com.bytedance.sdk.djx.interfaces.listener.IDJXAdListener;
import com.bytedance.sdk.djx.interfaces.listener.IDJXDrawListener;
import com.bytedance.sdk.djx.model.DJXDrama;
import com.bytedance.sdk.djx.model.DJXDramaDetailConfig;
import java.util.Map;

public class DJXWidgetDrawParams {
    /** Called when a drama of the feed is tapped, with the drama (its index the episode last watched). */
    public interface EnterDelegate {
        void onEnter(Context context, DJXDrama drama, Map<String, Object> map);
    }

    private IDJXDrawListener listener;
    private EnterDelegate enterDelegate;
    private int topDramaId = -1;
    private boolean hideFavor;

    public static DJXWidgetDrawParams obtain() { return new DJXWidgetDrawParams(); }

    public IDJXDrawListener getListener() { return listener; }
    public EnterDelegate getEnterDelegate() { return enterDelegate; }
    public int getTopDramaId() { return topDramaId; }
    public boolean isHideFavor() { return hideFavor; }

    public DJXWidgetDrawParams listener(IDJXDrawListener listener) {
        this.listener = listener;
        return this;
    }

    public DJXWidgetDrawParams setEnterDelegate(EnterDelegate delegate) {
        this.enterDelegate = delegate;
        return this;
    }

    /** The drama put first in the feed (-1: none). */
    public DJXWidgetDrawParams topDramaId(int id) {
        this.topDramaId = id;
        return this;
    }

    /** The feed opens no detail page of its own: a tap goes to the enter delegate. */
    public DJXWidgetDrawParams detailConfig(DJXDramaDetailConfig config) { return this; }
    public DJXWidgetDrawParams adListener(IDJXAdListener listener) { return this; }
    public DJXWidgetDrawParams adOffset(int offset) { return this; }
    public DJXWidgetDrawParams drawContentType(int type) { return this; }
    public DJXWidgetDrawParams drawChannelType(int type) { return this; }
    public DJXWidgetDrawParams hideClose(boolean hide, View.OnClickListener onClose) { return this; }
    public DJXWidgetDrawParams hideChannelName(boolean hide) { return this; }
    public DJXWidgetDrawParams hideLikeButton(boolean hide) { return this; }
    public DJXWidgetDrawParams hideFavorButton(boolean hide) {
        this.hideFavor = hide;
        return this;
    }
    public DJXWidgetDrawParams hideDramaInfo(boolean hide) { return this; }
    public DJXWidgetDrawParams hideDramaEnter(boolean hide) { return this; }
    public DJXWidgetDrawParams dramaFree(int count) { return this; }
    public DJXWidgetDrawParams progressBarStyle(int style) { return this; }
}
