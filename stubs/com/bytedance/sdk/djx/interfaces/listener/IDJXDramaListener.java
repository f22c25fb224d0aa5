/*
 * Stand-in for the drama SDK's detail-player listener (com.bytedance.sdk.djx.interfaces.listener.IDJXDramaListener):
 * empty defaults for the app to override. The map holds drama_id, title, index (episode) and total.
 */
package com.bytedance.sdk.djx.interfaces.listener;

import android.view.View;
import android.view.ViewGroup;
import java.util.Map;

public class IDJXDramaListener {
    /** A view to lay over the player, or null. Asked once, when the player's view is built. */
    public View createCustomView(ViewGroup container, Map<String, Object> map) { return null; }

    /** The player moved to another page (position from 0: the episode less one, or the feed's drama). */
    public void onDJXPageChange(int position, Map<String, Object> map) {}

    /** An unlocked episode starts playing. */
    public void onDJXVideoPlay(Map<String, Object> map) {}
}
