/*
 * Holds one daily task node: its id, a count taskNum, a completion-type code, icon and description
 * text, a spare string reserveParam, a state code, a VIP icon URL, two recharge amounts and
 * awardList2 of SSWelfareTaskAwardModel. Instances are held in
 * SSWelfareRegisterTaskModel.taskList. Every method is a plain getter or setter; nothing compares
 * taskNum with progress or sets taskState on its own.
 */
package com.alvorix.domain;

import java.io.Serializable;
import java.util.List;

/**
 * 实体：每天任务节点
 */
public class SSWelfareTaskModel implements Serializable {

    private long taskId;
    private int taskNum;
    /**
     * An open int code; the comment lists 1 to 4 and trails off, and nothing here restricts the
     * field to the listed values.
     */
    private int taskAttainType; //1充值小于5元 2完成订单 3用户查看我的相册 4查看本周人气之星 ...
    private String taskIcon;
    private String taskDes;
    private String reserveParam;
    /**
     * A fresh object reads 0, the not-completed code; the comment names only 0 and 2, yet the
     * field accepts any int.
     */
    private int taskState; //0未完成 2已完成
    private String vipIconUrl;
    /**
     * nowRechargePrice and totalRechargePrice are independent longs; nothing here keeps the
     * current amount at or below the total or computes progress from them.
     */
    private long nowRechargePrice;
    private long totalRechargePrice;
    private List<SSWelfareTaskAwardModel> awardList2;

    public List<SSWelfareTaskAwardModel> getAwardList2() {
        return awardList2;
    }

    public void setAwardList2(List<SSWelfareTaskAwardModel> awardList2) {
        this.awardList2 = awardList2;
    }

    public long getNowRechargePrice() {
        return nowRechargePrice;
    }

    public void setNowRechargePrice(long nowRechargePrice) {
        this.nowRechargePrice = nowRechargePrice;
    }

    public long getTotalRechargePrice() {
        return totalRechargePrice;
    }

    public void setTotalRechargePrice(long totalRechargePrice) {
        this.totalRechargePrice = totalRechargePrice;
    }

    public String getVipIconUrl() {
        return vipIconUrl;
    }

    public void setVipIconUrl(String vipIconUrl) {
        this.vipIconUrl = vipIconUrl;
    }

    public int getTaskState() {
        return taskState;
    }

    public void setTaskState(int taskState) {
        this.taskState = taskState;
    }

    public long getTaskId() {
        return taskId;
    }

    public void setTaskId(long taskId) {
        this.taskId = taskId;
    }

    public int getTaskNum() {
        return taskNum;
    }

    public void setTaskNum(int taskNum) {
        this.taskNum = taskNum;
    }

    public int getTaskAttainType() {
        return taskAttainType;
    }

    public void setTaskAttainType(int taskAttainType) {
        this.taskAttainType = taskAttainType;
    }

    public String getTaskIcon() {
        return taskIcon;
    }

    public void setTaskIcon(String taskIcon) {
        this.taskIcon = taskIcon;
    }

    public String getTaskDes() {
        return taskDes;
    }

    public void setTaskDes(String taskDes) {
        this.taskDes = taskDes;
    }

    public String getReserveParam() {
        return reserveParam;
    }

    public void setReserveParam(String reserveParam) {
        this.reserveParam = reserveParam;
    }
}
