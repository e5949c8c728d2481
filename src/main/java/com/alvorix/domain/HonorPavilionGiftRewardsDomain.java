/*
 * Describes one reward in the honor pavilion: a type code, an amount, a display name and an icon
 * URL.
 */
package com.alvorix.domain;

import java.io.Serializable;

public class HonorPavilionGiftRewardsDomain implements Serializable {

    //1 钻石 2Gold, 3经验，4金色钥匙，5星球水晶
    private int rewardType;
    //奖励值
    private int rewardNum;
    //奖励名称
    private String rewardName;
    //奖励icon
    private String rewardUrl;

    /**
     * Returns the raw code. The field comment lists 1 to 5, and an unset field reads 0, which is
     * not listed.
     */
    public int getRewardType() {
        return rewardType;
    }

    public void setRewardType(int rewardType) {
        this.rewardType = rewardType;
    }

    /**
     * An int amount with no sign or range check.
     */
    public int getRewardNum() {
        return rewardNum;
    }

    public void setRewardNum(int rewardNum) {
        this.rewardNum = rewardNum;
    }

    public String getRewardName() {
        return rewardName;
    }

    public void setRewardName(String rewardName) {
        this.rewardName = rewardName;
    }

    public String getRewardUrl() {
        return rewardUrl;
    }

    public void setRewardUrl(String rewardUrl) {
        this.rewardUrl = rewardUrl;
    }
}
