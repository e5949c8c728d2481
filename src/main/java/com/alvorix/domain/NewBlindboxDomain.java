/*
 * Holds one blind-box gift: a name, three separate image URLs, a price, a count, an id and a
 * message type. Only the implicit no-arg constructor exists, so all values come from setters.
 */
package com.alvorix.domain;

import java.io.Serializable;

public class NewBlindboxDomain implements Serializable {
    /**
     * The three URL fields are independent. Setting one leaves the others null.
     */
    private String giftName, giftUrl, giftUrl2, giftUrl3;
    /**
     * All four ints start at 0 until set.
     */
    private int giftPrice, giftNum, giftId, msgType;

    public int getGiftId() {
        return giftId;
    }

    public String getGiftName() {
        return giftName;
    }

    public int getGiftNum() {
        return giftNum;
    }

    public int getGiftPrice() {
        return giftPrice;
    }

    public String getGiftUrl() {
        return giftUrl;
    }

    public String getGiftUrl2() {
        return giftUrl2;
    }

    public String getGiftUrl3() {
        return giftUrl3;
    }

    public int getMsgType() {
        return msgType;
    }

    public void setGiftId(int giftId) {
        this.giftId = giftId;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public void setGiftNum(int giftNum) {
        this.giftNum = giftNum;
    }

    public void setGiftPrice(int giftPrice) {
        this.giftPrice = giftPrice;
    }

    public void setGiftUrl(String giftUrl) {
        this.giftUrl = giftUrl;
    }

    public void setGiftUrl2(String giftUrl2) {
        this.giftUrl2 = giftUrl2;
    }

    public void setGiftUrl3(String giftUrl3) {
        this.giftUrl3 = giftUrl3;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }
}
