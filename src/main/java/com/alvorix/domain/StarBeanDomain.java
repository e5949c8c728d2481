/*
 * Serializable holder for six values: a gift id, gift name and gift count, plus the "to" nickname,
 * profile path and id. Each is read and written only through a plain getter and setter. Nothing is
 * checked, so giftNum can be zero or negative, any string can be null, and the ids read 0 until
 * set.
 */
package com.alvorix.domain;

import java.io.Serializable;

public class StarBeanDomain implements Serializable {
    private long    giftId;
    private String  giftName;
    private int     giftNum;
    private String 	toNickname;
    private String 	toProfilePath;
    private long 	toSsId;

    public long getGiftId() {
        return giftId;
    }

    public String getGiftName() {
        return giftName;
    }

    public int getGiftNum() {
        return giftNum;
    }

    public String getToNickname() {
        return toNickname;
    }

    public String getToProfilePath() {
        return toProfilePath;
    }

    public long getToSsId() {
        return toSsId;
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

    public void setToNickname(String toNickname) {
        this.toNickname = toNickname;
    }

    public void setToProfilePath(String toProfilePath) {
        this.toProfilePath = toProfilePath;
    }

    public void setToSsId(long toSsId) {
        this.toSsId = toSsId;
    }

}
