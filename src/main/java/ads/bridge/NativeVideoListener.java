/*
 * Passes two video events of a native express ad, completion and error, to the owning bridge's
 * callback as SparseArray messages and ignores every other media event. The callback is read from
 * the bridge on each event, so events that arrive before 40009 sets it, or while it is null, are
 * dropped.
 */
package ads.bridge;

import util.AdBridgeEvents;

import android.util.SparseArray;

import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeExpressMediaListener;
import com.qq.e.comm.util.AdError;


public final class NativeVideoListener implements NativeExpressMediaListener {

    public final NativeExpressBridge bridge;

    public NativeVideoListener(NativeExpressBridge bridge) {
        this.bridge = bridge;
    }

    @Override
    public final void onVideoInit(NativeExpressADView view) {
    }

    @Override
    public final void onVideoLoading(NativeExpressADView view) {
    }

    @Override
    public final void onVideoCached(NativeExpressADView view) {
    }

    @Override
    public final void onVideoReady(NativeExpressADView view, long videoDuration) {
    }

    @Override
    public final void onVideoStart(NativeExpressADView view) {
    }

    @Override
    public final void onVideoPause(NativeExpressADView view) {
    }

    @Override
    public final void onVideoComplete(NativeExpressADView view) {
        if (bridge.callback != null) {
            SparseArray<Object> valueSet = new SparseArray<>();
            // The helper fills the event id 60005 and the Void result type under the two reserved
            // keys.
            AdBridgeEvents.putEvent(60005, valueSet, -99999987, -99999985, Void.class);
            bridge.callback.apply(valueSet);
        }
    }

    @Override
    public final void onVideoError(NativeExpressADView view, AdError error) {
        if (bridge.callback != null) {
            SparseArray<Object> valueSet = new SparseArray<>();
            // Builds the same layout as putEvent by hand so that the error details can also go
            // under key 50006.
            valueSet.put(-99999987, 60010);
            valueSet.put(-99999985, Void.class);
            valueSet.put(50006, new AdErrorInfo(error));
            bridge.callback.apply(valueSet);
        }
    }

    @Override
    public final void onVideoPageOpen(NativeExpressADView view) {
    }

    @Override
    public final void onVideoPageClose(NativeExpressADView view) {
    }
}
