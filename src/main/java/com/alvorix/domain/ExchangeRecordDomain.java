/*
 * Serializable entry for one past exchange: when it was added, the gift price, how it was paid,
 * the user id and the count, each stored through a plain setter.
 */
package com.alvorix.domain;

import java.io.Serializable;

public class ExchangeRecordDomain implements Serializable {
    /**
     * addDate and giftsPrice are long while ssId and exchangeNum are int; the class does no
     * conversion or range check.
     */
    private long addDate;
    private long giftsPrice;
    private int exchangeType;//兑换方式  0-余额，1-钱包
    private int ssId; //中奖用户ID
    private int exchangeNum;

    public long getAddDate() {
        return addDate;
    }

    public int getExchangeNum() {
        return exchangeNum;
    }

    public int getExchangeType() {
        return exchangeType;
    }

    public long getGiftsPrice() {
        return giftsPrice;
    }

    public int getSsId() {
        return ssId;
    }

    public void setAddDate(long addDate) {
        this.addDate = addDate;
    }

    public void setExchangeNum(int exchangeNum) {
        this.exchangeNum = exchangeNum;
    }

    public void setExchangeType(int exchangeType) {
        this.exchangeType = exchangeType;
    }

    public void setGiftsPrice(long giftsPrice) {
        this.giftsPrice = giftsPrice;
    }

    public void setSsId(int ssId) {
        this.ssId = ssId;
    }
}
