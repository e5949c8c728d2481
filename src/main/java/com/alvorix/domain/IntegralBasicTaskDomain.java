/*
 * Describes one basic points task: its id, a description and the points it awards.
 */
package com.alvorix.domain;

import java.io.Serializable;

public class IntegralBasicTaskDomain implements Serializable{

    /**
     * Stored as a long even though the listed codes run from 1 to 11.
     */
    private long taskId;//1是签到，2是刮刮卡，3-10是星光活动,11无效
    private String taskDesc;//任务描述
    private int rewardIntegral;//完成任务奖励的积分

    public int getRewardIntegral() {
        return rewardIntegral;
    }

    public String getTaskDesc() {
        return taskDesc;
    }

    public long getTaskId() {
        return taskId;
    }

    public void setRewardIntegral(int rewardIntegral) {
        this.rewardIntegral = rewardIntegral;
    }

    public void setTaskDesc(String taskDesc) {
        this.taskDesc = taskDesc;
    }

    public void setTaskId(long taskId) {
        this.taskId = taskId;
    }

}
