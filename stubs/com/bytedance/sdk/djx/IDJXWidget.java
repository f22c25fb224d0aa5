/*
 * Stand-in for the drama SDK's widget (com.bytedance.sdk.djx.IDJXWidget): a player the app puts on screen by its
 * fragment. The stand-in's widgets are DJXPlayerFragment.
 */
package com.bytedance.sdk.djx;

import androidx.fragment.app.Fragment;

public interface IDJXWidget {
    Fragment getFragment();

    /** Detail player: go to this episode (from 1). */
    void setCurrentDramaIndex(int index);

    /** Releases the player: it answers nothing more. */
    void destroy();
}
