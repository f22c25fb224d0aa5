/*
 * Stand-in for the drama SDK's unlock confirmation (com.bytedance.sdk.djx.model.DJXDramaUnlockInfo): what the app
 * confirms in UnlockCallback.onConfirm. The player unlocks lockSet episodes from the locked one; the two flags and
 * the extra map are kept but not used by the stand-in.
 */
package com.bytedance.sdk.djx.model;

import java.util.Map;

public class DJXDramaUnlockInfo {
    public final long dramaId;
    public final int lockSet;
    public final DJXDramaUnlockMethod method;
    public final boolean showTip;
    public final Map<String, Object> extra;
    public final boolean silent;
    public final DJXUnlockModeType modeType;

    public DJXDramaUnlockInfo(long dramaId, int lockSet, DJXDramaUnlockMethod method, boolean showTip,
                              Map<String, Object> extra, boolean silent, DJXUnlockModeType modeType) {
        this.dramaId = dramaId;
        this.lockSet = lockSet;
        this.method = method;
        this.showTip = showTip;
        this.extra = extra;
        this.silent = silent;
        this.modeType = modeType;
    }
}
