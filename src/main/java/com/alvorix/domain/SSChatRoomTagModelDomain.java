/*
 * Serializable room tag. It holds the tag text and id, two iOS image URLs and a selection flag,
 * each exposed through a plain accessor.
 */
package com.alvorix.domain;

import java.io.Serializable;

public class SSChatRoomTagModelDomain implements Serializable {
    private String iosCheckRoomTagColorUrl;
    private String iosCheckRoomTagUrl;
    private String roomTag;
    /**
     * roomTagId is a boxed Long and is null until set, so unboxing it into long before a set
     * throws NullPointerException.
     */
    private Long roomTagId;
    /**
     * isSelect is a boxed Boolean and null until set. Its accessors are named getSelect and
     * setSelect, so JavaBeans naming derives a property called select rather than isSelect.
     */
    private Boolean isSelect;
    

    public String getIosCheckRoomTagColorUrl() {
        return iosCheckRoomTagColorUrl;
    }

    public String getIosCheckRoomTagUrl() {
        return iosCheckRoomTagUrl;
    }

    public String getRoomTag() {
        return roomTag;
    }

    public Long getRoomTagId() {
        return roomTagId;
    }

    public Boolean getSelect() {
        return isSelect;
    }

    public void setIosCheckRoomTagColorUrl(String iosCheckRoomTagColorUrl) {
        this.iosCheckRoomTagColorUrl = iosCheckRoomTagColorUrl;
    }

    public void setIosCheckRoomTagUrl(String iosCheckRoomTagUrl) {
        this.iosCheckRoomTagUrl = iosCheckRoomTagUrl;
    }

    public void setRoomTag(String roomTag) {
        this.roomTag = roomTag;
    }

    public void setRoomTagId(Long roomTagId) {
        this.roomTagId = roomTagId;
    }

    public void setSelect(Boolean select) {
        isSelect = select;
    }
}
