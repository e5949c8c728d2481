/*
 * Serializable bean for one gift wall entry: which gift and how many, the room, the sender and
 * receiver with their display data, a description, a time text and an anonymity flag. The numeric
 * ids are stored as primitive long but returned as Long. Each of the four has two setters, one
 * taking long and one taking Long.
 */
package com.alvorix.domain;

import java.io.Serializable;

public class SSGiftWallModel implements Serializable {
    /**
     * giftId, giftNum, ssId and toSsId are primitive long, so they start at 0 and can never hold
     * null; roomId alone is a Long and can.
     */
    private long giftId;         //礼物id
    private String giftName;      //礼物名称
    private String giftUrl;       //礼物icon
    private long giftNum;        //礼物数量
    private Long roomId;        //房间id
    private String roomName;    //房间名称
    private long ssId;           //送礼用户
    private String ssIdNickname; //送礼用户昵称
    private String ssIdProfilePath; //送礼用户头像
    private String ssIdMoney;   //送礼用户tips
    private long toSsId;        //收礼用户
    private String toSsIdNickname;  //收礼用户昵称
    private String toSsIdProfilePath;    //收礼用户头像
    /**
     * The money and charm values are kept as String, so they are stored as given and are not
     * parsed or checked here.
     */
    private String toSsIdMeili;     //收礼用户魅力
    private String textDes;         //描述信息
    private String timetext;         //时间信息
    private int anonymityFlag;  //0=普通型，1=匿身


    public int getAnonymityFlag() {
        return anonymityFlag;
    }

    /**
     * Returns a Long boxed from the primitive field, so the result is never null; an unset id
     * comes back as 0.
     */
    public Long getGiftId() {
        return giftId;
    }

    public String getGiftName() {
        return giftName;
    }

    public Long getGiftNum() {
        return giftNum;
    }

    public String getGiftUrl() {
        return giftUrl;
    }

    /**
     * Unlike the other id getters, this can return null, because roomId is a Long that no code
     * here initializes.
     */
    public Long getRoomId() {
        return roomId;
    }

    public String getRoomName() {
        return roomName;
    }

    public Long getSsId() {
        return ssId;
    }

    public String getSsIdMoney() {
        return ssIdMoney;
    }

    public String getSsIdNickname() {
        return ssIdNickname;
    }

    public String getSsIdProfilePath() {
        return ssIdProfilePath;
    }

    public String getTextDes() {
        return textDes;
    }

    public String getTimetext() {
        return timetext;
    }

    public Long getToSsId() {
        return toSsId;
    }

    public String getToSsIdMeili() {
        return toSsIdMeili;
    }

    public String getToSsIdNickname() {
        return toSsIdNickname;
    }

    public String getToSsIdProfilePath() {
        return toSsIdProfilePath;
    }

    public void setAnonymityFlag(int anonymityFlag) {
        this.anonymityFlag = anonymityFlag;
    }

    public void setGiftId(long giftId) {
        this.giftId = giftId;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public void setGiftNum(long giftNum) {
        this.giftNum = giftNum;
    }

    public void setGiftUrl(String giftUrl) {
        this.giftUrl = giftUrl;
    }

    public void setRoomId(Long roomId) {
        this.roomId = roomId;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public void setSsId(long ssId) {
        this.ssId = ssId;
    }

    public void setSsIdMoney(String ssIdMoney) {
        this.ssIdMoney = ssIdMoney;
    }

    public void setSsIdNickname(String ssIdNickname) {
        this.ssIdNickname = ssIdNickname;
    }

    public void setSsIdProfilePath(String ssIdProfilePath) {
        this.ssIdProfilePath = ssIdProfilePath;
    }

    public void setTextDes(String textDes) {
        this.textDes = textDes;
    }

    public void setTimetext(String timetext) {
        this.timetext = timetext;
    }

    public void setToSsId(long toSsId) {
        this.toSsId = toSsId;
    }

    public void setToSsIdMeili(String toSsIdMeili) {
        this.toSsIdMeili = toSsIdMeili;
    }

    public void setToSsIdNickname(String toSsIdNickname) {
        this.toSsIdNickname = toSsIdNickname;
    }

    public void setToSsIdProfilePath(String toSsIdProfilePath) {
        this.toSsIdProfilePath = toSsIdProfilePath;
    }


    /**
     * Overload of setGiftId(long) for boxed values. Java picks it for Long arguments and for a
     * null literal, and it unboxes into the long field, so passing null throws
     * NullPointerException.
     */
    public void setGiftId(Long value) {
        this.giftId = value;
    }

    public void setGiftNum(Long value) {
        this.giftNum = value;
    }

    /**
     * Same unboxing rule as the other Long setters: a null value throws NullPointerException
     * instead of clearing the id.
     */
    public void setSsId(Long value) {
        this.ssId = value;
    }

    public void setToSsId(Long value) {
        this.toSsId = value;
    }
}
