/*
 * Forwards video events from the interstitial ad to the callback held by the owning
 * InterstitialBridge, packing each event into a SparseArray. Only completion and error are
 * forwarded, and nothing is sent while the bridge has no callback.
 */
package ads.bridge;

import util.AdBridgeEvents;

import android.util.SparseArray;

import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.comm.util.AdError;


public final class InterstitialMediaListener implements UnifiedInterstitialMediaListener {
   public final InterstitialBridge bridge;

   public InterstitialMediaListener(final InterstitialBridge bridge) {
      this.bridge = bridge;
   }

   @Override
   public final void onVideoComplete() {
      // The callback is read when the event fires, so a callback registered after this listener
      // was attached is still used.
      if (bridge.callback != null) {
         SparseArray<Object> array = new SparseArray<>();
         AdBridgeEvents.putEvent(60005, array, -99999987, -99999985, Void.class);
         bridge.callback.apply(array);
      }

   }

   @Override
   public final void onVideoError(final AdError error) {
      if (bridge.callback != null) {
         SparseArray<Object> array = new SparseArray<>();
         // The error event is keyed by hand with code 60010 and carries the SDK error, wrapped in
         // AdErrorInfo, under key 50006.
         array.put(-99999987, 60010);
         array.put(-99999985, Void.class);
         array.put(50006, new AdErrorInfo(error));
         bridge.callback.apply(array);
      }

   }

   /**
    * The remaining video lifecycle events are not forwarded.
    */
   @Override
   public final void onVideoInit() {
   }

   @Override
   public final void onVideoLoading() {
   }

   @Override
   public final void onVideoPageClose() {
   }

   @Override
   public final void onVideoPageOpen() {
   }

   @Override
   public final void onVideoPause() {
   }

   @Override
   public final void onVideoReady(long videoDuration) {
   }

   @Override
   public final void onVideoStart() {
   }
}
