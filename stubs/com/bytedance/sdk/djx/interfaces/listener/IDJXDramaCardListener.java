/*
 * Stand-in for the drama SDK's drama-card listener (com.bytedance.sdk.djx.interfaces.listener.IDJXDramaCardListener):
 * empty defaults for the app to override. The stand-in builds no drama cards.
 */
package com.bytedance.sdk.djx.interfaces.listener;

import java.util.List;
import java.util.Map;

public class IDJXDramaCardListener {
    public void onDJXRequestFail(int code, String msg, Map<String, Object> map) {}
    public void onDJXRequestSuccess(List<Map<String, Object>> list) {}
    public void onDJXVideoCompletion(Map<String, Object> map) {}
    public void onDJXVideoContinue(Map<String, Object> map) {}
    public void onDJXVideoOver(Map<String, Object> map) {}
    public void onDJXVideoPause(Map<String, Object> map) {}
    public void onDJXVideoPlay(Map<String, Object> map) {}
}
