package com.alvorix.domain;

import java.io.Serializable;

/**
 * A new-user or daily task: its id, description (remark), reward icon and amount, and state (1
 * reward can be claimed, 2 claimed, otherwise not done).
 */
public class TaskDomain implements Serializable {

    private long id;
    private int num;
    private String remark;
    private int state;
    private String url;

    public long getId() {
        return id;
    }

    public int getNum() {
        return num;
    }

    public String getRemark() {
        return remark;
    }

    public int getState() {
        return state;
    }

    public String getUrl() {
        return url;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
