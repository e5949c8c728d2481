/*
 * Holds the outcome of one sign-in: points earned, the user type, a normal-reward flag, an
 * extra-reward flag, a commodity URL and description, and the award list. All numeric and flag
 * fields are boxed, so each reads null until set.
 */
package com.alvorix.domain;

import java.io.Serializable;
import java.util.List;

public class IntegralSignRewardDomain implements Serializable{

    private Integer integral;//签到所得积分
    private Integer userFlag;//主播或普通用户,1为主播，0为普通用户
    /**
     * A boxed Boolean, so writing if (getSignFlag()) throws NullPointerException when it was never
     * set.
     */
    private Boolean signFlag;//true为正常签到奖励
    /**
     * Boxed like signFlag, with the same null behaviour. No accessor ties it to commodityUrl or
     * commodityDesc.
     */
    private Boolean extraReward;
    private String commodityUrl;
    private String commodityDesc;
    /**
     * Returned as the stored reference, which is null until setAwardList runs.
     */
    private List<NewSignTaskAwardDomain> awardList;

    public List<NewSignTaskAwardDomain> getAwardList() {
        return awardList;
    }

    public String getCommodityDesc() {
        return commodityDesc;
    }

    public String getCommodityUrl() {
        return commodityUrl;
    }

    public Boolean getExtraReward() {
        return extraReward;
    }

    public Integer getIntegral() {
        return integral;
    }

    public Boolean getSignFlag() {
        return signFlag;
    }

    public Integer getUserFlag() {
        return userFlag;
    }

    public void setAwardList(List<NewSignTaskAwardDomain> awardList) {
        this.awardList = awardList;
    }

    public void setCommodityDesc(String commodityDesc) {
        this.commodityDesc = commodityDesc;
    }

    public void setCommodityUrl(String commodityUrl) {
        this.commodityUrl = commodityUrl;
    }

    public void setExtraReward(Boolean extraReward) {
        this.extraReward = extraReward;
    }

    public void setIntegral(Integer integral) {
        this.integral = integral;
    }

    public void setSignFlag(Boolean signFlag) {
        this.signFlag = signFlag;
    }

    public void setUserFlag(Integer userFlag) {
        this.userFlag = userFlag;
    }

}
