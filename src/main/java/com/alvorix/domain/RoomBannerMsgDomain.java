/*
 * Models one banner message as a mutable bean and builds it from JSON through jsonToObj, where
 * Gson fills the private fields by name. Most numbers are primitives, so a numeric key missing
 * from the JSON leaves 0 and a missing string leaves null. crId, giftNum and isShowBanner are int
 * fields exposed through Integer getters and set through both int and Integer overloads. The
 * Integer overloads unbox and so reject null.
 */
package com.alvorix.domain;

import com.google.gson.Gson;

import java.io.Serializable;

public class RoomBannerMsgDomain implements Serializable {

    /**
     * coin and rate are longs while giftPrice is an int, so multiplying giftPrice by giftNum is
     * done in int and can overflow before any widening.
     */
    private long coin;
    private String content;
    private int crId;
    private String desc;
    private String gameIcon;
    private String gameName;
    private String giftName;
    private int giftNum;
    private int giftPrice;
    private String giftUrl;
    private int isShowBanner;
    private String luckBoxUrl;
    private String nickName1;
    private String nickName2;
    private String profilePath1;
    private String profilePath2;
    private long rate;
    private long ssId1;
    private long ssId2;
    private int typeFlag;

    /**
     * Builds a fresh Gson on each call, and Gson sets the fields by reflection without going
     * through the setters. Null or empty input returns null rather than an object. Malformed JSON,
     * or a number that does not fit an int field, throws JsonSyntaxException, so callers need to
     * handle both the null result and the exception.
     */
    public static RoomBannerMsgDomain jsonToObj(String json) {
        Gson gson = new Gson();
        return gson.fromJson(json, RoomBannerMsgDomain.class);
    }

    public long getCoin() {
        return coin;
    }

    public String getContent() {
        return content;
    }

    /**
     * Boxes the int, so the result is never null; an unset crId reads 0.
     */
    public Integer getCrId() {
        return crId;
    }

    public String getDesc() {
        return desc;
    }

    public String getGameIcon() {
        return gameIcon;
    }

    public String getGameName() {
        return gameName;
    }

    public String getGiftName() {
        return giftName;
    }

    /**
     * Boxes the int giftNum, so it never returns null.
     */
    public Integer getGiftNum() {
        return giftNum;
    }

    public int getGiftPrice() {
        return giftPrice;
    }

    public String getGiftUrl() {
        return giftUrl;
    }

    /**
     * Boxes the stored int; with no JSON key or setter call it returns 0.
     */
    public Integer getIsShowBanner() {
        return isShowBanner;
    }

    public String getLuckBoxUrl() {
        return luckBoxUrl;
    }

    public String getNickName1() {
        return nickName1;
    }

    public String getNickName2() {
        return nickName2;
    }

    public String getProfilePath1() {
        return profilePath1;
    }

    public String getProfilePath2() {
        return profilePath2;
    }

    public long getRate() {
        return rate;
    }

    public long getSsId1() {
        return ssId1;
    }

    public long getSsId2() {
        return ssId2;
    }

    public int getTypeFlag() {
        return typeFlag;
    }

    public void setCoin(long coin) {
        this.coin = coin;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Java picks this overload for int arguments and literals; the Integer overload below is
     * picked only for Integer or null arguments.
     */
    public void setCrId(int crId) {
        this.crId = crId;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setGameIcon(String gameIcon) {
        this.gameIcon = gameIcon;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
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

    public void setIsShowBanner(int isShowBanner) {
        this.isShowBanner = isShowBanner;
    }

    public void setLuckBoxUrl(String luckBoxUrl) {
        this.luckBoxUrl = luckBoxUrl;
    }

    public void setNickName1(String nickName1) {
        this.nickName1 = nickName1;
    }

    public void setNickName2(String nickName2) {
        this.nickName2 = nickName2;
    }

    public void setProfilePath1(String profilePath1) {
        this.profilePath1 = profilePath1;
    }

    public void setProfilePath2(String profilePath2) {
        this.profilePath2 = profilePath2;
    }

    public void setRate(long rate) {
        this.rate = rate;
    }

    public void setSsId1(long ssId1) {
        this.ssId1 = ssId1;
    }

    public void setSsId2(long ssId2) {
        this.ssId2 = ssId2;
    }

    public void setTypeFlag(int typeFlag) {
        this.typeFlag = typeFlag;
    }

    /**
     * Unboxes its argument. setCrId(null) compiles and resolves here because null cannot be an
     * int, then throws NullPointerException.
     */
    public void setCrId(Integer crId) {
        this.crId = crId;
    }

    /**
     * Same unboxing as setCrId(Integer), so a null argument throws NullPointerException.
     */
    public void setGiftNum(Integer giftNum) {
        this.giftNum = giftNum;
    }

    /**
     * Unboxes as well, so a null Integer fails here and leaves the stored value unchanged.
     */
    public void setIsShowBanner(Integer isShowBanner) {
        this.isShowBanner = isShowBanner;
    }
}
