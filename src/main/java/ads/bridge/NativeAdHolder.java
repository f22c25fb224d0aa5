/*
 * Holds the host function for a native ad. onClicked builds the click event map with
 * AdBridgeEvents.putEvent and applies the function to it. If the function is still unset, the
 * click is dropped.
 */
package ads.bridge;

import android.util.SparseArray;

import java.util.function.Function;

import util.AdBridgeEvents;

/** A native ad as its event listener sees it: the host's callback, and clicks reported to it. */
public final class NativeAdHolder {
    public Function<SparseArray<Object>, Object> bridgeFunction;

    /** Sends the click event (60004) once a callback is set. */
    public void onClicked() {
        if (bridgeFunction != null) {
            SparseArray<Object> array = new SparseArray<>();
            AdBridgeEvents.putEvent(60004, array, -99999987, -99999985, Void.class);
            bridgeFunction.apply(array);
        }
    }
}
