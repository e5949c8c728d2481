/*
 * Serializable bean for the result of a gift request, gathering the gift itself, a box reward, a
 * treasure and lucky-gift rewards into one object. Each field is an independent property read and
 * written through getters and setters with no validation. A caller can fill only the groups that
 * apply, and the rest stay at null or 0. Equality and text form come from Object, so two instances
 * with equal fields are not equal.
 */
package com.alvorix.domain;

import java.io.Serializable;

public class SSGiftAjaxModelDomain implements Serializable {

    /**
     * flag is an int code that this class does not check; any int is accepted.
     */
    private int flag;
    private String giftName;
    /**
     * giftUrl through giftUrl4 are four independent URL slots; none falls back to another when
     * null.
     */
    private String giftUrl;
    private String giftUrl2;
    private String giftUrl3;
    private String giftUrl4;
    private int giftNum;
    private long ssId;
    /**
     * diamonds and giftCode are long while giftNum and rate are int, so values above 2147483647 do
     * not fit giftNum or rate.
     */
    private long diamonds;
    private long giftCode;
    private String giftMemo;
    private int rate;
    /**
     * boxRewardCount is stored as a String, not a number, so any arithmetic on it needs parsing by
     * the caller, and a non-numeric value is accepted as is.
     */
    private String boxRewardUrl;
    private String boxRewardCount;

    /**
     * The treasure fields form their own group, with one id, three URL slots and a name,
     * independent of the gift fields above.
     */
    private long treasureId;
    private String treasureUrl;
    private String treasureUrl2;
    private String treasureUrl3;
    private String treasureName;

    /**
     * The luck fields hold reward amounts and a star id as long values; isLuckMax is an int flag,
     * not a boolean, so any int can be stored.
     */
    private long giftLuckReward;
    private int isLuckMax;
    private long giftLuckStarId;
    private long giftLuckStarReward;


    public String getBoxRewardCount() {
        return boxRewardCount;
    }

    public String getBoxRewardUrl() {
        return boxRewardUrl;
    }

    public long getDiamonds() {
        return diamonds;
    }

    public int getFlag() {
        return flag;
    }

    public long getGiftCode() {
        return giftCode;
    }

    public long getGiftLuckReward() {
        return giftLuckReward;
    }

    public long getGiftLuckStarId() {
        return giftLuckStarId;
    }

    public long getGiftLuckStarReward() {
        return giftLuckStarReward;
    }

    public String getGiftMemo() {
        return giftMemo;
    }

    public String getGiftName() {
        return giftName;
    }

    public int getGiftNum() {
        return giftNum;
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

    public String getGiftUrl4() {
        return giftUrl4;
    }

    public int getIsLuckMax() {
        return isLuckMax;
    }

    public int getRate() {
        return rate;
    }

    public long getSsId() {
        return ssId;
    }

    public long getTreasureId() {
        return treasureId;
    }

    public String getTreasureName() {
        return treasureName;
    }

    public String getTreasureUrl() {
        return treasureUrl;
    }

    public String getTreasureUrl2() {
        return treasureUrl2;
    }

    public String getTreasureUrl3() {
        return treasureUrl3;
    }

    public void setBoxRewardCount(String boxRewardCount) {
        this.boxRewardCount = boxRewardCount;
    }

    public void setBoxRewardUrl(String boxRewardUrl) {
        this.boxRewardUrl = boxRewardUrl;
    }

    public void setDiamonds(long diamonds) {
        this.diamonds = diamonds;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public void setGiftCode(long giftCode) {
        this.giftCode = giftCode;
    }

    public void setGiftLuckReward(long giftLuckReward) {
        this.giftLuckReward = giftLuckReward;
    }

    public void setGiftLuckStarId(long giftLuckStarId) {
        this.giftLuckStarId = giftLuckStarId;
    }

    public void setGiftLuckStarReward(long giftLuckStarReward) {
        this.giftLuckStarReward = giftLuckStarReward;
    }

    public void setGiftMemo(String giftMemo) {
        this.giftMemo = giftMemo;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public void setGiftNum(int giftNum) {
        this.giftNum = giftNum;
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

    public void setGiftUrl4(String giftUrl4) {
        this.giftUrl4 = giftUrl4;
    }

    public void setIsLuckMax(int isLuckMax) {
        this.isLuckMax = isLuckMax;
    }

    public void setRate(int rate) {
        this.rate = rate;
    }

    public void setSsId(long ssId) {
        this.ssId = ssId;
    }

    public void setTreasureId(long treasureId) {
        this.treasureId = treasureId;
    }

    public void setTreasureName(String treasureName) {
        this.treasureName = treasureName;
    }

    public void setTreasureUrl(String treasureUrl) {
        this.treasureUrl = treasureUrl;
    }

    public void setTreasureUrl2(String treasureUrl2) {
        this.treasureUrl2 = treasureUrl2;
    }

    public void setTreasureUrl3(String treasureUrl3) {
        this.treasureUrl3 = treasureUrl3;
    }
}
