/*
 * Serializable bean for one lucky-value reward row tied to a gold box: the row and box ids, the
 * gift with its name and image, the user's current lucky value, a second lucky value, a price and
 * an end time.
 */
package com.alvorix.domain;

import java.io.Serializable;

public class SSHitGoldBoxLuckConfigDomain implements Serializable {
    private long  id;		//行ID
    private  long boxId;		    //金蛋ID
    private long   giftId;		    //礼物ID
    private String giftName;		    //礼物名称
    private String giftUrl;		    //礼物图片
    /**
     * myLuckyValue and luckyValue are both stored as given; no code here compares them or works
     * out progress from them.
     */
    private long    myLuckyValue;		//当前幸运值
    private long luckyValue;		    //一直值
    private long price;		        //价值
    /**
     * endTime is a plain long and is not checked against the current time here; an unset value
     * reads as 0.
     */
    private long   endTime;		    //截止时间


    public long getBoxId() {
        return boxId;
    }

    public long getEndTime() {
        return endTime;
    }

    public long getGiftId() {
        return giftId;
    }

    public String getGiftName() {
        return giftName;
    }

    public String getGiftUrl() {
        return giftUrl;
    }

    public long getId() {
        return id;
    }

    public long getLuckyValue() {
        return luckyValue;
    }

    public long getMyLuckyValue() {
        return myLuckyValue;
    }

    public long getPrice() {
        return price;
    }

    public void setBoxId(long boxId) {
        this.boxId = boxId;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setGiftId(long giftId) {
        this.giftId = giftId;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public void setGiftUrl(String giftUrl) {
        this.giftUrl = giftUrl;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setLuckyValue(long luckyValue) {
        this.luckyValue = luckyValue;
    }

    public void setMyLuckyValue(long myLuckyValue) {
        this.myLuckyValue = myLuckyValue;
    }

    public void setPrice(long price) {
        this.price = price;
    }
}
