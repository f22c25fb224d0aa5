/*
 * Exposes a UnifiedBannerView to the mediation layer as a Bridge that answers integer action
 * codes. call converts the incoming ValueSet to a SparseArray and hands it to applyFunction, which
 * branches on the code. The branches return the view, its validity, extra info, eCPM or eCPM
 * level, destroy it, send win or loss bidding notices, or store the callback that BannerAdListener
 * later uses for click, exposure, left-application and close events. get and values return null.
 */
package ads.bridge;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.msdk.adapter.gdt.base.proto.AdnAdapterBaseFunction;
import com.bytedance.msdk.adapter.gdt.base.proto.AdnAdapterBridgeWrapper;
import com.bytedance.msdk.adapter.gdt.base.proto.AdnAdapterValueSetBuilder;
import com.bytedance.msdk.adapter.gdt.base.utils.MediationValueUtil;
import com.qq.e.ads.banner2.UnifiedBannerView;

import java.util.Map;
import java.util.function.Function;

import util.BiddingUtil;

public final class BannerBridge extends AdnAdapterBaseFunction implements Bridge {
    public final UnifiedBannerView bannerView;
    /**
     * Null until action 40009 stores it, and a later 40009 replaces it.
     */
    public Function<SparseArray<Object>, Object> callback;

    public BannerBridge(final UnifiedBannerView bannerView) {
        this.bannerView = bannerView;
    }

    @Override
    public final SparseArray<Object> get() {
        return null;
    }

    @Override
    public final ValueSet values() {
        return null;
    }

    // Dispatches a mediation action code to the wrapped banner view
    @Override
    public final <T> T applyFunction(int action, SparseArray<Object> params, Class<T> type) {
        UnifiedBannerView view = this.bannerView;
        Object result;
        // Unknown codes give null. The cast to T is unchecked, so a requested type that doesn't
        // match a branch's value fails at the caller's assignment, not here.
        if (action == 40035) {
            result = view;
        } else if (action == 40010) {
            // A missing view reports false instead of throwing.
            result = view != null ? view.isValid() : false;
        } else if (action == 40011) {
            if (view != null) {
                view.destroy();
            }

            result = null;
        } else if (action == 40013) {
            // Price comes from key 50007, with 0 given as the fallback.
            int price = MediationValueUtil.objectValue(params.get(50007), Integer.class, 0);
            if (view != null) {
                view.sendWinNotification(price);
            }

            result = null;
        } else if (action == 40014) {
            Map lossInfo = MediationValueUtil.objectValue(params.get(50010), Map.class, null);
            if (lossInfo != null && view != null) {
                // A loss notice is sent only when the parsed reason is positive; zero or negative
                // sends nothing, and the price argument is always 0.
                int loseReason = BiddingUtil.parseLoseReason(lossInfo.get("bidding_lose_reason"));
                if (loseReason > 0) {
                    view.sendLossNotification(0, loseReason, null);
                }
            }

            result = null;
        } else if (action == 40009) {
            // The object under key 50009 is converted to a Function and becomes the target of
            // BannerAdListener's events.
            callback = AdnAdapterBridgeWrapper.covertToFunction(MediationValueUtil.objectValue(params.get(50009), Object.class, null));
            result = null;
        } else if (action == 40015) {
            Map extraInfo;
            if (view != null) {
                extraInfo = view.getExtraInfo();
            } else {
                extraInfo = null;
            }

            result = extraInfo;
        } else if (action == 40003) {
            // With no view the result is -1.
            int ecpm = -1;
            if (view != null) {
                ecpm = view.getECPM();
            }

            result = ecpm;
        } else if (action == 40004) {
            String ecpmLevel;
            if (view != null) {
                ecpmLevel = view.getECPMLevel();
            } else {
                // With no view the result is an empty string, not null.
                ecpmLevel = "";
            }

            result = ecpmLevel;
        } else {
            result = null;
        }

        return (T) result;
    }

    @Override
    public <T> T call(int action, ValueSet valueSet, Class<T> type) {
        // The same action codes work through both entry points, since this one only converts the
        // ValueSet first.
        return this.applyFunction(action, AdnAdapterValueSetBuilder.converToSparseArray(valueSet), type);
    }
}
