/*
 * Forwards banner SDK callbacks to the mediation layer as SparseArray messages. onADReceive wraps
 * the loaded view in a new BannerBridge stored on the shared BannerHolder and passes that bridge
 * to holder.adCallback under key 50005. The click, exposure, left-application and closed callbacks
 * then go through that bridge's callback, which is set only when the bridge receives action 40009.
 * Load failure goes to BannerHolder.handleLoadError. While holder.bannerBridge or its callback is
 * null, those four events are dropped without error.
 */
package ads.bridge;

import util.AdBridgeEvents;

import android.util.SparseArray;

import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.util.AdError;


public final class BannerAdListener implements UnifiedBannerADListener {
    /**
     * Shared state: bannerView is read from this holder, and bannerBridge is both read and written
     * here.
     */
    public final BannerHolder holder;

    public BannerAdListener(final BannerHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onADClicked() {
        // Read once into a local so the null check and the apply call use the same bridge even if
        // the holder field changes in between.
        BannerBridge bridge = holder.bannerBridge;
        if (bridge != null && bridge.callback != null) {
            SparseArray<Object> array = new SparseArray<>();
            AdBridgeEvents.putEvent(60004, array, -99999987, -99999985, Void.class);
            bridge.callback.apply(array);
        }

    }

    @Override
    public final void onNoAD(AdError error) {
        BannerHolder.handleLoadError(this.holder, error);
    }

    @Override
    public final void onADReceive() {
        // Without adCallback nothing is built or sent, so holder.bannerBridge keeps whatever it
        // held before.
        if (holder.adCallback != null) {
            UnifiedBannerView view = holder.bannerView;
            if (view != null) {
                // A null view leaves any earlier bridge in place, and that bridge, possibly null,
                // is what gets sent under 50005.
                holder.bannerBridge = new BannerBridge(view);
            }

            SparseArray<Object> array = new SparseArray<>();
            // Built by hand rather than through putEvent, using the same two keys the other
            // callbacks pass to it, plus the bridge entry.
            array.put(-99999987, 60008);
            array.put(-99999985, null);
            array.put(50005, holder.bannerBridge);
            holder.adCallback.apply(array);
        }

    }

    @Override
    public final void onADExposure() {
        BannerBridge bridge = holder.bannerBridge;
        if (bridge != null && bridge.callback != null) {
            SparseArray<Object> array = new SparseArray<>();
            AdBridgeEvents.putEvent(60009, array, -99999987, -99999985, Void.class);
            bridge.callback.apply(array);
        }

    }

    @Override
    public final void onADLeftApplication() {
        BannerBridge bridge = holder.bannerBridge;
        if (bridge != null && bridge.callback != null) {
            SparseArray<Object> array = new SparseArray<>();
            AdBridgeEvents.putEvent(60012, array, -99999987, -99999985, Void.class);
            bridge.callback.apply(array);
        }
    }

    @Override
    public final void onADClosed() {
        BannerBridge bridge = holder.bannerBridge;
        if (bridge != null && bridge.callback != null) {
            SparseArray<Object> array = new SparseArray<>();
            AdBridgeEvents.putEvent(60006, array, -99999987, -99999985, Void.class);
            bridge.callback.apply(array);
        }

    }
}
