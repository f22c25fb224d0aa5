/*
 * Relays native ad events for one NativeAdData. Exposure is sent as event 60009 through the data's
 * callback when one is set, clicks are handed to notifyClicked, and errors and status changes are
 * ignored.
 */
package ads.bridge;

import util.AdBridgeEvents;

import android.util.SparseArray;

import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.comm.util.AdError;

public final class GdtNativeListener implements NativeADEventListener {
    public final NativeAdData adData;

    public GdtNativeListener(final NativeAdData data) {
        adData = data;
    }

    @Override
    public final void onADExposed() {
        if (adData.callback != null) {
            SparseArray<Object> array = new SparseArray<>();
            AdBridgeEvents.putEvent(60009, array, -99999987, -99999985, Void.class);
            adData.callback.apply(array);
        }
    }

    @Override
    public final void onADClicked() {
        adData.notifyClicked();
    }

    @Override
    public final void onADError(final AdError error) {

    }

    @Override
    public final void onADStatusChanged() {

    }
}
