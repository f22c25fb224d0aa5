/* Stand-in for GDT's IBidding (com.qq.e.comm.pi): the bidding notices an ad takes. */
package com.qq.e.comm.pi;

public interface IBidding {
    void sendWinNotification(int price);

    void sendLossNotification(int price, int reason, String adnId);

    void setBidECPM(int price);
}
