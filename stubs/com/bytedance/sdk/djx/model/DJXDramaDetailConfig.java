/*
 * Stand-in for the drama SDK's detail-player settings (com.bytedance.sdk.djx.model.DJXDramaDetailConfig).
 * The player uses the unlock mode, the free episode count (negative: all free), the unlock listener, the drama
 * listener and whether the favour button is hidden; the other look settings (buttons, margins, scrolling) are
 * accepted and ignored, as it draws no such controls.
 */
package com.bytedance.sdk.djx.model;

import android.view.View;
import com.bytedance.sdk.djx.interfaces.listener.IDJXAdListener;
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaListener;
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaUnlockListener;

public class DJXDramaDetailConfig {
    private final DJXDramaUnlockAdMode adMode;
    private final int freeSet;
    private final IDJXDramaUnlockListener unlockListener;
    private IDJXDramaListener listener;
    private boolean hideFavor;

    private DJXDramaDetailConfig(DJXDramaUnlockAdMode adMode, int freeSet, IDJXDramaUnlockListener unlockListener) {
        this.adMode = adMode;
        this.freeSet = freeSet;
        this.unlockListener = unlockListener;
    }

    public static DJXDramaDetailConfig obtain(DJXDramaUnlockAdMode adMode, int freeSet,
                                              IDJXDramaUnlockListener unlockListener) {
        return new DJXDramaDetailConfig(adMode, freeSet, unlockListener);
    }

    public DJXDramaUnlockAdMode getAdMode() { return adMode; }
    public int getFreeSet() { return freeSet; }
    public IDJXDramaUnlockListener getUnlockListener() { return unlockListener; }
    public IDJXDramaListener getListener() { return listener; }
    public boolean isHideFavor() { return hideFavor; }

    public DJXDramaDetailConfig listener(IDJXDramaListener listener) {
        this.listener = listener;
        return this;
    }

    /** The stand-in shows no ads of its own. */
    public DJXDramaDetailConfig adListener(IDJXAdListener listener) { return this; }
    public DJXDramaDetailConfig infiniteScrollEnabled(boolean enabled) { return this; }
    public DJXDramaDetailConfig hideLikeButton(boolean hide) { return this; }
    public DJXDramaDetailConfig hideFavorButton(boolean hide) {
        this.hideFavor = hide;
        return this;
    }
    public DJXDramaDetailConfig hideRewardDialog(boolean hide) { return this; }
    public DJXDramaDetailConfig hideBack(boolean hide, View.OnClickListener onBack) { return this; }
    public DJXDramaDetailConfig hideTopInfo(boolean hide) { return this; }
    public DJXDramaDetailConfig hideBottomInfo(boolean hide) { return this; }
    public DJXDramaDetailConfig hideMore(boolean hide) { return this; }
    public DJXDramaDetailConfig hideCellularToast(boolean hide) { return this; }
    public DJXDramaDetailConfig setScriptTipsTopMargin(int margin) { return this; }
    public DJXDramaDetailConfig setIcpTipsBottomMargin(int margin) { return this; }
    public DJXDramaDetailConfig setTopOffset(int offset) { return this; }
    public DJXDramaDetailConfig setBottomOffset(int offset) { return this; }
}
