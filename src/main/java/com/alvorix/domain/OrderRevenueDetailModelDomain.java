/*
 * Holds one revenue detail row: an ssId, a long date, an income amount, and the skill type name
 * and nickname it belongs to, each set and read through plain accessors.
 */
package com.alvorix.domain;

import java.io.Serializable;

public class OrderRevenueDetailModelDomain implements Serializable{
    private long ssId;
    private long date;
    /**
     * Boxed Double, so income is null until set, and unboxing it to double would then throw a
     * NullPointerException.
     */
    private Double income;
    private String skillTypeName;
    private String nickname;

    public long getDate() {
        return date;
    }

    public Double getIncome() {
        return income;
    }

    public String getNickname() {
        return nickname;
    }

    public String getSkillTypeName() {
        return skillTypeName;
    }

    public long getSsId() {
        return ssId;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public void setIncome(Double income) {
        this.income = income;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setSkillTypeName(String skillTypeName) {
        this.skillTypeName = skillTypeName;
    }

    public void setSsId(long ssId) {
        this.ssId = ssId;
    }
}
