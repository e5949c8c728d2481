/*
 * Represents one registration welfare task: its id, a title, start and end dates held as strings,
 * a claim state, and two lists. awardList holds SSWelfareTaskAwardModel entries, and taskList
 * holds SSWelfareTaskModel nodes, each with its own awardList2. The class only stores these
 * values; no method parses the dates or derives taskState from the task list.
 */
package com.alvorix.domain;

import java.io.Serializable;
import java.util.List;

/**
 * 实体类：单日注册福利任务
 */
public class SSWelfareRegisterTaskModel implements Serializable {
    private long taskId;
    private String startDate;
    private String endDate;
    private String taskTitle;
    /**
     * Starts at 0, which is outside the two codes the comment names, so a check against 1 or 2
     * matches neither until setTaskState runs.
     */
    private int taskState=0; //1可领取 2已领取
    /**
     * Both list setters keep the reference passed in, and both lists are null until set.
     */
    private List<SSWelfareTaskAwardModel> awardList;
    private List<SSWelfareTaskModel> taskList;

    public List<SSWelfareTaskModel> getTaskList() {
        return taskList;
    }

    public void setTaskList(List<SSWelfareTaskModel> taskList) {
        this.taskList = taskList;
    }

    public long getTaskId() {
        return taskId;
    }

    public void setTaskId(long taskId) {
        this.taskId = taskId;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getTaskTitle() {
        return taskTitle;
    }

    public void setTaskTitle(String taskTitle) {
        this.taskTitle = taskTitle;
    }

    public int getTaskState() {
        return taskState;
    }

    public void setTaskState(int taskState) {
        this.taskState = taskState;
    }

    public List<SSWelfareTaskAwardModel> getAwardList() {
        return awardList;
    }

    public void setAwardList(List<SSWelfareTaskAwardModel> awardList) {
        this.awardList = awardList;
    }
}
