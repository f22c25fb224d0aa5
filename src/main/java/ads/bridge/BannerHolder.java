/*
 * Holds the mutable state of one banner load, filled in as the load goes on. It also turns a load
 * failure into an event map that it passes to the host's callback.
 */
package ads.bridge;

import android.util.SparseArray;

import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.util.AdError;

import java.util.function.Function;

/** One banner load: its view, the bridge made on receive, and the host's load callback. */
public final class BannerHolder {
    public UnifiedBannerView bannerView;
    public BannerBridge bannerBridge;
    public Function<SparseArray<Object>, Object> adCallback;

    /** Reports a failed load (event 60001, the error under 50006), as the interstitial adapter does. */
    public static void handleLoadError(BannerHolder holder, AdError error) {
        // With no callback set, the failure is dropped and nothing else is told.
        if (holder.adCallback != null) {
            SparseArray<Object> array = new SparseArray<>();
            array.put(-99999987, 60001);
            array.put(-99999985, null);
            // AdErrorInfo accepts a null error and reports code 0.
            array.put(50006, new AdErrorInfo(error));
            holder.adCallback.apply(array);
        }
    }
}
