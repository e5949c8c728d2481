/*
 * Holds thirteen values for one record, read and written through plain accessors with no logic.
 * couponNum and couponShells get explicit zero initializers, while the other eleven fields rely on
 * Java defaults of 0 or null. couponShells is the only boxed field, so unlike the rest it can be
 * set to null and read back as null.
 */
package com.alvorix.domain;

import java.io.Serializable;

public class UserGuardModelDomain implements Serializable {

    private int couponNum = 0;

    /**
     * Boxed Long that starts at 0L. setCouponShells(null) is accepted, and a caller that then
     * unboxes getCouponShells() into a long gets a NullPointerException.
     */
    private Long couponShells = 0L;

    private String des;
    private long expiryDate;
    private long fromSsId;
    private int guardDays;
    private String guardIcoUrl;
    private String guardIcoUrl2;
    private int guardState;
    /**
     * remainTime and expiryDate are separate longs set independently; nothing here derives one
     * from the other.
     */
    private long remainTime;
    private long shellNum;
    private long toSsId;
    private int type;

    /**
     * This is the only constructor and it takes no arguments. Fields keep their initializers, so
     * every other value arrives through the setters.
     */
    public UserGuardModelDomain() {

    }

    public int getCouponNum() {
        return couponNum;
    }

    public Long getCouponShells() {
        return couponShells;
    }

    public String getDes() {
        return this.des;
    }

    public long getExpiryDate() {
        return this.expiryDate;
    }

    public long getFromSsId() {
        return this.fromSsId;
    }

    public int getGuardDays() {
        return this.guardDays;
    }

    public String getGuardIcoUrl() {
        return this.guardIcoUrl;
    }

    public String getGuardIcoUrl2() {
        return this.guardIcoUrl2;
    }

    public int getGuardState() {
        return this.guardState;
    }

    public long getRemainTime() {
        return this.remainTime;
    }

    public long getShellNum() {
        return this.shellNum;
    }

    public long getToSsId() {
        return this.toSsId;
    }

    public int getType() {
        return this.type;
    }

    public void setCouponNum(int couponNum) {
        this.couponNum = couponNum;
    }

    public void setCouponShells(Long couponShells) {
        this.couponShells = couponShells;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public void setExpiryDate(long expiryDate) {
        this.expiryDate = expiryDate;
    }

    public void setFromSsId(long fromSsId) {
        this.fromSsId = fromSsId;
    }

    public void setGuardDays(int guardDays) {
        this.guardDays = guardDays;
    }

    public void setGuardIcoUrl(String guardIcoUrl) {
        this.guardIcoUrl = guardIcoUrl;
    }

    public void setGuardIcoUrl2(String guardIcoUrl2) {
        this.guardIcoUrl2 = guardIcoUrl2;
    }

    public void setGuardState(int guardState) {
        this.guardState = guardState;
    }

    public void setRemainTime(long remainTime) {
        this.remainTime = remainTime;
    }

    public void setShellNum(long shellNum) {
        this.shellNum = shellNum;
    }

    public void setToSsId(long toSsId) {
        this.toSsId = toSsId;
    }

    public void setType(int type) {
        this.type = type;
    }
}
