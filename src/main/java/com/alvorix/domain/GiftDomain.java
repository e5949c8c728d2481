/*
 * Serializable bean of 43 instance fields describing one gift: ids, names, prices, proportions,
 * several image URLs and display settings. Each field is read and written through its own getter
 * and setter, with no validation and no derived values. Five public String constants sit beside
 * the fields, but nothing in this class compares them with giftFlag or any other field. toString
 * gives a readable dump of most fields, but not all of them. The nested BlindFullAnimDomain
 * reference must itself be serializable when non-null for Java serialization of this object to
 * succeed.
 */
package com.alvorix.domain;

import java.io.Serializable;

public class GiftDomain implements Serializable {
    /**
     * Static final String constants are fixed at compile time and inlined into the callers that
     * use them, so changing a value requires recompiling those callers.
     */
    public static final String GIFTFLAG_STAR = "toutiao";
    public static final String GIFTFLAG_MAGIC = "magic";
    public static final String GIFTFLAG_FREE = "free";
    public static final String GIFTFLAG_LUCKY = "lucky";
    public static final String GIFTFLAG_GOLD = "gold_hammer";
    private int amount;
    /**
     * The accessors isAnonymity and setAnonymity expose this as the JavaBeans property anonymity;
     * the field is left out of toString.
     */
    private boolean isAnonymity;
    /**
     * Held by reference: the getter returns the stored object itself, so changes made through it
     * show up here. It is null until set and printed through its own toString.
     */
    private BlindFullAnimDomain blindFullAnimDomain;
    /**
     * The accessors isCheck and setCheck give the JavaBeans property check; toString prints it
     * under the label isCheck.
     */
    private boolean isCheck;
    private String desTwo;
    private String description;
    /**
     * Defaults to 0.0 until set; as a double, a value such as 0.1 is held only approximately.
     */
    private double discountProportion;//打折比例
    private int existExpire;
    /**
     * Kept separately from existExpire; no setter relates the two, and only this one appears in
     * toString.
     */
    private long expireSeconds;
    /**
     * Starts at 1, not 0, so an instance never passed to setFunctionDesc reports 1.
     */
    private int functionDesc = 1;
    private String giftFlag;
    private long giftId;
    private String giftName;
    /**
     * The colour is kept as an unparsed string and the font size as an int defaulting to 0;
     * neither is validated, and toString prints neither.
     */
    private String giftTextColor;
    private int giftTextFontSize;
    private boolean interactionSelect;
    /**
     * A boxed Integer that starts at 1 but can be set to null; a caller that unboxes getLuckType()
     * into an int then gets a NullPointerException. toString does not print it.
     */
    private Integer luckType = 1;
    /**
     * Also boxed but with no initializer, so it is null until set, and unboxing it before
     * setLuckyValue is called throws NullPointerException.
     */
    private Integer luckyValue;
    private long mySsId;//我的ssid
    private int nobleVip;

    private double pamarkindexProportion;//分成比例
    private String pcUrl;

    /**
     * An int, so it holds at most 2147483647, while Gift2Domain.sumPrice and GiftWallInfo.price
     * are longs.
     */
    private int price;
    private String receiveGiftUserAvatorKey;
    private String receiveGiftUserNicknameKey;
    private int selectNum;
    private String sendGiftUserAvatorKey;
    private String sendGiftUserNicknameKey;
    private String sendHead;
    private String sendName;
    private boolean sendOneselfSwitchState;
    private int settleType;
    private String svgaInfo;
    private String toHead;
    private String toNick;
    private long toSsId;//赠送礼物对方的ssid

    private String unitType;
    private String url;
    private String url2;
    private String url3;
    private String url4;
    private String url5;
    /**
     * Kept as a separate string next to url5; neither url5 nor this field appears in toString.
     */
    private String url5CheckSum;

    public int getAmount() {
        return amount;
    }

    public BlindFullAnimDomain getBlindFullAnimDomain() {
        return blindFullAnimDomain;
    }

    public String getDesTwo() {
        return desTwo;
    }

    public String getDescription() {
        return description;
    }

    public double getDiscountProportion() {
        return discountProportion;
    }

    public int getExistExpire() {
        return existExpire;
    }

    public long getExpireSeconds() {
        return expireSeconds;
    }

    public int getFunctionDesc() {
        return functionDesc;
    }

    public String getGiftFlag() {
        return giftFlag;
    }

    public long getGiftId() {
        return giftId;
    }

    public String getGiftName() {
        return giftName;
    }

    public String getGiftTextColor() {
        return giftTextColor;
    }

    public int getGiftTextFontSize() {
        return giftTextFontSize;
    }

    public Integer getLuckType() {
        return luckType;
    }

    public Integer getLuckyValue() {
        return luckyValue;
    }

    public long getMySsId() {
        return mySsId;
    }

    public int getNobleVip() {
        return nobleVip;
    }

    public double getPamarkindexProportion() {
        return pamarkindexProportion;
    }

    public String getPcUrl() {
        return pcUrl;
    }

    public int getPrice() {
        return price;
    }

    public String getReceiveGiftUserAvatorKey() {
        return receiveGiftUserAvatorKey;
    }

    public String getReceiveGiftUserNicknameKey() {
        return receiveGiftUserNicknameKey;
    }

    public int getSelectNum() {
        return selectNum;
    }

    public String getSendGiftUserAvatorKey() {
        return sendGiftUserAvatorKey;
    }

    public String getSendGiftUserNicknameKey() {
        return sendGiftUserNicknameKey;
    }

    public String getSendHead() {
        return sendHead;
    }

    public String getSendName() {
        return sendName;
    }

    public int getSettleType() {
        return settleType;
    }

    public String getSvgaInfo() {
        return svgaInfo;
    }

    public String getToHead() {
        return toHead;
    }

    public String getToNick() {
        return toNick;
    }

    public long getToSsId() {
        return toSsId;
    }

    public String getUnitType() {
        return unitType;
    }

    public String getUrl() {
        return url;
    }

    public String getUrl2() {
        return url2;
    }

    public String getUrl3() {
        return url3;
    }

    public String getUrl4() {
        return url4;
    }

    public String getUrl5() {
        return url5;
    }

    public String getUrl5CheckSum() {
        return url5CheckSum;
    }

    public boolean isAnonymity() {
        return isAnonymity;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public boolean isInteractionSelect() {
        return interactionSelect;
    }

    public boolean isSendOneselfSwitchState() {
        return sendOneselfSwitchState;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setAnonymity(boolean anonymity) {
        isAnonymity = anonymity;
    }

    public void setBlindFullAnimDomain(BlindFullAnimDomain blindFullAnimDomain) {
        this.blindFullAnimDomain = blindFullAnimDomain;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public void setDesTwo(String desTwo) {
        this.desTwo = desTwo;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDiscountProportion(double discountProportion) {
        this.discountProportion = discountProportion;
    }

    public void setExistExpire(int existExpire) {
        this.existExpire = existExpire;
    }

    public void setExpireSeconds(long expireSeconds) {
        this.expireSeconds = expireSeconds;
    }

    public void setFunctionDesc(int functionDesc) {
        this.functionDesc = functionDesc;
    }

    public void setGiftFlag(String giftFlag) {
        this.giftFlag = giftFlag;
    }

    public void setGiftId(long giftId) {
        this.giftId = giftId;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public void setGiftTextColor(String giftTextColor) {
        this.giftTextColor = giftTextColor;
    }

    public void setGiftTextFontSize(int giftTextFontSize) {
        this.giftTextFontSize = giftTextFontSize;
    }

    public void setInteractionSelect(boolean interactionSelect) {
        this.interactionSelect = interactionSelect;
    }

    public void setLuckType(Integer luckType) {
        this.luckType = luckType;
    }

    public void setLuckyValue(Integer luckyValue) {
        this.luckyValue = luckyValue;
    }

    public void setMySsId(long mySsId) {
        this.mySsId = mySsId;
    }

    public void setNobleVip(int nobleVip) {
        this.nobleVip = nobleVip;
    }

    public void setPamarkindexProportion(double pamarkindexProportion) {
        this.pamarkindexProportion = pamarkindexProportion;
    }

    public void setPcUrl(String pcUrl) {
        this.pcUrl = pcUrl;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setReceiveGiftUserAvatorKey(String receiveGiftUserAvatorKey) {
        this.receiveGiftUserAvatorKey = receiveGiftUserAvatorKey;
    }

    public void setReceiveGiftUserNicknameKey(String receiveGiftUserNicknameKey) {
        this.receiveGiftUserNicknameKey = receiveGiftUserNicknameKey;
    }

    public void setSelectNum(int selectNum) {
        this.selectNum = selectNum;
    }

    public void setSendGiftUserAvatorKey(String sendGiftUserAvatorKey) {
        this.sendGiftUserAvatorKey = sendGiftUserAvatorKey;
    }

    public void setSendGiftUserNicknameKey(String sendGiftUserNicknameKey) {
        this.sendGiftUserNicknameKey = sendGiftUserNicknameKey;
    }

    public void setSendHead(String sendHead) {
        this.sendHead = sendHead;
    }

    public void setSendName(String sendName) {
        this.sendName = sendName;
    }

    public void setSendOneselfSwitchState(boolean sendOneselfSwitchState) {
        this.sendOneselfSwitchState = sendOneselfSwitchState;
    }

    public void setSettleType(int settleType) {
        this.settleType = settleType;
    }

    public void setSvgaInfo(String svgaInfo) {
        this.svgaInfo = svgaInfo;
    }

    public void setToHead(String toHead) {
        this.toHead = toHead;
    }

    public void setToNick(String toNick) {
        this.toNick = toNick;
    }

    public void setToSsId(long toSsId) {
        this.toSsId = toSsId;
    }

    public void setUnitType(String unitType) {
        this.unitType = unitType;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUrl2(String url2) {
        this.url2 = url2;
    }

    public void setUrl3(String url3) {
        this.url3 = url3;
    }

    public void setUrl4(String url4) {
        this.url4 = url4;
    }

    public void setUrl5(String url5) {
        this.url5 = url5;
    }

    public void setUrl5CheckSum(String url5CheckSum) {
        this.url5CheckSum = url5CheckSum;
    }

    @Override
    public String toString() {
        // Strings are wrapped in single quotes, so a null shows as 'null'. Twelve fields are
        // omitted: anonymity, existExpire, the two text-style fields, luckType, luckyValue, the
        // four avatar and nickname keys, url5 and url5CheckSum. Two instances that differ only in
        // those fields therefore print identically. blindFullAnimDomain is appended through its
        // own toString, or as null.
        return "GiftDomain{" +
                "giftId=" + giftId +
                ", giftName='" + giftName + '\'' +
                ", amount=" + amount +
                ", price=" + price +
                ", giftFlag='" + giftFlag + '\'' +
                ", description='" + description + '\'' +
                ", url='" + url + '\'' +
                ", url2='" + url2 + '\'' +
                ", settleType=" + settleType +
                ", discountProportion=" + discountProportion +
                ", pamarkindexProportion=" + pamarkindexProportion +
                ", blindFullAnimDomain=" + blindFullAnimDomain +
                ", url3='" + url3 + '\'' +
                ", url4='" + url4 + '\'' +
                ", nobleVip=" + nobleVip +
                ", sendOneselfSwitchState=" + sendOneselfSwitchState +
                ", pcUrl='" + pcUrl + '\'' +
                ", desTwo='" + desTwo + '\'' +
                ", mySsId=" + mySsId +
                ", toSsId=" + toSsId +
                ", isCheck=" + isCheck +
                ", functionDesc=" + functionDesc +
                ", expireSeconds=" + expireSeconds +
                ", interactionSelect=" + interactionSelect +
                ", selectNum=" + selectNum +
                ", unitType='" + unitType + '\'' +
                ", svgaInfo='" + svgaInfo + '\'' +
                ", sendName='" + sendName + '\'' +
                ", sendHead='" + sendHead + '\'' +
                ", toHead='" + toHead + '\'' +
                ", toNick='" + toNick + '\'' +
                '}';
    }
}
