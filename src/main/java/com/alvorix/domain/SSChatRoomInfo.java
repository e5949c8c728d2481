/*
 * Serializable summary of a chat room: its crId, title, image, online count and flight chess
 * status, each reached through a plain accessor.
 */
package com.alvorix.domain;

import java.io.Serializable;

public class SSChatRoomInfo implements Serializable {
    /**
     * The numeric fields are boxed Long and Integer, so they are null until set; unboxing an unset
     * one into long or int throws NullPointerException.
     */
    private Long crId;
    private Long flightChessStatus;
    private Integer onlineNum;
    private String roomImage;
    private String roomTitle;

    public Long getCrId() {
        return crId;
    }

    public Long getFlightChessStatus() {
        return flightChessStatus;
    }

    public Integer getOnlineNum() {
        return onlineNum;
    }

    public String getRoomImage() {
        return roomImage;
    }

    public String getRoomTitle() {
        return roomTitle;
    }

    public void setCrId(Long crId) {
        this.crId = crId;
    }

    public void setFlightChessStatus(Long flightChessStatus) {
        this.flightChessStatus = flightChessStatus;
    }

    public void setOnlineNum(Integer onlineNum) {
        this.onlineNum = onlineNum;
    }

    public void setRoomImage(String roomImage) {
        this.roomImage = roomImage;
    }

    public void setRoomTitle(String roomTitle) {
        this.roomTitle = roomTitle;
    }
}
