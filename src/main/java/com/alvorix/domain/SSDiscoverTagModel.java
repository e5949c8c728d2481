/*
 * Serializable bean describing one discover tag: its name, numeric type, icon and the count of
 * people in its rooms.
 */
package com.alvorix.domain;

import java.io.Serializable;

public class SSDiscoverTagModel implements Serializable {


    private String tagName;//	标签名称
    /**
     * Integer rather than int, so the type can be null when unset; unboxing a null into an int
     * throws NullPointerException.
     */
    private Integer type;//	类型：-1经典，-2最新，1声优，2经典，3最热，4剧情，5抖音，6搞笑，7排名
    private String iconUrl;//	图标
    private Integer peopleNum;//	在房间人数

    public String getIconUrl() {
        return iconUrl;
    }

    public Integer getPeopleNum() {
        return peopleNum;
    }

    public String getTagName() {
        return tagName;
    }

    public Integer getType() {
        return type;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setPeopleNum(Integer peopleNum) {
        this.peopleNum = peopleNum;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}
