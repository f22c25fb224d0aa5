/*
 * Stand-in for GDT's UnifiedBannerView (com.qq.e.ads.banner2), on the shared StandInAd state (not a
 * View here): loadAD reports receive, or no ad, to the listener.
 */
package com.qq.e.ads.banner2;

import com.qq.e.comm.StandInAd;
import com.qq.e.comm.util.AdError;

public class UnifiedBannerView extends StandInAd {
    private final UnifiedBannerADListener listener;

    public UnifiedBannerView(String posId, UnifiedBannerADListener listener) {
        super(posId);
        this.listener = listener;
    }

    @Override
    protected void onLoaded() {
        listener.onADReceive();
    }

    @Override
    protected void onNoAD(AdError error) {
        listener.onNoAD(error);
    }
}
