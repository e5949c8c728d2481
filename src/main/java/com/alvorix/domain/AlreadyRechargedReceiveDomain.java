/*
 * One received award with a numeric id and count and name, image and unit text, all copied in and
 * out without checks; the class does not implement Serializable.
 */
package com.alvorix.domain;

public class AlreadyRechargedReceiveDomain {

    private int awardId;
    private String awardName;
    /**
     * Primitive int, so an unset count reads 0 rather than null.
     */
    private int awardNum;
    private String awardImage;
    private String unit;

    public int getAwardId() {
        return awardId;
    }

    public String getAwardImage() {
        return awardImage;
    }

    public String getAwardName() {
        return awardName;
    }

    public int getAwardNum() {
        return awardNum;
    }

    public String getUnit() {
        return unit;
    }

    public void setAwardId(int awardId) {
        this.awardId = awardId;
    }

    public void setAwardImage(String awardImage) {
        this.awardImage = awardImage;
    }

    public void setAwardName(String awardName) {
        this.awardName = awardName;
    }

    public void setAwardNum(int awardNum) {
        this.awardNum = awardNum;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}
