/*
 * Stand-in for the drama SDK's detail-player settings (com.bytedance.sdk.djx.params.DJXWidgetDramaDetailParams):
 * the drama id, the episode to start from and the detail config; duration, source gid and entry are accepted.
 */
package com.bytedance.sdk.djx.params;

import com.bytedance.sdk.djx.model.DJXDramaDetailConfig;

public class DJXWidgetDramaDetailParams {
    /** Where the detail page was entered from. */
    public enum DJXDramaEnterFrom { DEFAULT, SKIT_MIXED }

    private final long dramaId;
    private final int index;
    private final DJXDramaDetailConfig detailConfig;

    private DJXWidgetDramaDetailParams(long dramaId, int index, DJXDramaDetailConfig detailConfig) {
        this.dramaId = dramaId;
        this.index = index;
        this.detailConfig = detailConfig;
    }

    public static DJXWidgetDramaDetailParams obtain(long dramaId, int index, DJXDramaDetailConfig config) {
        return new DJXWidgetDramaDetailParams(dramaId, index, config);
    }

    public long getDramaId() { return dramaId; }
    public int getIndex() { return index; }
    public DJXDramaDetailConfig getDetailConfig() { return detailConfig; }

    public DJXWidgetDramaDetailParams currentDuration(int duration) { return this; }
    public DJXWidgetDramaDetailParams fromGid(String gid) { return this; }
    public DJXWidgetDramaDetailParams from(DJXDramaEnterFrom from) { return this; }
}
