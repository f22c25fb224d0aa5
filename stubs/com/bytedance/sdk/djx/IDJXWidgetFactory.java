/*
 * Stand-in for the drama SDK's widget factory (com.bytedance.sdk.djx.IDJXWidgetFactory).
 */
package com.bytedance.sdk.djx;

import com.bytedance.sdk.djx.params.DJXWidgetDramaDetailParams;
import com.bytedance.sdk.djx.params.DJXWidgetDramaHomeParams;
import com.bytedance.sdk.djx.params.DJXWidgetDrawParams;

public interface IDJXWidgetFactory {
    /** The drama feed: one page per drama of the catalogue. */
    IDJXWidget createDraw(DJXWidgetDrawParams params);

    /** The detail player of one drama, one page per episode; null when no drama has the id. */
    IDJXWidget createDramaDetail(DJXWidgetDramaDetailParams params);

    /** The drama home: the catalogue's dramas, a tap reported to the home listener. */
    IDJXWidget createDramaHome(DJXWidgetDramaHomeParams params);
}
