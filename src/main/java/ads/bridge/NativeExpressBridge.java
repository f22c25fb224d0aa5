/*
 * Exposes one native express ad view to a mediation layer through integer function ids: call turns
 * the incoming ValueSet into a SparseArray and hands it to applyFunction, whose switch reads the
 * view's bound ad data, renders, passes bid results on, or tears the view down. Id 40009 stores a
 * callback in a public field, and id 40022 attaches a NativeVideoListener that reads that field
 * each time a video event fires. Id 40011 sets the destroyed flag, removes the view from the
 * registry's shared map and destroys the view, and id 40012 reports the flag.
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
import com.qq.e.comm.pi.AdData;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;

import util.BiddingUtil;

public final class NativeExpressBridge extends AdnAdapterBaseFunction implements Bridge {

    /**
     * Holds the shared map of live views; it may be null, so destroy checks it before removing
     * this view.
     */
    public final AdViewRegistry registry;
    public final NativeExpressADView adView;
    public Function<SparseArray<Object>, Object> callback;
    /**
     * Volatile so that a destroy on one thread is seen by an is-destroyed query on another.
     */
    public volatile boolean destroyed = false;

    public NativeExpressBridge(AdViewRegistry registry, NativeExpressADView adView) {
        this.registry = registry;
        this.adView = adView;
    }

    @Override
    public final <T> T applyFunction(int type, SparseArray<Object> valueSet, Class<T> returnType) {
        // Ids the switch does not handle leave this null, so the caller gets null whatever
        // returnType it asked for.
        Object object = null;
        switch (type) {
            case 40003: { // eCPM
                // Falls back to 0 when there is no view or no bound data; otherwise the bound
                // data's eCPM replaces it.
                object = 0;
                if (adView != null) {
                    AdData adData = adView.getBoundData();
                    if (adData != null) {
                        object = adData.getECPM();
                    }
                }
                break;
            }
            case 40004: { // eCPM level
                object = "";
                if (adView != null) {
                    AdData adData = adView.getBoundData();
                    if (adData != null) {
                        object = adData.getECPMLevel();
                    }
                }
                break;
            }
            case 40021: { // ad pattern type
                // Falls back to 4 when no bound data is available, so callers always get an
                // Integer here.
                object = 4;
                if (adView != null) {
                    AdData adData = adView.getBoundData();
                    if (adData != null) {
                        object = adData.getAdPatternType();
                    }
                }
                break;
            }
            case 40022: { // register video listener
                if (adView != null) {
                    // The listener keeps this bridge rather than the current callback, so a
                    // callback set later by 40009 is still used for events.
                    adView.setMediaListener(new NativeVideoListener(this));
                }
                break;
            }
            case 40032: { // title
                object = "";
                if (adView != null) {
                    AdData adData = adView.getBoundData();
                    if (adData != null) {
                        object = adData.getTitle();
                    }
                }
                break;
            }
            case 40033: { // description
                object = "";
                if (adView != null) {
                    AdData adData = adView.getBoundData();
                    if (adData != null) {
                        object = adData.getDesc();
                    }
                }
                break;
            }
            case 40034: { // render
                if (adView != null) {
                    adView.render();
                }
                break;
            }
            case 40007: { // set bid eCPM
                if (adView != null) {
                    // The price comes from key 50007 and falls back to 0 when it is absent, so a
                    // missing value bids 0 rather than failing.
                    int bidPrice = MediationValueUtil.objectValue(valueSet.get(50007), Integer.class, 0);
                    adView.setBidECPM(bidPrice);
                }
                break;
            }
            case 40035: { // ad view
                object = adView;
                break;
            }
            case 40011: { // destroy
                // The flag is set first, so 40012 reports true even if the view is null or destroy
                // throws.
                destroyed = true;
                if (registry != null) {
                    ConcurrentHashMap adViews = registry.adViews;
                    if (adViews != null) {
                        // Removes this view as a key from the registry map, so the registry no
                        // longer tracks it after teardown.
                        adViews.remove(adView);
                    }
                }
                if (adView != null) {
                    adView.destroy();
                }
                break;
            }
            case 40012: { // is destroyed
                object = destroyed;
                break;
            }
            case 40013: { // win notification
                // Reads key 50007 like the bid case; the value is read even when the view is null
                // but is only sent when a view exists.
                int winnerECPM = MediationValueUtil.objectValue(valueSet.get(50007), Integer.class, 0);
                if (adView != null) {
                    adView.sendWinNotification(winnerECPM);
                }
                break;
            }
            case 40014: { // loss notification
                Map map = MediationValueUtil.objectValue(valueSet.get(50010), Map.class, null);
                if (map != null && adView != null) {
                    // Only a positive parsed reason is reported; for example, a reason of 0 sends
                    // nothing, and a null map skips parsing entirely.
                    int reason = BiddingUtil.parseLoseReason(map.get("bidding_lose_reason"));
                    if (reason > 0) {
                        adView.sendLossNotification(0, reason, null);
                    }
                }
                break;
            }
            case 40009: { // set callback
                // Wraps the object at key 50009 as a function and replaces any earlier callback,
                // including with null if the key is absent.
                callback = AdnAdapterBridgeWrapper.covertToFunction(MediationValueUtil.objectValue(valueSet.get(50009), Object.class, null));
                break;
            }
            case 40015: { // extra info
                object = null;
                if (adView != null) {
                    object = adView.getExtraInfo();
                }
                break;
            }
        }
        // The cast is unchecked, so a wrong returnType fails only where the caller uses the
        // result.
        return (T)object;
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
        // Single entry point from the mediation side; every function id goes through
        // applyFunction.
        return applyFunction(functionId, AdnAdapterValueSetBuilder.converToSparseArray(valueSet), returnType);
    }
}
