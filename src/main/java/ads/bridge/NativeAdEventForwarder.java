/*
 * Receives native ad callbacks and relays them to the holder. Exposure is packed into a
 * SparseArray by AdBridgeEvents.putEvent and passed to the holder's bridge function. Clicks go to
 * the holder's onClicked, and error and status-change callbacks do nothing.
 */
package ads.bridge;

import util.AdBridgeEvents;

import android.util.SparseArray;

import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.comm.util.AdError;

public final class NativeAdEventForwarder implements NativeADEventListener {
    public final NativeAdHolder adHolder;

    public NativeAdEventForwarder(NativeAdHolder adHolder) {
        this.adHolder = adHolder;
    }

    @Override
    public final void onADExposed() {
        // When the holder has no bridge function yet, the exposure is dropped rather than queued.
        if (adHolder.bridgeFunction != null) {
            // Forward the exposure event to the mediation bridge
            SparseArray<Object> array = new SparseArray<>();
            AdBridgeEvents.putEvent(60009, array, -99999987, -99999985, Void.class);
            adHolder.bridgeFunction.apply(array);
        }
    }

    @Override
    public final void onADClicked() {
        adHolder.onClicked();
    }

    @Override
    public final void onADError(AdError error) {
    }

    @Override
    public final void onADStatusChanged() {
    }
}
