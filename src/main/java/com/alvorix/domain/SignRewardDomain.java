/*
 * Describes one reward entry: a day number, a reward id, name, count, type id and image URL, each
 * with a plain getter and setter.
 */
package com.alvorix.domain;

import java.io.Serializable;

public class SignRewardDomain implements Serializable {

    /**
     * The int fields start at 0 and the strings at null, so an entry never filled reads as day 0
     * with a count of 0. No value is range-checked.
     */
    private int day;
    private int rewardId;
    private String rewardName;
    private int rewardNum;
    private int rewardTypeId;
    private String rewardUrl;

    public int getDay() {
        return day;
    }

    public int getRewardId() {
        return rewardId;
    }

    public String getRewardName() {
        return rewardName;
    }

    public int getRewardNum() {
        return rewardNum;
    }

    public int getRewardTypeId() {
        return rewardTypeId;
    }

    public String getRewardUrl() {
        return rewardUrl;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public void setRewardId(int rewardId) {
        this.rewardId = rewardId;
    }

    public void setRewardName(String rewardName) {
        this.rewardName = rewardName;
    }

    public void setRewardNum(int rewardNum) {
        this.rewardNum = rewardNum;
    }

    public void setRewardTypeId(int rewardTypeId) {
        this.rewardTypeId = rewardTypeId;
    }

    public void setRewardUrl(String rewardUrl) {
        this.rewardUrl = rewardUrl;
    }
}
