/*
 * Holds one medal entry using wrapper types, so the Integer and Long fields can be null, not just
 * 0; unboxing a null from getAcquire or getMedalId into an int or long throws
 * NullPointerException. Three fields get start values at construction and the rest begin null.
 * Getters and setters pass values through unchanged.
 */
package com.alvorix.domain;

import java.io.Serializable;

public class BadgeTypeDomain implements Serializable {
    /**
     * Null until set, unlike a primitive int; comparing two Integer values with == compares
     * references outside the cached range -128 to 127, so equals or intValue is needed.
     */
    private Integer acquire;
    private String commodityName;
    private String commodityType;
    private String commodityUrl;
    private String expireIconUrl;
    private String iconUrl;
    private String jumpUrl;
    private String medalDes;
    private Long medalId;
    private String medalName;
    private String medalSlogan;
    private String progress;
    private Long skillTypeId;
    private String smallIconUrl;
    /**
     * Has no initializer of its own; it becomes 1 only through the chained assignment on the next
     * field.
     */
    private Integer state;
    /**
     * The chained assignment first sets state to 1 and then gives detailState that same value, so
     * both start at 1. After construction the two are independent: setState does not change
     * detailState, and setDetailState does not change state.
     */
    private Integer detailState = state = 1;
    /**
     * Starts at -1 rather than null, so getCommodityRewardFlag returns -1 until a setter runs;
     * passing null to the setter makes it null.
     */
    private Integer commodityRewardFlag  = -1;

    public Integer getAcquire() {
        return acquire;
    }

    public String getCommodityName() {
        return commodityName;
    }

    public Integer getCommodityRewardFlag() {
        return commodityRewardFlag;
    }

    public String getCommodityType() {
        return commodityType;
    }

    public String getCommodityUrl() {
        return commodityUrl;
    }

    public Integer getDetailState() {
        return detailState;
    }

    public String getExpireIconUrl() {
        return expireIconUrl;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public String getMedalDes() {
        return medalDes;
    }

    public Long getMedalId() {
        return medalId;
    }

    public String getMedalName() {
        return medalName;
    }

    public String getMedalSlogan() {
        return medalSlogan;
    }

    public String getProgress() {
        return progress;
    }

    public Long getSkillTypeId() {
        return skillTypeId;
    }

    public String getSmallIconUrl() {
        return smallIconUrl;
    }

    public Integer getState() {
        return state;
    }

    public void setAcquire(Integer acquire) {
        this.acquire = acquire;
    }

    public void setCommodityName(String commodityName) {
        this.commodityName = commodityName;
    }

    public void setCommodityRewardFlag(Integer commodityRewardFlag) {
        this.commodityRewardFlag = commodityRewardFlag;
    }

    public void setCommodityType(String commodityType) {
        this.commodityType = commodityType;
    }

    public void setCommodityUrl(String commodityUrl) {
        this.commodityUrl = commodityUrl;
    }

    public void setDetailState(Integer detailState) {
        this.detailState = detailState;
    }

    public void setExpireIconUrl(String expireIconUrl) {
        this.expireIconUrl = expireIconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public void setMedalDes(String medalDes) {
        this.medalDes = medalDes;
    }

    public void setMedalId(Long medalId) {
        this.medalId = medalId;
    }

    public void setMedalName(String medalName) {
        this.medalName = medalName;
    }

    public void setMedalSlogan(String medalSlogan) {
        this.medalSlogan = medalSlogan;
    }

    public void setProgress(String progress) {
        this.progress = progress;
    }

    public void setSkillTypeId(Long skillTypeId) {
        this.skillTypeId = skillTypeId;
    }

    public void setSmallIconUrl(String smallIconUrl) {
        this.smallIconUrl = smallIconUrl;
    }

    public void setState(Integer state) {
        this.state = state;
    }
}
