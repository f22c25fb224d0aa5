/* Stand-in for the live plugin API's ILiveInitCallback (com.bytedance.android.live.base.api): told how live init ended. */
package com.bytedance.android.live.base.api;

public interface ILiveInitCallback {
    void onLiveInitFinish();

    void onLiveInitFailed(String message);
}
