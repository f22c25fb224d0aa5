/*
 * Stand-in for the little-video SDK's widget (com.bytedance.sdk.dp.IDPWidget): shown by its fragment.
 */
package com.bytedance.sdk.dp;

import androidx.fragment.app.Fragment;

public interface IDPWidget {
    Fragment getFragment();

    /** Releases the player: it plays and reports nothing more. */
    default void destroy() {}
}
