/*
 * Mutable JavaBean carrying a room's id, cover image, title and a show id, with one plain getter
 * and setter per field.
 */
package com.alvorix.domain;

import java.io.Serializable;

public class SelectTypeDomain implements Serializable {
    private long crId;//初始默认为0
    private String roomImage;//封面图
    private String roomTitle;//房间标题
    /**
     * Primitive long like crId, so it reads 0 when never set and cannot be null.
     */
    private long showId;

    public long getCrId() {
        return crId;
    }
    public String getRoomImage() {
        return roomImage;
    }
    public String getRoomTitle() {
        return roomTitle;
    }
    public long getShowId() {
        return showId;
    }
    public void setCrId(long crId) {
        this.crId = crId;
    }
    public void setRoomImage(String roomImage) {
        this.roomImage = roomImage;
    }
    public void setRoomTitle(String roomTitle) {
        this.roomTitle = roomTitle;
    }
    public void setShowId(long showId) {
        this.showId = showId;
    }
}
