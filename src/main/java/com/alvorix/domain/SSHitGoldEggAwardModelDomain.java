/*
 * Serializable bean for one gift won in a hit-egg draw: the gift id, name, count, price, three
 * image URLs, a message type and an add date. SSHitGoldEggPrizeBean keeps a list of these. Two
 * fields are declared between their getters, which Java allows.
 */
package com.alvorix.domain;

import java.io.Serializable;

public class SSHitGoldEggAwardModelDomain implements Serializable {
    private long giftId; // 礼物Id
    private String giftName;
    /**
     * giftNum is int while giftPrice is long, so a count is capped at 2147483647 but a price has
     * the wider long range.
     */
    private int giftNum;
    private long giftPrice;
    private String giftUrl;
    public String getGiftUrl2() {
        return giftUrl2;
    }

    private String giftUrl2;

    public String getGiftUrl3() {
        return giftUrl3;
    }

    private String giftUrl3;

    private int msgType;
    /**
     * addDate is a raw long with no unit or range check here; it reads as 0 when unset.
     */
    private long addDate;
    public long getAddDate() {
        return addDate;
    }

    public int getMsgType() {
        return msgType;
    }

    public void setAddDate(long addDate) {
        this.addDate = addDate;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public long getGiftId() {
        return giftId;
    }

    public String getGiftName() {
        return giftName;
    }

    public int getGiftNum() {
        return giftNum;
    }

    public long getGiftPrice() {
        return giftPrice;
    }

    public String getGiftUrl() {
        return giftUrl;
    }

    public void setGiftId(long giftId) {
        this.giftId = giftId;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public void setGiftNum(int giftNum) {
        this.giftNum = giftNum;
    }

    public void setGiftPrice(long giftPrice) {
        this.giftPrice = giftPrice;
    }

    public void setGiftUrl2(String giftUrl2) {
        this.giftUrl2 = giftUrl2;
    }

    public void setGiftUrl3(String giftUrl3) {
        this.giftUrl3 = giftUrl3;
    }

    public void setGiftUrl(String giftUrl) {
        this.giftUrl = giftUrl;
    }
}
