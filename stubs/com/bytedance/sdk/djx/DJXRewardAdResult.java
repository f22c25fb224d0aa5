/*
 * Stand-in for the drama SDK's reward-ad result (com.bytedance.sdk.djx.DJXRewardAdResult), which the app hands to
 * CustomAdCallback.onRewardVerify.
 */
package com.bytedance.sdk.djx;

public class DJXRewardAdResult {
    private final boolean rewardVerify;

    public DJXRewardAdResult(boolean rewardVerify) {
        this.rewardVerify = rewardVerify;
    }

    public boolean isRewardVerify() { return rewardVerify; }
}
