/*
 * Stand-in for the little-video SDK's entry point (com.bytedance.sdk.dp.DPSdk): init, start (answered at once on
 * the calling thread; success once init has run) and the widget factory.
 */
package com.bytedance.sdk.dp;

import android.content.Context;
import androidx.fragment.app.Fragment;
import org.json.JSONObject;

public final class DPSdk {
    public interface StartListener {
        void onStartComplete(boolean isSuccess, String message);
    }

    private static boolean initialised;

    private static final IDPWidgetFactory FACTORY = new IDPWidgetFactory() {
        @Override public IDPWidget createDraw(DPWidgetDrawParams params) { return new DPPlayerFragment(params); }
        @Override public IDPWidget createDoubleFeed(DPWidgetGridParams params) { return empty(); }
        @Override public IDPWidget createGrid(DPWidgetGridParams params) { return empty(); }
        @Override public IDPWidget createNewsOneTab(DPWidgetNewsParams params) { return empty(); }
        @Override public IDPWidget createNewsTabs(DPWidgetNewsParams params) { return empty(); }
        @Override public void enterNewsDetail(DPWidgetNewsParams params, long groupId, String data) {}
        @Override public void loadBanner(DPWidgetBannerParams params, Callback callback) {}
        @Override public void loadBubble(DPWidgetBubbleParams params, Callback callback) {}
        @Override public void loadCustomVideoCard(DPWidgetVideoCardParams params, Callback callback) {}
        @Override public void loadInnerPush(DPWidgetInnerPushParams params, Callback callback) {}
        @Override public void loadNativeNews(DPWidgetNewsParams params, IDPNativeData.DPNativeDataListener l) {}
        @Override public void pushNews(DPWidgetNewsParams params) {}
        @Override public void loadSmallVideoCard(DPWidgetVideoCardParams params, Callback callback) {}
        @Override public void loadTextChain(DPWidgetTextChainParams params, Callback callback) {}
        @Override public void loadVideoCard(DPWidgetVideoCardParams params, Callback callback) {}
        @Override public void loadVideoSingleCard(DPWidgetVideoSingleCardParams params, Callback callback) {}
        @Override public void loadVideoSingleCard4News(DPWidgetVideoSingleCardParams params, Callback callback) {}
        @Override public void uploadLog(String category, String event, JSONObject json) {}
    };

    private DPSdk() {}

    private static IDPWidget empty() {
        Fragment fragment = new Fragment();
        return () -> fragment;
    }

    /**
     * Ignores its arguments and only sets the flag that start reports, where the SDK's init sets
     * itself up from them.
     */
    public static void init(Context context, String settingsName, DPSdkConfig config) {
        initialised = true;
    }

    public static void start(StartListener listener) {
        if (listener != null) listener.onStartComplete(initialised, initialised ? "success" : "init first");
    }

    public static IDPWidgetFactory factory() { return FACTORY; }
}
