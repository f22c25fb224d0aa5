/*
 * Adapts native ad SDK events onto a NativeAdHandler: exposures become an event array passed to
 * the handler's callback, clicks go to notifyClicked, and errors and status changes are ignored.
 */
package ads.bridge;

import util.AdBridgeEvents;

import android.util.SparseArray;

import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.comm.util.AdError;

public final class NativeAdEventForwarder2 implements NativeADEventListener
{
    public final NativeAdHandler handler;

    public NativeAdEventForwarder2(NativeAdHandler handler)
    {
        this.handler = handler;
    }

    @Override
    public final void onADError(AdError adError)
    {

    }

    @Override
    public final void onADExposed()
    {
        // With no callback set, the exposure is dropped and no array is built.
        if(this.handler.callback != null)
        {
            var array = new SparseArray<>();
            AdBridgeEvents.putEvent(60009, array, -99999987, -99999985, Void.class);
            this.handler.callback.apply(array);
        }
    }

    @Override
    public final void onADStatusChanged()
    {

    }

    @Override
    public final void onADClicked()
    {
        // There is no callback null check here, unlike in onADExposed.
        this.handler.notifyClicked();
    }
}
