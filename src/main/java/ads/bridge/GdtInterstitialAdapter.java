/*
 * Connects a GDT unified interstitial ad to a mediation bridge. call converts the incoming
 * ValueSet to a SparseArray and passes it to applyFunction, which dispatches on a function code.
 * Code 40017 has to run first, because it creates the ad that the option codes and the load code
 * 40002 need; 40002 stores the load callback and starts loading. The inner listener reports the
 * load result through that callback. On receipt it builds data, and data's own callback then gets
 * the later interaction events, with ad, callback and data shared across all these steps.
 */
package ads.bridge;

import util.AdBridgeEvents;

import android.app.Activity;
import android.content.Context;
import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.msdk.adapter.gdt.base.proto.AdnAdapterBaseFunction;
import com.bytedance.msdk.adapter.gdt.base.proto.AdnAdapterBridgeWrapper;
import com.bytedance.msdk.adapter.gdt.base.proto.AdnAdapterValueSetBuilder;
import com.bytedance.msdk.adapter.gdt.base.utils.MediationValueUtil;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.comm.managers.setting.GlobalSetting;
import com.qq.e.comm.util.AdError;

import java.util.Map;
import java.util.function.Function;

import util.ThreadChecker;

public final class GdtInterstitialAdapter extends AdnAdapterBaseFunction implements Bridge {
    /**
     * Stays null until function 40017 gets an Activity context; each later setter and the load
     * check for null and skip silently.
     */
    public UnifiedInterstitialAD ad;

    /**
     * Load-stage callback set by function 40002; only the receive and no-ad events are sent to it.
     */
    public Function<SparseArray<Object>, Object> callback;
    /**
     * Created on the first receive and reused afterwards; interaction events go to its own
     * callback.
     */
    public SimpleInterstitialBridge data;

    public final InterstitialListener listener = new InterstitialListener();

    // Forwards the SDK's interstitial events to the mediation callbacks as event-coded arrays.
    final class InterstitialListener implements UnifiedInterstitialADListener {
        @Override
        public final void onADReceive() {
            // Events that arrive before a load has set the callback are dropped.
            if (callback == null) {
                return;
            }

            // Reusing the existing wrapper keeps a callback already attached to it across repeated
            // loads.
            if (data == null) {
                data = new SimpleInterstitialBridge(ad);
            }
            SparseArray<Object> array = new SparseArray<>();
            // Every event array holds the event code under key -99999987 and a null under
            // -99999985; the payload goes under a per-event key, 50005 here.
            array.put(-99999987, 60008);
            array.put(-99999985, null);
            array.put(50005, data);
            callback.apply(array);
        }

        @Override
        public final void onVideoCached() {
        }

        @Override
        public final void onNoAD(final AdError error) {
            if (callback == null) {
                return;
            }
            SparseArray<Object> array = new SparseArray<>();
            array.put(-99999987, 60001);
            array.put(-99999985, null);
            // The SDK error is wrapped and sent under key 50006 instead of the ad wrapper.
            array.put(50006, new AdErrorInfo(error));
            callback.apply(array);
        }

        @Override
        public final void onADClicked() {
            // Interaction events use the wrapper's callback rather than the load callback, so
            // nothing is sent until an ad was received and a callback attached.
            if (data == null || data.callback == null) {
                return;
            }
            SparseArray<Object> array = new SparseArray<>();
            // Built through the helper with the same two keys as the load events and Void as the
            // payload type.
            AdBridgeEvents.putEvent(60004, array, -99999987, -99999985, Void.class);
            data.callback.apply(array);
        }

        @Override
        public final void onADClosed() {
            if (data == null || data.callback == null) {
                return;
            }
            SparseArray<Object> array = new SparseArray<>();
            AdBridgeEvents.putEvent(60006, array, -99999987, -99999985, Void.class);
            data.callback.apply(array);
        }

        @Override
        public final void onADExposure() {
            if (data == null || data.callback == null) {
                return;
            }
            SparseArray<Object> array = new SparseArray<>();
            AdBridgeEvents.putEvent(60009, array, -99999987, -99999985, Void.class);
            data.callback.apply(array);
        }

        @Override
        public final void onADLeftApplication() {
            if (data == null || data.callback == null) {
                return;
            }
            SparseArray<Object> array = new SparseArray<>();
            AdBridgeEvents.putEvent(60012, array, -99999987, -99999985, Void.class);
            data.callback.apply(array);
        }

        @Override
        public final void onADOpened() {
            if (data == null || data.callback == null) {
                return;
            }
            SparseArray<Object> array = new SparseArray<>();
            AdBridgeEvents.putEvent(60011, array, -99999987, -99999985, Void.class);
            data.callback.apply(array);
        }

        /**
         * Render results are not forwarded; only the events above reach the callbacks.
         */
        @Override
        public final void onRenderSuccess() {

        }

        @Override
        public final void onRenderFail() {

        }
    }

    // Dispatches mediation function codes: create, video options, durations, load and extra user data.
    @Override
    public final <T> T applyFunction(int function, SparseArray<Object> argument, Class<T> returnType) {
        if (function == 40017) {
            // Missing or mistyped arguments come back as null, so adId may be null here.
            String adId = MediationValueUtil.objectValue(argument.get(50000), String.class, null);
            Context context = MediationValueUtil.objectValue(argument.get(10000), Context.class, null);
            // A missing or non-Activity context leaves ad null, which turns every later code into
            // a no-op.
            if (context instanceof Activity) {
                ad = new UnifiedInterstitialAD((Activity) context, adId, listener);
                // Creating the ad off the thread named "gm_t_main" is reported, but the ad is
                // still created.
                if (!Thread.currentThread().getName().equals("gm_t_main")) {
                    ThreadChecker.reportOffMainThread(context, GdtInterstitialAdapter.class.getName());
                }
            }

        } else if (function == 40018) {
            Map<String, Object> options = MediationValueUtil.objectValue(argument.get(50010), Map.class, null);
            // The default option is built first and is used when the map or key is missing or the
            // value is not a VideoOption.
            VideoOption videoOption = new VideoOption.Builder().build();
            if (options != null) {
                Object obj = options.get("key_gdt_video_option");
                if (obj instanceof VideoOption) {
                    videoOption = (VideoOption) obj;
                }
            }
            if (ad != null) {
                ad.setVideoOption(videoOption);
            }
        } else if (function == 40019) {
            Map<String, Object> options = MediationValueUtil.objectValue(argument.get(50010), Map.class, null);
            if (options != null) {
                Object obj = options.get("key_gdt_max_video_duration");
                if (obj instanceof Integer) {
                    int maxDuration = (int) obj;
                    // Non-Integer values and durations of zero or below are ignored, so the SDK
                    // keeps its current setting.
                    if (maxDuration > 0 && ad != null) {
                        ad.setMaxVideoDuration(maxDuration);
                    }
                }
            }
        } else if (function == 40020) {
            Map<String, Object> options = MediationValueUtil.objectValue(argument.get(50010), Map.class, null);
            if (options != null) {
                Object obj = options.get("key_gdt_min_video_duration");
                if (obj instanceof Integer) {
                    int minDuration = (int) obj;
                    if (minDuration > 0 && ad != null) {
                        ad.setMinVideoDuration(minDuration);
                    }
                }
            }
        } else if (function == 40002) {
            Object callback = MediationValueUtil.objectValue(argument.get(10004), Object.class, null);
            // Without an ad the callback is not stored either, so listener events stay dropped.
            if (ad != null) {
                this.callback = AdnAdapterBridgeWrapper.covertToFunction(callback);
                ad.loadAD();
            }
        } else if (function == 40025) {
            Map options = MediationValueUtil.objectValue(argument.get(50010), Map.class, null);
            if (options != null) {
                // Static call that runs even when no ad has been created.
                GlobalSetting.setExtraUserData(options);
            }
        }
        // Every code returns null; results reach the caller only through the callbacks.
        return null;
    }

    @Override
    public <T> T call(int function, ValueSet values, Class<T> returnType) {
        // The result of applyFunction is discarded, and call returns null for every code.
        applyFunction(function, AdnAdapterValueSetBuilder.converToSparseArray(values), returnType);
        return null;
    }

    @Override
    public final SparseArray<Object> get() {
        return null;
    }

    @Override
    public final ValueSet values() {
        return null;
    }
}
