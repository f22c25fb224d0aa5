/*
 * Stand-in for the drama SDK's drama model (com.bytedance.sdk.djx.model.DJXDrama). Public fields, as the
 * app's generated bindings read them.
 */
package com.bytedance.sdk.djx.model;

public class DJXDrama {
    public long id;
    public String title;
    public String coverImage;
    /** Episode count. */
    public int total;
    /** The episode last watched (1 when none), or the one a player shows. */
    public int index = 1;
    /** 0 finished, 1 ongoing. */
    public int status;
    /** The drama's categories, joined with "/". */
    public String type;

    @Override
    public String toString() {
        return "DJXDrama{id=" + id + ", title=" + title + ", index=" + index + "/" + total + "}";
    }
}
