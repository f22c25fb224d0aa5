/*
 * Stand-in for the little-video SDK's feed listener (com.bytedance.sdk.dp.IDPDrawListener): empty defaults. The map
 * holds the video's position.
 */
package com.bytedance.sdk.dp;

import java.util.Map;

public interface IDPDrawListener {
    /** The feed moved to another video (position from 0). */
    default void onDPPageChange(int position, Map<String, Object> map) {}

    default void onDPVideoPlay(Map<String, Object> map) {}

    default void onDPVideoPause(Map<String, Object> map) {}

    default void onDPVideoContinue(Map<String, Object> map) {}
}
