/*
 * Serializable holder for one work tag: its id, text, add date, linked skill tag id, image URLs, a
 * string flag, a sort number and a state code. Every member is a plain getter or setter.
 */
package com.alvorix.domain;

import java.io.Serializable;

public class GraphicTagDomain implements Serializable{

    private long  workTagId;
    private String workTag;
    private long addDate;
    private long skillTagId;
    private String workTagUrl;
    /**
     * Stored as a String, unlike the int flags in the other classes of this package. It is null
     * until set.
     */
    private String flag;
    /**
     * Only stored here; nothing in this class sorts or compares by it.
     */
    private long sortNum;
    /**
     * Defaults to 0, so a tag whose setType was never called reads as the first state listed in
     * the comment. The setter does not restrict the value.
     */
    private int type;  //0选中 1未选中 2正在上传的
    private String iosCheckTagUrl; //ios未选中的图片地址

    public String getIosCheckTagUrl() {
        return iosCheckTagUrl;
    }

    public void setIosCheckTagUrl(String iosCheckTagUrl) {
        this.iosCheckTagUrl = iosCheckTagUrl;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getWorkTagId() {
        return workTagId;
    }

    public void setWorkTagId(long workTagId) {
        this.workTagId = workTagId;
    }

    public String getWorkTag() {
        return workTag;
    }

    public void setWorkTag(String workTag) {
        this.workTag = workTag;
    }

    public long getAddDate() {
        return addDate;
    }

    public void setAddDate(long addDate) {
        this.addDate = addDate;
    }

    public long getSkillTagId() {
        return skillTagId;
    }

    public void setSkillTagId(long skillTagId) {
        this.skillTagId = skillTagId;
    }

    public String getWorkTagUrl() {
        return workTagUrl;
    }

    public void setWorkTagUrl(String workTagUrl) {
        this.workTagUrl = workTagUrl;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public long getSortNum() {
        return sortNum;
    }

    public void setSortNum(long sortNum) {
        this.sortNum = sortNum;
    }
}
