/*
 * Stand-in for GDT's UnifiedInterstitialAD (com.qq.e.ads.interstitial2), on the shared StandInAd
 * state: loadAD reports receive (or no ad) to the listener; showing a valid ad reports opened and
 * exposure, plays its video to the end to a media listener and grants the reward to a reward listener.
 */
package com.qq.e.ads.interstitial2;

import android.app.Activity;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.comm.StandInAd;
import com.qq.e.comm.listeners.ADRewardListener;
import com.qq.e.comm.util.AdError;

import java.util.HashMap;
import java.util.Map;

public class UnifiedInterstitialAD extends StandInAd {
    private final UnifiedInterstitialADListener listener;
    private UnifiedInterstitialMediaListener mediaListener;
    private ADRewardListener rewardListener;

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener) {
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

    /** The stand-in plays no real video, so its options and durations change nothing. */
    public void setVideoOption(VideoOption option) {
    }

    public void setMaxVideoDuration(int seconds) {
    }

    public void setMinVideoDuration(int seconds) {
    }

    public void setMediaListener(UnifiedInterstitialMediaListener mediaListener) {
        this.mediaListener = mediaListener;
    }

    public void setRewardListener(ADRewardListener rewardListener) {
        this.rewardListener = rewardListener;
    }

    /** No ad material here, so no pattern type (0). */
    public int getAdPatternType() {
        return 0;
    }

    /**
     * Reports every event at once, in this order, and never closed or clicked, where GDT's show
     * opens the ad and reports events as the user watches.
     */
    public void show(Activity activity) {
        if (activity == null || !startShow()) {
            return;
        }
        listener.onADOpened();
        listener.onADExposure();
        if (mediaListener != null) {
            mediaListener.onVideoStart();
            mediaListener.onVideoComplete();
        }
        if (rewardListener != null) {
            Map<String, Object> info = new HashMap<>();
            info.put("pos_id", posId);
            rewardListener.onReward(info);
        }
    }

    public void showFullScreenAD(Activity activity) {
        show(activity);
    }
}
