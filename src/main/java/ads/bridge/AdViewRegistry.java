/*
 * Maps each express ad view to its bridge in a map that is safe across threads; ConcurrentHashMap
 * rejects null keys and values.
 */
package ads.bridge;

import com.qq.e.ads.nativ.NativeExpressADView;

import java.util.concurrent.ConcurrentHashMap;

/** The native express views in use, each with its bridge; a bridge removes its view on destroy. */
public final class AdViewRegistry {
    public final ConcurrentHashMap<NativeExpressADView, NativeExpressBridge> adViews = new ConcurrentHashMap<>();
}
