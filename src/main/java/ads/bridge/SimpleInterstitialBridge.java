/*
 * Adapts a UnifiedInterstitialAD to the Bridge protocol the same way InterstitialBridge does: call
 * converts the ValueSet to a SparseArray, and applyFunction dispatches on the function id, sharing
 * the ad and callback fields across calls. It differs in showing the ad with show rather than
 * showFullScreenAD. It also handles no listener-registration ids, so this class never invokes the
 * callback set by 40009. Once 40011 destroys the ad, queries return defaults and actions do
 * nothing.
 */
package ads.bridge;

import android.app.Activity;
import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.msdk.adapter.gdt.base.proto.AdnAdapterBaseFunction;
import com.bytedance.msdk.adapter.gdt.base.proto.AdnAdapterBridgeWrapper;
import com.bytedance.msdk.adapter.gdt.base.proto.AdnAdapterValueSetBuilder;
import com.bytedance.msdk.adapter.gdt.base.utils.MediationValueUtil;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

import java.util.Map;
import java.util.function.Function;

import util.BiddingUtil;

public final class SimpleInterstitialBridge extends AdnAdapterBaseFunction implements Bridge {
   /**
    * Set to null by 40011; 40012 reports true exactly when it is null.
    */
   public UnifiedInterstitialAD ad;
   public Function<SparseArray<Object>, Object> callback;

   public SimpleInterstitialBridge(final UnifiedInterstitialAD ad) {
      this.ad = ad;
   }

   @Override
   public final <T> T applyFunction(final int functionId, final SparseArray<Object> params, final Class<T> returnType) {
      // Starts as null, so ids with no branch, and the pure action ids, return null.
      Object result = null;
      if (functionId == 40003) {
         int ecpm;
         if (this.ad != null) {
            ecpm = this.ad.getECPM();
         } else {
            // -1 is the eCPM answer when there is no ad.
            ecpm = -1;
         }

         result = Integer.valueOf(ecpm);
         return (T)result;
      } else if (functionId == 40004) {
         String ecpmLevel;
         if (this.ad != null) {
            ecpmLevel = this.ad.getECPMLevel();
         } else {
            ecpmLevel = "";
         }

         result = ecpmLevel;
         return (T)result;
      } else {
         boolean flag;
         if (functionId == 40008) {
            // Requires an Activity at key 50008; without it, or without an ad, show is skipped
            // silently and null is returned.
            final Activity activity = MediationValueUtil.objectValue(params.get(50008), Activity.class, null);
            if (this.ad != null) {
               if (activity != null) {
                  this.ad.show(activity);
               }
            }
            return (T)result;
         } else {
            if (functionId == 40009) {
               // Each 40009 replaces the stored callback with the wrapped object from key 50009.
               this.callback = AdnAdapterBridgeWrapper.covertToFunction(MediationValueUtil.objectValue(params.get(50009), Object.class, null));
            } else if (functionId == 40010) {
               if (this.ad != null) {
                  flag = this.ad.isValid();
               } else {
                  flag = false;
               }

               result = Boolean.valueOf(flag);
            } else if (functionId == 40011) {
               if (this.ad != null) {
                  // The SDK ad is destroyed before the reference is dropped, so later calls see a
                  // null ad.
                  this.ad.destroy();
                  this.ad = null;
               }
            } else if (functionId == 40012) {
               if (this.ad == null) {
                  flag = true;
               } else {
                  flag = false;
               }

               result = Boolean.valueOf(flag);
            } else if (functionId == 40013) {
               // The win notice passes the price from key 50007, with 0 given as the default
               // value.
               int price = MediationValueUtil.objectValue(params.get(50007), Integer.class, 0);
               if (this.ad != null) {
                  this.ad.sendWinNotification(price);
               }
            } else if (functionId == 40014) {
               final Map biddingInfo = MediationValueUtil.objectValue(params.get(50010), Map.class, null);
               if (biddingInfo != null) {
                  if (this.ad != null) {
                     // Loss is reported only for a positive reason parsed from the
                     // "bidding_lose_reason" entry, with price 0 and a null third argument.
                     final int loseReason = BiddingUtil.parseLoseReason(biddingInfo.get("bidding_lose_reason"));
                     if (loseReason > 0) {
                        this.ad.sendLossNotification(0, loseReason, null);
                     }
                  }
               }
            } else if (functionId == 40015) {
               Map extraInfo;
               if (this.ad != null) {
                  // Without an ad the extra info is null.
                  extraInfo = this.ad.getExtraInfo();
               } else {
                  extraInfo = null;
               }

               result = extraInfo;
            } else if (functionId == 40021) {
               int patternType;
               if (this.ad != null) {
                  patternType = this.ad.getAdPatternType();
               } else {
                  // 0 is the pattern type returned for a missing ad, the same value
                  // InterstitialBridge uses.
                  patternType = 0;
               }

               result = Integer.valueOf(patternType);
            }

            return (T)result;
         }
      }
   }

   @Override
   public <T> T call(int functionId, ValueSet valueSet, Class<T> returnType) {
      // Converts the ValueSet once so that applyFunction can read its parameters by integer key.
      return this.applyFunction(functionId, AdnAdapterValueSetBuilder.converToSparseArray(valueSet), returnType);
   }

   @Override
   public final SparseArray<Object> get() {
      // No values are exposed; both accessors return null.
      return null;
   }

   @Override
   public final ValueSet values() {
      return null;
   }
}
