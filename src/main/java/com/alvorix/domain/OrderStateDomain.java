/*
 * Holds the status view of one order as a mutable serializable bean: ids, counts and times as
 * long, price type and state as int, and text for the profile path, state and state description.
 * Setters store values without checks and nothing links the fields, so keeping them consistent is
 * up to whoever fills the object.
 */
package com.alvorix.domain;

import java.io.Serializable;

public class OrderStateDomain implements Serializable {
    private long orderId;
    private long ssId;
    private long skillId;
    private long serviceNum;
    /**
     * priceTypeNum and priceType use the same long and int types as the matching fields in
     * OrderDomain, so values can be copied across without conversion.
     */
    private long priceTypeNum;
    private int priceType;
    private long addDate;
    private long serviceStartTime;
    private String profilePath;
    /**
     * orderState as text, state as an int and orderStateDes as a description are each set
     * separately; updating one does not touch the others, so they can disagree unless a caller
     * sets all three together.
     */
    private String orderState;
    private int state;
    private String orderStateDes;
    private String skillTypeName;

    public long getAddDate() {
        return addDate;
    }

    public long getOrderId() {
        return orderId;
    }

    public String getOrderState() {
        return orderState;
    }

    public String getOrderStateDes() {
        return orderStateDes;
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

    public long getServiceNum() {
        return serviceNum;
    }

    public long getServiceStartTime() {
        return serviceStartTime;
    }

    public long getSkillId() {
        return skillId;
    }

    public String getSkillTypeName() {
        return skillTypeName;
    }

    public long getSsId() {
        return ssId;
    }

    public int getState() {
        return state;
    }

    public void setAddDate(long addDate) {
        this.addDate = addDate;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public void setOrderState(String orderState) {
        this.orderState = orderState;
    }

    public void setOrderStateDes(String orderStateDes) {
        this.orderStateDes = orderStateDes;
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

    public void setServiceNum(long serviceNum) {
        this.serviceNum = serviceNum;
    }

    public void setServiceStartTime(long serviceStartTime) {
        this.serviceStartTime = serviceStartTime;
    }

    public void setSkillId(long skillId) {
        this.skillId = skillId;
    }

    public void setSkillTypeName(String skillTypeName) {
        this.skillTypeName = skillTypeName;
    }

    public void setSsId(long ssId) {
        this.ssId = ssId;
    }

    public void setState(int state) {
        this.state = state;
    }
}
