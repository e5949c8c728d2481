/*
 * Holds the data for the sign-in screen: whether today is signed, the streak length, an expiry
 * time, the user type flag and three lists for daily points, streak rewards and new sign-in tasks.
 * It is a serializable bean with plain accessors.
 */
package com.alvorix.domain;

import java.io.Serializable;
import java.util.List;

public class IntegralSignDisplayModelDomain implements Serializable{

    private boolean todaySignFlag;//今天是否签到,true为签到，false为未签到
    private int continueSigndays;//连续签到的天数
    /**
     * A boxed Long, so it is null until set, and unboxing it into a long throws
     * NullPointerException.
     */
    private Long expireTime;//商品过期时间
    /**
     * Boxed as well, so code comparing it to 1 or 0 must handle null first.
     */
    private Integer userFlag;//主播或普通用户,1为主播，0为普通用户

    private List<IntegralBasicTaskDomain> signTaskList;//每日签到所得积分
    private List<ContinueRewardDomain> signCommodityList;//连续签到奖励的商品展示

    /**
     * The only list without a field comment. Like the other two, it is null until its setter runs.
     */
    private List<NewSignTaskDomain> newSignTaskList;

    public int getContinueSigndays() {
        return continueSigndays;
    }

    public Long getExpireTime() {
        return expireTime;
    }

    public List<NewSignTaskDomain> getNewSignTaskList() {
        return newSignTaskList;
    }

    public List<ContinueRewardDomain> getSignCommodityList() {
        return signCommodityList;
    }

    public List<IntegralBasicTaskDomain> getSignTaskList() {
        return signTaskList;
    }

    public Integer getUserFlag() {
        return userFlag;
    }

    /**
     * This getter forms a JavaBeans property named todaySignFlag.
     */
    public boolean isTodaySignFlag() {
        return todaySignFlag;
    }

    /**
     * Stores the streak as given, with no check against negative values.
     */
    public void setContinueSigndays(int continueSigndays) {
        this.continueSigndays = continueSigndays;
    }

    public void setExpireTime(Long expireTime) {
        this.expireTime = expireTime;
    }

    public void setNewSignTaskList(List<NewSignTaskDomain> newSignTaskList) {
        this.newSignTaskList = newSignTaskList;
    }

    public void setSignCommodityList(List<ContinueRewardDomain> signCommodityList) {
        this.signCommodityList = signCommodityList;
    }

    public void setSignTaskList(List<IntegralBasicTaskDomain> signTaskList) {
        this.signTaskList = signTaskList;
    }

    public void setTodaySignFlag(boolean todaySignFlag) {
        this.todaySignFlag = todaySignFlag;
    }

    public void setUserFlag(Integer userFlag) {
        this.userFlag = userFlag;
    }

}
