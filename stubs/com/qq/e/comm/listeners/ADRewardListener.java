/* Stand-in for GDT's ADRewardListener (com.qq.e.comm.listeners): told when an ad grants its reward. */
package com.qq.e.comm.listeners;

import java.util.Map;

public interface ADRewardListener {
    void onReward(Map<String, Object> info);
}
