/*
 * Mutable holder for one order or quick-booking entry: order text, price type and amount, service
 * count and start time, skill type id and name, state, a nickname, profile path and vip value, and
 * timestamps. It mixes primitive longs, which read 0 when unset, with boxed Integer fields, which
 * read null. All setters store values without checks.
 */
package com.alvorix.domain;

import java.io.Serializable;

//快速预约、订单
public class RapidOrderDomain implements Serializable{
    private long addDate;
    /**
     * effectiveTime and serviceStartTime are bare longs with no unit fixed here, and the class
     * never compares them with addDate or with each other.
     */
    private long effectiveTime;
    private long id;
    private String nickname;
    private String orderDesc;
    /**
     * Boxed, as are skillTypeId and state, so these three can be null. A caller that assigns
     * getPriceType() to an int when nothing was set throws NullPointerException.
     */
    private Integer priceType;
    private long priceTypeNum;
    private String profilePath;
    /**
     * A plain long set from outside; nothing in the class counts records to produce it.
     */
    private long recordCount;
    private long serviceNum;
    private long serviceStartTime;
    private Integer skillTypeId;
    private String skillTypeName;
    private long ssId;
    /**
     * Order state as a nullable Integer, unlike the primitive int state in PosterActivityDomain,
     * so null and 0 stay distinct here.
     */
    private Integer state;
    private long vip;

    public RapidOrderDomain() {
    }

    public long getAddDate() {
        return addDate;
    }

    public long getEffectiveTime() {
        return effectiveTime;
    }

    public long getId() {
        return id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getOrderDesc() {
        return orderDesc;
    }

    public Integer getPriceType() {
        return priceType;
    }

    public long getPriceTypeNum() {
        return priceTypeNum;
    }

    public String getProfilePath() {
        return profilePath;
    }

    public long getRecordCount() {
        return recordCount;
    }

    public long getServiceNum() {
        return serviceNum;
    }

    public long getServiceStartTime() {
        return serviceStartTime;
    }

    public Integer getSkillTypeId() {
        return skillTypeId;
    }

    public String getSkillTypeName() {
        return skillTypeName;
    }

    public long getSsId() {
        return ssId;
    }

    public Integer getState() {
        return state;
    }

    public long getVip() {
        return vip;
    }

    public void setAddDate(long addDate) {
        this.addDate = addDate;
    }

    public void setEffectiveTime(long effectiveTime) {
        this.effectiveTime = effectiveTime;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setOrderDesc(String orderDesc) {
        this.orderDesc = orderDesc;
    }

    public void setPriceType(Integer priceType) {
        this.priceType = priceType;
    }

    public void setPriceTypeNum(long priceTypeNum) {
        this.priceTypeNum = priceTypeNum;
    }

    public void setProfilePath(String profilePath) {
        this.profilePath = profilePath;
    }

    public void setRecordCount(long recordCount) {
        this.recordCount = recordCount;
    }

    public void setServiceNum(long serviceNum) {
        this.serviceNum = serviceNum;
    }

    public void setServiceStartTime(long serviceStartTime) {
        this.serviceStartTime = serviceStartTime;
    }

    public void setSkillTypeId(Integer skillTypeId) {
        this.skillTypeId = skillTypeId;
    }

    public void setSkillTypeName(String skillTypeName) {
        this.skillTypeName = skillTypeName;
    }

    public void setSsId(long ssId) {
        this.ssId = ssId;
    }

    public void setState(Integer state) {
        this.state = state;
    }

    public void setVip(long vip) {
        this.vip = vip;
    }
}
