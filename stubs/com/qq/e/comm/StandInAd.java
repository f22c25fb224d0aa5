/*
 * Part of the GDT SDK stand-in (com.qq.e.*), not an SDK class: the state the stand-in ads share.
 * There is no ad server: an ad loads when it has a placement id, its price is what setBidECPM set
 * (-1 before), it is valid while loaded, not yet shown and not destroyed, and its extra info
 * records the bidding notices it received.
 */
package com.qq.e.comm;

import com.qq.e.comm.pi.IBidding;
import com.qq.e.comm.pi.LADI;
import com.qq.e.comm.util.AdError;

import java.util.HashMap;
import java.util.Map;

public abstract class StandInAd implements IBidding, LADI {
    protected final String posId;
    protected boolean loaded, shown, destroyed;
    private int ecpm = -1;
    private final Map<String, Object> extraInfo = new HashMap<>();

    protected StandInAd(String posId) {
        this.posId = posId;
    }

    /**
     * Decides at once on the calling thread, where GDT's loadAD asks its server and answers later.
     */
    public void loadAD() {
        loaded = posId != null && !posId.isEmpty();
        if (loaded) {
            onLoaded();
        } else {
            onNoAD(new AdError(4001, "no placement id"));
        }
    }

    protected void onLoaded() {
    }

    protected void onNoAD(AdError error) {
    }

    /** Marks the ad shown; false, and nothing shown, when it is not valid. */
    protected boolean startShow() {
        if (!isValid()) {
            return false;
        }
        shown = true;
        return true;
    }

    public boolean isValid() {
        return loaded && !shown && !destroyed;
    }

    public void destroy() {
        destroyed = true;
    }

    @Override
    public int getECPM() {
        return ecpm;
    }

    /** No server gives levels here. */
    @Override
    public String getECPMLevel() {
        return "";
    }

    @Override
    public void setBidECPM(int price) {
        ecpm = price;
    }

    @Override
    public void sendWinNotification(int price) {
        extraInfo.put("win_price", price);
    }

    /**
     * Keeps only the reason, where GDT reports price, reason and adnId to its server.
     */
    @Override
    public void sendLossNotification(int price, int reason, String adnId) {
        extraInfo.put("loss_reason", reason);
    }

    @Override
    public Map<String, Object> getExtraInfo() {
        return new HashMap<>(extraInfo);
    }
}
