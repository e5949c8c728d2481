/*
 * Holds one tag entry with a click count, parent id, state, id, image and name, all read and
 * written through plain accessors.
 */
package com.alvorix.domain;

import java.io.Serializable;

public class SSTagDetailInfoModel implements Serializable {

    private Long clickNum;//点击次数
    private Long parentTagId;//父标签ID
    /**
     * state is the only field with a starting value, 0. The other wrappers and strings read null
     * until set, and setState can still put null back.
     */
    private Integer state=0;
    private Long tagId;//标签ID
    private String tagImg;//标签图像
    private String tagName;//标签名称

    public Long getClickNum() {
        return clickNum;
    }

    public Long getParentTagId() {
        return parentTagId;
    }

    public Integer getState() {
        return state;
    }

    public Long getTagId() {
        return tagId;
    }

    public String getTagImg() {
        return tagImg;
    }

    public String getTagName() {
        return tagName;
    }

    public void setClickNum(Long clickNum) {
        this.clickNum = clickNum;
    }

    public void setParentTagId(Long parentTagId) {
        this.parentTagId = parentTagId;
    }

    public void setState(Integer state) {
        this.state = state;
    }

    public void setTagId(Long tagId) {
        this.tagId = tagId;
    }

    public void setTagImg(String tagImg) {
        this.tagImg = tagImg;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }
}
