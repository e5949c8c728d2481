/*
 * Bundle of display data for a user entering a room: name, head and vip images, an optional
 * remark, a high-vip effect set, mount details and an optional CarEnterModel. Instances start from
 * one of the two constructors. setHighVipEnter and setMounts then fill related groups in one call,
 * while the single-field setters change any one value later. Unlike the other domain classes
 * alongside it, it does not implement Serializable, and it has no no-argument constructor.
 */
package com.alvorix.domain;

/**
 * 进房参数实体
 */
public class EnterRoomDomain {

    private String nickName;
    private String vipUrl;
    private String remarkUrl;
    private String remarkType;
    private String headUrl;
    /**
     * The boolean fields carry an is prefix, but their accessors are isVipUpdate/setVipUpdate and
     * isHighVip/setHighVip, so bean introspection sees properties named vipUpdate and highVip.
     */
    private boolean isVipUpdate;

    private String highVipLeftUrl;
    private String highVipRightUrl;
    private String highVipBGUrl;
    private String vipEffectReserveUrl;
    private boolean isHighVip;
    private String stringVipEffectSvgaUrl;
    /**
     * vipLevel is a String, so any numeric comparison of levels needs parsing first.
     */
    private String vipLevel;
    private String vipEnterBgUrl;
    //坐骑名称
    private String mountsName;
    //坐骑动画地址
    private String mountUrl;
    //坐骑语音地址
    private String mountVoiceUrl;

    private CarEnterModel carEnterModel;

    /**
     * Leaves remarkUrl and remarkType null, along with every high-vip, mount and car field.
     */
    public EnterRoomDomain(String nickName, String vipUrl, String headUrl, boolean isVipUpdate) {
        this.nickName = nickName;
        this.vipUrl = vipUrl;
        this.headUrl = headUrl;
        this.isVipUpdate = isVipUpdate;
    }

    /**
     * Same as the four-argument form plus the remark url and type; every other field stays null or
     * false until set.
     */
    public EnterRoomDomain(String nickName, String vipUrl, String remarkUrl, String remarkType, String headUrl, boolean isVipUpdate) {
        this.nickName = nickName;
        this.vipUrl = vipUrl;
        this.remarkUrl = remarkUrl;
        this.remarkType = remarkType;
        this.headUrl = headUrl;
        this.isVipUpdate = isVipUpdate;
    }

    public CarEnterModel getCarEnterModel() {
        return carEnterModel;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public String getHighVipBGUrl() {
        return highVipBGUrl;
    }

    public String getHighVipLeftUrl() {
        return highVipLeftUrl;
    }

    public String getHighVipRightUrl() {
        return highVipRightUrl;
    }

    public String getMountUrl() {
        return mountUrl;
    }

    public String getMountVoiceUrl() {
        return mountVoiceUrl;
    }

    public String getMountsName() {
        return mountsName;
    }

    public String getNickName() {
        return nickName;
    }

    public String getRemarkType() {
        return remarkType;
    }

    public String getRemarkUrl() {
        return remarkUrl;
    }

    public String getStringVipEffectSvgaUrl() {
        return stringVipEffectSvgaUrl;
    }

    public String getVipEffectReserveUrl() {
        return vipEffectReserveUrl;
    }

    public String getVipEnterBgUrl() {
        return vipEnterBgUrl;
    }

    public String getVipLevel() {
        return vipLevel;
    }

    public String getVipUrl() {
        return vipUrl;
    }

    public boolean isHighVip() {
        return isHighVip;
    }

    public boolean isVipUpdate() {
        return isVipUpdate;
    }

    /**
     * Stores the reference as given, so later changes to that CarEnterModel are visible through
     * this object.
     */
    public void setCarEnterModel(CarEnterModel carEnterModel) {
        this.carEnterModel = carEnterModel;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public void setHighVip(boolean highVip) {
        isHighVip = highVip;
    }

    public void setHighVipBGUrl(String highVipBGUrl) {
        this.highVipBGUrl = highVipBGUrl;
    }

    /**
     * Sets all seven high-vip values together; vipEnterBgUrl is not among them and keeps whatever
     * it held. Passing false for isHighVip still stores the given urls.
     */
    public void setHighVipEnter(boolean isHighVip, String highVipLeftUrl, String highVipRightUrl, String highVipBGUrl, String vipEffectReserveUrl, String stringVipEffectSvgaUrl, String vipLevel) {
        this.isHighVip = isHighVip;
        this.highVipLeftUrl = highVipLeftUrl;
        this.highVipRightUrl = highVipRightUrl;
        this.highVipBGUrl = highVipBGUrl;
        this.vipEffectReserveUrl = vipEffectReserveUrl;
        this.stringVipEffectSvgaUrl = stringVipEffectSvgaUrl;
        this.vipLevel = vipLevel;
    }

    public void setHighVipLeftUrl(String highVipLeftUrl) {
        this.highVipLeftUrl = highVipLeftUrl;
    }

    public void setHighVipRightUrl(String highVipRightUrl) {
        this.highVipRightUrl = highVipRightUrl;
    }

    public void setMountUrl(String mountUrl) {
        this.mountUrl = mountUrl;
    }

    public void setMountVoiceUrl(String mountVoiceUrl) {
        this.mountVoiceUrl = mountVoiceUrl;
    }

    /**
     * Replaces the mount name, animation url and voice url at once; passing null for any of them
     * clears that one.
     */
    public void setMounts(String mountsName, String mountUrl, String mountVoiceUrl) {
        this.mountsName = mountsName;
        this.mountUrl = mountUrl;
        this.mountVoiceUrl = mountVoiceUrl;
    }

    public void setMountsName(String mountsName) {
        this.mountsName = mountsName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setRemarkType(String remarkType) {
        this.remarkType = remarkType;
    }

    public void setRemarkUrl(String remarkUrl) {
        this.remarkUrl = remarkUrl;
    }

    public void setStringVipEffectSvgaUrl(String stringVipEffectSvgaUrl) {
        this.stringVipEffectSvgaUrl = stringVipEffectSvgaUrl;
    }

    public void setVipEffectReserveUrl(String vipEffectReserveUrl) {
        this.vipEffectReserveUrl = vipEffectReserveUrl;
    }

    public void setVipEnterBgUrl(String vipEnterBgUrl) {
        this.vipEnterBgUrl = vipEnterBgUrl;
    }

    public void setVipLevel(String vipLevel) {
        this.vipLevel = vipLevel;
    }

    /**
     * Plain assignment; both constructors already set this flag, so this only changes it
     * afterwards.
     */
    public void setVipUpdate(boolean vipUpdate) {
        isVipUpdate = vipUpdate;
    }

    public void setVipUrl(String vipUrl) {
        this.vipUrl = vipUrl;
    }
}
