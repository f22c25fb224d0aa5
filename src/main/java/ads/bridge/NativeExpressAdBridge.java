/*
 * Exposes a NativeExpressADView to the mediation layer by dispatching integer function ids in
 * applyFunction. call converts an incoming ValueSet to a SparseArray and routes it to the same
 * dispatcher. Getters read the view's bound data and return defaults when the view or the data is
 * null. Id 40009 stores a bridge function taken from the arguments in a public field. Id 40011
 * destroys the view and sets the flag that id 40012 reports.
 */
package ads.bridge;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.msdk.adapter.gdt.base.proto.AdnAdapterBaseFunction;
import com.bytedance.msdk.adapter.gdt.base.proto.AdnAdapterBridgeWrapper;
import com.bytedance.msdk.adapter.gdt.base.proto.AdnAdapterValueSetBuilder;
import com.bytedance.msdk.adapter.gdt.base.utils.MediationValueUtil;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.pi.LADI;

import java.util.Map;
import java.util.function.Function;

import util.BiddingUtil;

public final class NativeExpressAdBridge extends AdnAdapterBaseFunction implements Bridge {
    public Function<SparseArray<Object>, Object> bridgeFunction;
    public final NativeExpressADView adView;
    /**
     * Marked volatile so that a destroy done on one thread is visible to a status query made on
     * another.
     */
    public volatile boolean destroyed = false;

    public NativeExpressAdBridge(NativeExpressADView adView) {
        this.adView = adView;
    }

    @Override
    public final <T> T applyFunction(int functionId, SparseArray<Object> args, Class<T> resultClass) {
        if (functionId == 40003) {
            int ecpm = 0;
            var adData = adView != null ? adView.getBoundData() : null;
            if (adData != null) {
                ecpm = adData.getECPM();
            }
            return (T) Integer.valueOf(ecpm);
        } else if (functionId == 40004) {
            String ecpmLevel = "";
            var adData = adView != null ? adView.getBoundData() : null;
            if (adData != null) {
                ecpmLevel = adData.getECPMLevel();
            }
            return (T) ecpmLevel;
        } else if (functionId == 40021) {
            // Reported as 4 when there is no view or no bound data.
            int adPatternType = 4;
            var adData = adView != null ? adView.getBoundData() : null;
            if (adData != null) {
                adPatternType = adData.getAdPatternType();
            }
            return (T) Integer.valueOf(adPatternType);
        } else if (functionId == 40022) {
            if (adView != null) {
                // A new listener is registered every time this id arrives, and it is given this
                // bridge.
                adView.setMediaListener(new NativeExpressAdVideoListener(this));
            }
            return null;
        } else if (functionId == 40032) {
            String title = "";
            var adData = adView != null ? adView.getBoundData() : null;
            if (adData != null) {
                title = adData.getTitle();
            }
            return (T) title;
        } else if (functionId == 40033) {
            String desc = "";
            var adData = adView != null ? adView.getBoundData() : null;
            if (adData != null) {
                desc = adData.getDesc();
            }
            return (T) desc;
        } else if (functionId == 40034) {
            if (adView != null) {
                adView.render();
            }
        } else if (functionId == 40007) {
            if (adView != null) {
                // The bid price is read from key 50007, with 0 passed as the default when that key
                // is missing.
                int bidPrice = MediationValueUtil.objectValue(args.get(50007), Integer.class, 0);
                adView.setBidECPM(bidPrice);
            }
        } else if (functionId == 40035) {
            return (T) adView;
        } else if (functionId == 40011) {
            destroyed = true;
            if (adView != null) {
                adView.destroy();
            }
            return null;
        } else if (functionId == 40012) {
            // The flag stays false until id 40011 has been handled.
            Boolean result = destroyed;
            return (T) result;
        } else if (functionId == 40013) {
            int winPrice = MediationValueUtil.objectValue(args.get(50007), Integer.class, 0);
            if (adView != null) {
                adView.sendWinNotification(winPrice);
            }
        } else if (functionId == 40014) {
            var infoMap = MediationValueUtil.objectValue(args.get(50010), Map.class, null);
            if (infoMap != null) {
                if (adView != null) {
                    // A loss is reported only when the parsed reason is positive, so a reason of 0
                    // or less sends nothing. The price argument sent is 0.
                    int reason = BiddingUtil.parseLoseReason(infoMap.get("bidding_lose_reason"));
                    if (reason > 0) {
                        adView.sendLossNotification(0, reason, null);
                    }
                }
            }
        } else if (functionId == 40009) {
            var bridge = MediationValueUtil.objectValue(args.get(50009), Object.class, null);
            // This replaces any bridge function stored earlier.
            bridgeFunction = AdnAdapterBridgeWrapper.covertToFunction(bridge);
        } else if (functionId == 40015) {
            // Extra info is returned only when the view also implements LADI; otherwise the result
            // is null.
            Map<String, Object> extraInfo = adView instanceof LADI ? ((LADI) adView).getExtraInfo() : null;
            return (T) extraInfo;
        }
        return null;
    }

    @Override
    public final SparseArray<Object> get() {
        return null;
    }

    @Override
    public final ValueSet values() {
        return null;
    }

    @Override
    public <T> T call(int functionId, ValueSet valueSet, Class<T> returnType) {
        return applyFunction(functionId, AdnAdapterValueSetBuilder.converToSparseArray(valueSet), returnType);
    }
}
