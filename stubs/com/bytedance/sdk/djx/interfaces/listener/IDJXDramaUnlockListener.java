/*
 * Stand-in for the drama SDK's unlock listener (com.bytedance.sdk.djx.interfaces.listener.IDJXDramaUnlockListener).
 * The detail player calls unlockFlowStart when it reaches a locked episode; the app confirms through the
 * UnlockCallback; in MODE_SPECIFIC the player then asks the app for a reward ad (showCustomAd) and unlocks when
 * the CustomAdCallback reports a verified reward; unlockFlowEnd closes the flow (null status: unlocked).
 */
package com.bytedance.sdk.djx.interfaces.listener;

import com.bytedance.sdk.djx.DJXRewardAdResult;
import com.bytedance.sdk.djx.model.DJXDrama;
import com.bytedance.sdk.djx.model.DJXDramaUnlockInfo;
import java.util.Map;

public interface IDJXDramaUnlockListener {
    void unlockFlowStart(DJXDrama drama, UnlockCallback callback, Map<String, Object> map);

    void unlockFlowEnd(DJXDrama drama, UnlockErrorStatus errStatus, Map<String, Object> map);

    default void showCustomAd(DJXDrama drama, CustomAdCallback callback) {}

    interface UnlockCallback {
        void onConfirm(DJXDramaUnlockInfo info);
    }

    interface CustomAdCallback {
        void onRewardVerify(DJXRewardAdResult result);
    }

    enum UnlockErrorStatus {
        /** The reward ad reported no verified reward; the episodes stay locked. */
        REWARD_NOT_VERIFIED
    }
}
