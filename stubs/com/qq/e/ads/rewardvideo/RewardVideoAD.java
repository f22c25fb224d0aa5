/*
 * Stand-in for GDT's RewardVideoAD (com.qq.e.ads.rewardvideo), on the shared StandInAd state:
 * loadAD loads it, showAD shows a valid ad once.
 */
package com.qq.e.ads.rewardvideo;

import android.app.Activity;

import com.qq.e.comm.StandInAd;

public class RewardVideoAD extends StandInAd {
    public RewardVideoAD(String posId) {
        super(posId);
    }

    /**
     * Only marks it shown, where GDT's plays the video.
     */
    public void showAD(Activity activity) {
        if (activity != null) {
            startShow();
        }
    }
}
