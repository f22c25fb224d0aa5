/*
 * Implements the SDK's media listener for one NativeExpressAdBridge. Video events become event
 * maps built by AdBridgeEvents.putEvent and are applied to that bridge's bridgeFunction. Only the
 * bridge is stored, so a function assigned after construction is still used. Every callback
 * ignores its view argument.
 */
package ads.bridge;

import android.util.SparseArray;

import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeExpressMediaListener;
import com.qq.e.comm.util.AdError;

import util.AdBridgeEvents;

/**
 * The express ad bridge's media listener: video completion (60005) and video errors (60010, the error under
 * 50006) go to the bridge's function as it stands when the event fires; the other video events are ignored.
 */
public final class NativeExpressAdVideoListener implements NativeExpressMediaListener {
    private final NativeExpressAdBridge bridge;

    public NativeExpressAdVideoListener(NativeExpressAdBridge bridge) {
        this.bridge = bridge;
    }

    /**
     * The video callbacks that send nothing are here only to satisfy the interface.
     */
    @Override
    public void onVideoInit(NativeExpressADView view) {
    }

    @Override
    public void onVideoLoading(NativeExpressADView view) {
    }

    @Override
    public void onVideoCached(NativeExpressADView view) {
    }

    @Override
    public void onVideoReady(NativeExpressADView view, long videoDuration) {
    }

    @Override
    public void onVideoStart(NativeExpressADView view) {
    }

    @Override
    public void onVideoPause(NativeExpressADView view) {
    }

    @Override
    public void onVideoComplete(NativeExpressADView view) {
        // Events fired while no function is set are dropped, not queued.
        if (bridge.bridgeFunction != null) {
            SparseArray<Object> valueSet = new SparseArray<>();
            AdBridgeEvents.putEvent(60005, valueSet, -99999987, -99999985, Void.class);
            bridge.bridgeFunction.apply(valueSet);
        }
    }

    @Override
    public void onVideoError(NativeExpressADView view, AdError error) {
        if (bridge.bridgeFunction != null) {
            SparseArray<Object> valueSet = new SparseArray<>();
            AdBridgeEvents.putEvent(60010, valueSet, -99999987, -99999985, Void.class);
            // The error is added after putEvent, so it travels in the same map as the event; a
            // null error still yields an AdErrorInfo with code 0.
            valueSet.put(50006, new AdErrorInfo(error));
            bridge.bridgeFunction.apply(valueSet);
        }
    }

    @Override
    public void onVideoPageOpen(NativeExpressADView view) {
    }

    @Override
    public void onVideoPageClose(NativeExpressADView view) {
    }
}
