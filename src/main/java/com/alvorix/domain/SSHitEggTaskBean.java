/*
 * Plain serializable holder for one task, with getters and setters and no logic or checks of its
 * own. Values hold whatever a caller or deserializer sets; unset fields stay null or 0.
 */
package com.alvorix.domain;

import java.io.Serializable;
import java.util.List;

/**
 * One egg-smashing task (daily, weekly or collecting) with its reward gift. list holds the task's
 * steps; status is 0 unfinished, 1 claimable, 2 claimed, 3 not started and 4 expired. giftType 2
 * marks a reward that can be given away.
 */
public class SSHitEggTaskBean implements Serializable {

    /**
     * The start and end times are kept as the raw strings supplied; nothing here parses or
     * compares them.
     */
    private String endTime;
    private String giftName;
    private int giftType;
    /**
     * Null until set; getList returns this same list instance, so changes a caller makes to it
     * show up in this bean.
     */
    private List<SSHitEggTaskDetailBean> list;
    private String remark;
    private String startTime;
    /**
     * A new bean starts at 0, which reads as unfinished until a value is set.
     */
    private int status;
    private String title;
    private String url;

    public String getEndTime() {
        return endTime;
    }

    public String getGiftName() {
        return giftName;
    }

    public int getGiftType() {
        return giftType;
    }

    public List<SSHitEggTaskDetailBean> getList() {
        return list;
    }

    public String getRemark() {
        return remark;
    }

    public String getStartTime() {
        return startTime;
    }

    public int getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public void setGiftType(int giftType) {
        this.giftType = giftType;
    }

    public void setList(List<SSHitEggTaskDetailBean> list) {
        this.list = list;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
