/*
 * Holds one detail row of seven values, each with a getter and setter and no checks. charmNum is a
 * double, so fractional values survive but sums can pick up binary rounding error. date is a long
 * whose unit the code does not fix.
 */
package com.alvorix.domain;

import java.io.Serializable;

public class RewardDetailModelDomain implements Serializable {

    /**
     * busType is a plain long, so any value is accepted and nothing limits it to a known set.
     */
    private long busType;
    private double charmNum;
    private long date;
    private String giftName;
    private String nickname;
    private String priceUnit;
    private long ssId;

    public long getBusType() {
        return busType;
    }

    public double getCharmNum() {
        return charmNum;
    }

    public long getDate() {
        return date;
    }

    public String getGiftName() {
        return giftName;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPriceUnit() {
        return priceUnit;
    }

    public long getSsId() {
        return ssId;
    }

    public void setBusType(long busType) {
        this.busType = busType;
    }

    /**
     * Accepts NaN, infinities and negatives alike, since nothing here checks the value.
     */
    public void setCharmNum(double charmNum) {
        this.charmNum = charmNum;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPriceUnit(String priceUnit) {
        this.priceUnit = priceUnit;
    }

    public void setSsId(long ssId) {
        this.ssId = ssId;
    }
}
