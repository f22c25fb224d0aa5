/*
 * Reports reward events from the interstitial ad to the owning bridge's callback as event 60007,
 * attaching the SDK's reward map under key 50010. The event is dropped if no callback is
 * registered.
 */
package ads.bridge;

import util.AdBridgeEvents;

import android.util.SparseArray;

import com.qq.e.comm.listeners.ADRewardListener;

import java.util.Map;

public final class InterstitialRewardListener implements ADRewardListener {
   public final InterstitialBridge bridge;

   public InterstitialRewardListener(final InterstitialBridge bridge) {
      this.bridge = bridge;
   }

   @Override
   public final void onReward(final Map<String, Object> rewardInfo) {
      if (bridge.callback != null) {
         SparseArray<Object> array = new SparseArray<>();
         AdBridgeEvents.putEvent(60007, array, -99999987, -99999985, Void.class);
         array.put(50010, rewardInfo);
         bridge.callback.apply(array);
      }

   }
}
