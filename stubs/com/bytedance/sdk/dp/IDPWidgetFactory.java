/*
 * Stand-in for the little-video SDK's widget factory (com.bytedance.sdk.dp.IDPWidgetFactory). createDraw builds the
 * little-video feed (DPPlayerFragment); the other create calls give a widget with an empty fragment; the load,
 * push, enter and log calls serve nothing and call no callback.
 */
package com.bytedance.sdk.dp;

import org.json.JSONObject;

public interface IDPWidgetFactory {
    interface Callback {
    }

    IDPWidget createDraw(DPWidgetDrawParams params);
    IDPWidget createDoubleFeed(DPWidgetGridParams params);
    IDPWidget createGrid(DPWidgetGridParams params);
    IDPWidget createNewsOneTab(DPWidgetNewsParams params);
    IDPWidget createNewsTabs(DPWidgetNewsParams params);
    void enterNewsDetail(DPWidgetNewsParams params, long groupId, String data);
    void loadBanner(DPWidgetBannerParams params, Callback callback);
    void loadBubble(DPWidgetBubbleParams params, Callback callback);
    void loadCustomVideoCard(DPWidgetVideoCardParams params, Callback callback);
    void loadInnerPush(DPWidgetInnerPushParams params, Callback callback);
    void loadNativeNews(DPWidgetNewsParams params, IDPNativeData.DPNativeDataListener listener);
    void pushNews(DPWidgetNewsParams params);
    void loadSmallVideoCard(DPWidgetVideoCardParams params, Callback callback);
    void loadTextChain(DPWidgetTextChainParams params, Callback callback);
    void loadVideoCard(DPWidgetVideoCardParams params, Callback callback);
    void loadVideoSingleCard(DPWidgetVideoSingleCardParams params, Callback callback);
    void loadVideoSingleCard4News(DPWidgetVideoSingleCardParams params, Callback callback);
    void uploadLog(String category, String event, JSONObject json);
}
