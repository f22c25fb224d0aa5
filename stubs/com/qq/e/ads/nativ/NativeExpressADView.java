/*
 * Stand-in for GDT's NativeExpressADView (com.qq.e.ads.nativ), on the shared StandInAd state (not a
 * View here): a loaded ad over its bound data; render shows it and plays its video to the end to the
 * media listener.
 */
package com.qq.e.ads.nativ;

import com.qq.e.comm.StandInAd;
import com.qq.e.comm.pi.AdData;

public class NativeExpressADView extends StandInAd {
    private final AdData data;
    private NativeExpressMediaListener mediaListener;

    public NativeExpressADView(AdData data) {
        super(null);
        this.data = data;
        loaded = true;
    }

    public AdData getBoundData() {
        return data;
    }

    public void setMediaListener(NativeExpressMediaListener mediaListener) {
        this.mediaListener = mediaListener;
    }

    /**
     * Reports no render success or failure, as GDT's render does to its listener.
     */
    public void render() {
        if (startShow() && mediaListener != null) {
            mediaListener.onVideoStart(this);
            mediaListener.onVideoComplete(this);
        }
    }
}
