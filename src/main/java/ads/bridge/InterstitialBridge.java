/*
 * Adapts a UnifiedInterstitialAD to the Bridge protocol. A mediation layer calls call with an
 * integer function id and a ValueSet. The ValueSet is turned into a SparseArray, and applyFunction
 * dispatches on the id to the matching ad operation. The wrapped ad and the event callback are
 * state shared across calls. The media and reward listeners attached by ids 40022 and 40023 read
 * callback back from this bridge when the ad SDK fires events. Once 40011 destroys the ad, every
 * query returns a default value and every action does nothing.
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

public final class InterstitialBridge extends AdnAdapterBaseFunction implements Bridge {
   /**
    * Set to null by 40011. Each branch of applyFunction checks it before use, and 40012 reports
    * destroyed exactly when it is null.
    */
   public UnifiedInterstitialAD ad;
   /**
    * Event sink set by 40009 and read directly by InterstitialMediaListener and
    * InterstitialRewardListener. While it is null, those listeners drop their events.
    */
   public Function<SparseArray<Object>, Object> callback;

   public InterstitialBridge(final UnifiedInterstitialAD ad) {
      this.ad = ad;
   }

   @Override
   public final <T> T applyFunction(final int functionId, SparseArray<Object> params, final Class<T> returnType) {
      // Bid price query: returns the ad's eCPM boxed as an Integer, or -1 when there is no ad.
      if (functionId == 40003) {
         int ecpm;
         // The labeled block lets the non-null path break out before the -1 default is assigned;
         // the level, pattern type and validity queries use the same shape.
         ecpmLookup: {
            UnifiedInterstitialAD current = this.ad;
            if (current != null) {
               ecpm = current.getECPM();
               break ecpmLookup;
            }

            ecpm = -1;
         }

         return (T)Integer.valueOf(ecpm);
      } else if (functionId == 40004) {
         String ecpmLevel;
         levelLookup: {
            UnifiedInterstitialAD current = this.ad;
            if (current != null) {
               ecpmLevel = current.getECPMLevel();
               break levelLookup;
            }

            // Returned when the ad has been destroyed or was never supplied.
            ecpmLevel = "";
         }

         return (T)ecpmLevel;
      } else if (functionId == 40021) {
         int patternType;
         patternLookup: {
            UnifiedInterstitialAD current = this.ad;
            if (current != null) {
               patternType = current.getAdPatternType();
               break patternLookup;
            }

            patternType = 0;
         }

         return (T)Integer.valueOf(patternType);
      } else {
         // Action branches leave result null and only 40015 replaces it, so every id not answered
         // earlier returns null, unknown ids included.
         Map extraInfo = null;
         Map result;
         if (functionId == 40022) {
            result = extraInfo;
            if (this.ad != null) {
               // Listeners are given this bridge rather than the callback itself, so a callback
               // set or replaced later by 40009 is the one they use.
               this.ad.setMediaListener(new InterstitialMediaListener(this));
               result = extraInfo;
            }
         } else if (functionId == 40023) {
            result = extraInfo;
            if (this.ad != null) {
               this.ad.setRewardListener(new InterstitialRewardListener(this));
               result = extraInfo;
            }
         } else if (functionId == 40008) {
            // Showing needs both the ad and an Activity under key 50008; if either is missing,
            // nothing is shown and no error is reported.
            Activity activity = MediationValueUtil.objectValue(params.get(50008), Activity.class, null);
            result = extraInfo;
            if (this.ad != null) {
               result = extraInfo;
               if (activity != null) {
                  this.ad.showFullScreenAD(activity);
                  result = extraInfo;
               }
            }
         } else if (functionId == 40009) {
            // The caller's object at key 50009 is wrapped into a Function, and a later 40009
            // replaces the previous callback.
            this.callback = AdnAdapterBridgeWrapper.covertToFunction(MediationValueUtil.objectValue(params.get(50009), Object.class, null));
            result = extraInfo;
         } else if (functionId == 40010) {
            boolean valid;
            validLookup: {
               UnifiedInterstitialAD current = this.ad;
               if (current != null) {
                  valid = current.isValid();
                  break validLookup;
               }

               valid = false;
            }

            return (T)Boolean.valueOf(valid);
         } else if (functionId == 40011) {
            result = extraInfo;
            if (this.ad != null) {
               // The SDK ad is destroyed before the reference is dropped, so afterwards 40012
               // returns true and the queries return their defaults.
               this.ad.destroy();
               this.ad = null;
               result = extraInfo;
            }
         } else {
            boolean destroyed;
            if (functionId == 40012) {
               if (this.ad == null) {
                  destroyed = true;
               } else {
                  destroyed = false;
               }

               return (T)Boolean.valueOf(destroyed);
            } else if (functionId == 40013) {
               // 0 is passed as the default value for key 50007.
               int price = MediationValueUtil.objectValue(params.get(50007), Integer.class, 0);
               result = extraInfo;
               if (this.ad != null) {
                  this.ad.sendWinNotification(price);
                  result = extraInfo;
               }
            } else if (functionId == 40014) {
               Map biddingInfo = MediationValueUtil.objectValue(params.get(50010), Map.class, null);
               result = extraInfo;
               if (biddingInfo != null) {
                  result = extraInfo;
                  if (this.ad != null) {
                     // The reason is parsed from the "bidding_lose_reason" entry of the map at key
                     // 50010. Only a positive reason is reported, with price 0 and a null third
                     // argument.
                     int loseReason = BiddingUtil.parseLoseReason(biddingInfo.get("bidding_lose_reason"));
                     result = extraInfo;
                     if (loseReason > 0) {
                        this.ad.sendLossNotification(0, loseReason, null);
                        result = extraInfo;
                     }
                  }
               }
            } else {
               result = extraInfo;
               if (functionId == 40015) {
                  UnifiedInterstitialAD current = this.ad;
                  if (current != null) {
                     // With no ad, extraInfo stays null and so does the result.
                     extraInfo = current.getExtraInfo();
                  }

                  result = extraInfo;
               }
            }
         }

         return (T)result;
      }
   }

   @Override
   public <T> T call(int functionId, ValueSet valueSet, Class<T> returnType) {
      // Converts the ValueSet into the SparseArray form that applyFunction reads keys such as
      // 50007 to 50010 from.
      return this.applyFunction(functionId, AdnAdapterValueSetBuilder.converToSparseArray(valueSet), returnType);
   }

   @Override
   public final SparseArray<Object> get() {
      // This bridge exposes no values of its own; both accessors return null.
      return null;
   }

   @Override
   public final ValueSet values() {
      return null;
   }
}
