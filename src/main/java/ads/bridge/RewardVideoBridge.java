/*
 * Exposes a reward video ad to a mediation layer through the same integer function-id dispatch as
 * the native bridge: call converts the ValueSet and forwards to applyFunction. Destroy only clears
 * the ad reference, and the destroyed state is read from that reference being null. After destroy,
 * every query returns its fallback (-1 eCPM, empty level, false validity, null extra info) and
 * every action is skipped. Id 40009 keeps a callback in a public field.
 */
package ads.bridge;

import android.app.Activity;
import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.msdk.adapter.gdt.base.proto.AdnAdapterBaseFunction;
import com.bytedance.msdk.adapter.gdt.base.proto.AdnAdapterBridgeWrapper;
import com.bytedance.msdk.adapter.gdt.base.proto.AdnAdapterValueSetBuilder;
import com.bytedance.msdk.adapter.gdt.base.utils.MediationValueUtil;
import com.qq.e.ads.rewardvideo.RewardVideoAD;

import java.util.Map;
import java.util.function.Function;

import util.BiddingUtil;

public final class RewardVideoBridge extends AdnAdapterBaseFunction implements Bridge {

    public RewardVideoAD rewardVideoAd;
    public Function<SparseArray<Object>, Object> callback;

    public RewardVideoBridge(RewardVideoAD rewardVideoAd) {
        this.rewardVideoAd = rewardVideoAd;
    }

    @Override
    public final <T> T applyFunction(int type, SparseArray<Object> valueSet, Class<T> returnType) {
        Object object = null;
        switch (type) {
            case 40003: { // eCPM
                // Falls back to -1 here, while the native bridge falls back to 0 for the same id.
                int ecpm = -1;
                if (rewardVideoAd != null) {
                    ecpm = rewardVideoAd.getECPM();
                }
                object = ecpm;
                break;
            }
            case 40004: { // eCPM level
                String ecpmLevel = "";
                if (rewardVideoAd != null) {
                    ecpmLevel = rewardVideoAd.getECPMLevel();
                }
                object = ecpmLevel;
                break;
            }
            case 40007: { // set bid eCPM
                if (rewardVideoAd != null) {
                    int bidPrice = MediationValueUtil.objectValue(valueSet.get(50007), Integer.class, 0);
                    rewardVideoAd.setBidECPM(bidPrice);
                }
                break;
            }
            case 40008: { // show
                // The activity comes from key 50008; if it is absent or is not an Activity,
                // nothing is shown and no error is raised.
                Activity activity = MediationValueUtil.objectValue(valueSet.get(50008), Activity.class, null);
                if (rewardVideoAd != null && activity != null) {
                    rewardVideoAd.showAD(activity);
                }
                break;
            }
            case 40009: { // set callback
                callback = AdnAdapterBridgeWrapper.covertToFunction(MediationValueUtil.objectValue(valueSet.get(50009), Object.class, null));
                break;
            }
            case 40010: { // is valid
                // Defaults to false, so a cleared ad is reported as invalid.
                Boolean valid = false;
                if (rewardVideoAd != null) {
                    valid = rewardVideoAd.isValid();
                }
                object = valid;
                break;
            }
            case 40011: { // destroy
                if (rewardVideoAd != null) {
                    // Only drops the reference and calls nothing on the ad; 40012 then returns
                    // true and later calls take their null branches.
                    rewardVideoAd = null;
                }
                break;
            }
            case 40012: { // is destroyed
                // Derived from the field instead of a flag, so a bridge built with a null ad
                // counts as destroyed from the start.
                Boolean destroyed = rewardVideoAd == null;
                object = destroyed;
                break;
            }
            case 40013: { // win notification
                int winnerECPM = MediationValueUtil.objectValue(valueSet.get(50007), Integer.class, 0);
                if (rewardVideoAd != null) {
                    rewardVideoAd.sendWinNotification(winnerECPM);
                }
                break;
            }
            case 40014: { // loss notification
                Map map = MediationValueUtil.objectValue(valueSet.get(50010), Map.class, null);
                if (map != null && rewardVideoAd != null) {
                    // Sends a loss only for a positive reason; for example, a reason that parses
                    // to 0 is ignored.
                    int reason = BiddingUtil.parseLoseReason(map.get("bidding_lose_reason"));
                    if (reason > 0) {
                        rewardVideoAd.sendLossNotification(0, reason, null);
                    }
                }
                break;
            }
            case 40015: { // extra info
                // Extra info stays null once the ad is cleared.
                object = null;
                if (rewardVideoAd != null) {
                    object = rewardVideoAd.getExtraInfo();
                }
                break;
            }
        }
        // Unchecked cast; unknown ids and the action ids return null.
        return (T) object;
    }

    @Override
    public final ValueSet values() {
        return null;
    }

    @Override
    public final SparseArray<Object> get() {
        return null;
    }

    @Override
    public <T> T call(int functionId, ValueSet valueSet, Class<T> returnType) {
        return applyFunction(functionId, AdnAdapterValueSetBuilder.converToSparseArray(valueSet), returnType);
    }
}
