/*
 * Serializable bean of eighteen fields exposed only through plain getters and setters, with no
 * validation or derived values. The mixed types matter to callers: roomId, crId and cartoonLevel
 * are longs, while ssId, tossId, price and giftNum are strings, so arithmetic or numeric
 * comparison on those needs parsing first.
 */
package com.alvorix.domain;

import java.io.Serializable;

public class GiftBannerBean implements Serializable {


    private int animType;
    private long cartoonLevel;
    private String congratulate;
    private long crId;
    private String giftName;
    /**
     * Kept as a String, so a count must be parsed before arithmetic; passing a non-numeric value
     * to Integer.parseInt would throw NumberFormatException.
     */
    private String giftNum;
    private String giftUrl;
    /**
     * An int rather than a boolean, so it can carry more than two states; this class attaches no
     * meaning to any value.
     */
    private int isAllUser;
    private String name;
    private String price;
    private String profilePath;
    /**
     * A long, unlike ssId and tossId which are strings, so these identifiers need different
     * handling when compared or copied between fields.
     */
    private long roomId;
    private String roomTitle;
    private String ssId;
    private String toName;
    private String toProfilePath;
    private String tossId;
    /**
     * With isAnonymity and setAnonymity as accessors, the JavaBeans property is named anonymity;
     * accessor-based serializers use that name, while field-based ones see isAnonymity.
     */
    private boolean isAnonymity;

    public int getAnimType() {
        return animType;
    }

    public long getCartoonLevel() {
        return cartoonLevel;
    }

    public String getCongratulate() {
        return congratulate;
    }

    public long getCrId() {
        return crId;
    }

    public String getGiftName() {
        return giftName;
    }

    public String getGiftNum() {
        return giftNum;
    }

    public String getGiftUrl() {
        return giftUrl;
    }

    public int getIsAllUser() {
        return isAllUser;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public String getProfilePath() {
        return profilePath;
    }

    public long getRoomId() {
        return roomId;
    }

    public String getRoomTitle() {
        return roomTitle;
    }

    public String getSsId() {
        return ssId;
    }

    public String getToName() {
        return toName;
    }

    public String getToProfilePath() {
        return toProfilePath;
    }

    public String getTossId() {
        return tossId;
    }

    public boolean isAnonymity() {
        return isAnonymity;
    }

    public void setAnimType(int animType) {
        this.animType = animType;
    }

    public void setAnonymity(boolean anonymity) {
        isAnonymity = anonymity;
    }

    public void setCartoonLevel(long cartoonLevel) {
        this.cartoonLevel = cartoonLevel;
    }

    public void setCongratulate(String congratulate) {
        this.congratulate = congratulate;
    }

    public void setCrId(long crId) {
        this.crId = crId;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public void setGiftNum(String giftNum) {
        this.giftNum = giftNum;
    }

    public void setGiftUrl(String giftUrl) {
        this.giftUrl = giftUrl;
    }

    public void setIsAllUser(int isAllUser) {
        this.isAllUser = isAllUser;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setProfilePath(String profilePath) {
        this.profilePath = profilePath;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public void setRoomTitle(String roomTitle) {
        this.roomTitle = roomTitle;
    }

    public void setSsId(String ssId) {
        this.ssId = ssId;
    }

    public void setToName(String toName) {
        this.toName = toName;
    }

    public void setToProfilePath(String toProfilePath) {
        this.toProfilePath = toProfilePath;
    }

    public void setTossId(String tossId) {
        this.tossId = tossId;
    }

}
