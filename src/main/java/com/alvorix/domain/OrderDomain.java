/*
 * Holds a single order as a mutable serializable bean, with one party described by ssId, username,
 * nickname and profilePath and the other by the matching to-prefixed fields. Prices, counts, ids
 * and times are all long values, and orderType, state, priceType and classification are int codes.
 * No method computes, validates or links any of them, so whatever the setters receive is what the
 * getters return. Two fields carry explicit defaults, isCheck false and isCanUseCoupon 0, which
 * match what Java would assign anyway.
 */
package com.alvorix.domain;

import java.io.Serializable;

public class OrderDomain implements Serializable {
    private long orderId;
    private String orderNo;
    private long ssId;
    private String profilePath;
    private long toSsId;
    private String toProfilePath;
    /**
     * orderType, state, priceType and classification are bare ints with no range check; an unset
     * one reads as 0, which callers cannot tell apart from an explicit 0.
     */
    private int orderType;
    private int state;
    /**
     * totalPrice, price and discountPrice are stored independently: the class never derives
     * totalPrice from price, priceTypeNum, serviceNum or discountPrice, so a caller that changes
     * one must update the others itself.
     */
    private long totalPrice;
    private long priceTypeNum;
    private int priceType;
    private long price;
    private long discountPrice;
    private long serviceNum;
    private long editDate;
    private long addDate;
    private long serviceStartTime;
    private int classification;
    private int skillTypeId;
    private String skillTypeName; //游戏类型
    private String nickname;
    private String username;
    private String toNickname;
    private String toUsername;
    private String refundReason;
    private long skillId;
    private long effectiveTime;
    private String orderDesc;
    /**
     * ssCouponId and foundSsId are plain longs that read as 0 until set; nothing here checks that
     * they refer to anything.
     */
    private long ssCouponId;
    private long foundSsId;
    /**
     * The field is named isCheck while its accessors are isCheck() and setCheck, so bean
     * introspection reports a property named check; mappers that work on field names see isCheck
     * instead.
     */
    private boolean isCheck = false;
    /**
     * Kept as an int rather than a boolean, so setIsCanUseCoupon accepts any int and callers must
     * compare against the numeric codes they use.
     */
    private int isCanUseCoupon = 0;//是否可使用优惠卷



    public long getAddDate() {
        return addDate;
    }

    public int getClassification() {
        return classification;
    }

    public long getDiscountPrice() {
        return discountPrice;
    }

    public long getEditDate() {
        return editDate;
    }

    public long getEffectiveTime() {
        return effectiveTime;
    }

    public long getFoundSsId() {
        return foundSsId;
    }
    /**
     * Unlike isCheck, this int property keeps its full name, so introspection reports it as
     * isCanUseCoupon.
     */
    public int getIsCanUseCoupon() {
        return isCanUseCoupon;
    }

    public String getNickname() {
        return nickname;
    }

    public String getOrderDesc() {
        return orderDesc;
    }

    public long getOrderId() {
        return orderId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public int getOrderType() {
        return orderType;
    }

    public long getPrice() {
        return price;
    }

    public int getPriceType() {
        return priceType;
    }

    public long getPriceTypeNum() {
        return priceTypeNum;
    }

    public String getProfilePath() {
        return profilePath;
    }

    public String getRefundReason() {
        return refundReason;
    }

    public long getServiceNum() {
        return serviceNum;
    }

    public long getServiceStartTime() {
        return serviceStartTime;
    }

    public long getSkillId() {
        return skillId;
    }

    public int getSkillTypeId() {
        return skillTypeId;
    }

    public String getSkillTypeName() {
        return skillTypeName;
    }

    public long getSsCouponId() {
        return ssCouponId;
    }

    public long getSsId() {
        return ssId;
    }

    public int getState() {
        return state;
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

    public String getToUsername() {
        return toUsername;
    }

    public long getTotalPrice() {
        return totalPrice;
    }

    public String getUsername() {
        return username;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setAddDate(long addDate) {
        this.addDate = addDate;
    }

    /**
     * The parameter is named check, so the bare assignment reaches the field isCheck without this;
     * renaming the parameter to isCheck would make the line assign the parameter to itself.
     */
    public void setCheck(boolean check) {
        isCheck = check;
    }

    public void setClassification(int classification) {
        this.classification = classification;
    }

    public void setDiscountPrice(long discountPrice) {
        this.discountPrice = discountPrice;
    }

    public void setEditDate(long editDate) {
        this.editDate = editDate;
    }

    public void setEffectiveTime(long effectiveTime) {
        this.effectiveTime = effectiveTime;
    }

    public void setFoundSsId(long foundSsId) {
        this.foundSsId = foundSsId;
    }

    public void setIsCanUseCoupon(int isCanUseCoupon) {
        this.isCanUseCoupon = isCanUseCoupon;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setOrderDesc(String orderDesc) {
        this.orderDesc = orderDesc;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public void setPrice(long price) {
        this.price = price;
    }

    public void setPriceType(int priceType) {
        this.priceType = priceType;
    }

    public void setPriceTypeNum(long priceTypeNum) {
        this.priceTypeNum = priceTypeNum;
    }

    public void setProfilePath(String profilePath) {
        this.profilePath = profilePath;
    }

    public void setRefundReason(String refundReason) {
        this.refundReason = refundReason;
    }

    public void setServiceNum(long serviceNum) {
        this.serviceNum = serviceNum;
    }

    public void setServiceStartTime(long serviceStartTime) {
        this.serviceStartTime = serviceStartTime;
    }

    public void setSkillId(long skillId) {
        this.skillId = skillId;
    }

    public void setSkillTypeId(int skillTypeId) {
        this.skillTypeId = skillTypeId;
    }

    public void setSkillTypeName(String skillTypeName) {
        this.skillTypeName = skillTypeName;
    }

    public void setSsCouponId(long ssCouponId) {
        this.ssCouponId = ssCouponId;
    }

    public void setSsId(long ssId) {
        this.ssId = ssId;
    }

    public void setState(int state) {
        this.state = state;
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

    public void setToUsername(String toUsername) {
        this.toUsername = toUsername;
    }

    public void setTotalPrice(long totalPrice) {
        this.totalPrice = totalPrice;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
