/*
 * Holds a room tag with its id, image URL and a list of strings.
 */
package com.alvorix.domain;

import java.io.Serializable;
import java.util.List;

public class SSRecommendRoomTagModel implements Serializable {

    private String roomTag;//房间标签
    private List<String> childRoomProfile;//推荐房间的头像
    /**
     * A primitive long, so an unset id reads 0, not null.
     */
    private long roomTagId;//标签Id
    private String roomTagUrl;

    public List<String> getChildRoomProfile() {
        return childRoomProfile;
    }

    public String getRoomTag() {
        return roomTag;
    }

    public long getRoomTagId() {
        return roomTagId;
    }

    public String getRoomTagUrl() {
        return roomTagUrl;
    }

    /**
     * Stores the caller's list by reference with no copy, so later edits to that list, or to the
     * one the getter returns, change this object.
     */
    public void setChildRoomProfile(List<String> childRoomProfile) {
        this.childRoomProfile = childRoomProfile;
    }

    public void setRoomTag(String roomTag) {
        this.roomTag = roomTag;
    }

    public void setRoomTagId(long roomTagId) {
        this.roomTagId = roomTagId;
    }

    public void setRoomTagUrl(String roomTagUrl) {
        this.roomTagUrl = roomTagUrl;
    }
}
