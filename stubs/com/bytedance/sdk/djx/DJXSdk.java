/*
 * Stand-in for the drama SDK's entry point (com.bytedance.sdk.djx.DJXSdk): init, start, the content service and
 * the widget factory, all served in memory (DJXService, DJXPlayerFragment). Each init starts a fresh service
 * (no favourites, history or unlocks) and leaves the SDK not started until start.
 */
package com.bytedance.sdk.djx;

import android.content.Context;
import com.bytedance.sdk.djx.model.DJXDrama;
import com.bytedance.sdk.djx.model.DJXError;
import com.bytedance.sdk.djx.params.DJXWidgetDramaDetailParams;
import com.bytedance.sdk.djx.params.DJXWidgetDramaHomeParams;
import com.bytedance.sdk.djx.params.DJXWidgetDrawParams;

public final class DJXSdk {
    /** The start result, answered at once on the calling thread. */
    public interface StartListener {
        void onStartComplete(boolean isSuccess, String message, DJXError error);
    }

    private static DJXService service;
    private static boolean initialised, started;

    private static final IDJXWidgetFactory FACTORY = new IDJXWidgetFactory() {
        @Override
        public IDJXWidget createDraw(DJXWidgetDrawParams params) {
            return DJXPlayerFragment.feed(current(), params);
        }

        @Override
        public IDJXWidget createDramaDetail(DJXWidgetDramaDetailParams params) {
            DJXDrama drama = current().drama(params.getDramaId(), 0);
            return drama == null ? null : DJXPlayerFragment.detail(current(), drama, params);
        }

        @Override
        public IDJXWidget createDramaHome(DJXWidgetDramaHomeParams params) {
            return DJXPlayerFragment.home(current(), params);
        }
    };

    private DJXSdk() {}

    public static void init(Context context, String settingsName, DJXSdkConfig config) {
        service = new DJXService();
        initialised = true;
        started = false;
    }

    /** Succeeds once init has run. */
    public static void start(StartListener listener) {
        started = initialised;
        if (listener == null) return;
        if (started) listener.onStartComplete(true, "success", null);
        else listener.onStartComplete(false, "init first", new DJXError(DJXError.NOT_INITIALISED, "init first"));
    }

    public static boolean isStartSuccess() { return started; }

    public static IDJXService service() { return current(); }

    public static IDJXWidgetFactory factory() { return FACTORY; }

    private static DJXService current() {
        if (service == null) service = new DJXService();
        return service;
    }
}
