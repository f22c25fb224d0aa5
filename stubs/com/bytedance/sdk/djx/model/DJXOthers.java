/*
 * Stand-in for the drama SDK's extra result data (com.bytedance.sdk.djx.model.DJXOthers): paging state.
 */
package com.bytedance.sdk.djx.model;

public class DJXOthers {
    /** Whether a later page holds more items. */
    public boolean hasMore;
}
