/*
 * Carries an order tied to a room and an artist, under type code 32. It holds three numeric ids
 * (orderId, roomId, artistId), two display strings (roomTitle, artistName) and an int inviteType.
 * Instances come either from the full constructor or from the no-arg constructor followed by
 * parseData or setters. packData and parseData use identical key names, so a packed object parses
 * back to equal field values.
 */
package com.alvorix.im.domain;

import com.alibaba.fastjson.JSONObject;

public class RoomPaiOrderAttachment extends CustomAttachment {
    private long orderId;
    private long roomId;
    private long artistId;
    private String roomTitle;
    private String artistName;
    private int inviteType;

    /**
     * Delegates to the no-arg constructor so the type code 32 is set in one place.
     */
    public RoomPaiOrderAttachment(long orderId, long roomId, long artistId, String roomTitle, String artistName, int inviteType) {
        this();
        this.orderId = orderId;
        this.roomId = roomId;
        this.artistId = artistId;
        this.roomTitle = roomTitle;
        this.artistName = artistName;
        this.inviteType = inviteType;
    }

    public RoomPaiOrderAttachment() {
        super(32);
    }

    public long getArtistId() {
        return this.artistId;
    }

    public String getArtistName() {
        return this.artistName;
    }

    public int getInviteType() {
        return this.inviteType;
    }

    public long getOrderId() {
        return this.orderId;
    }

    public long getRoomId() {
        return this.roomId;
    }

    public String getRoomTitle() {
        return this.roomTitle;
    }

    /**
     * Each of the six fields is written even when a string is null, so the map holds these six
     * keys.
     */
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("orderId", Long.valueOf(this.orderId));
        data.put("roomId", Long.valueOf(this.roomId));
        data.put("artistId", Long.valueOf(this.artistId));
        data.put("roomTitle", this.roomTitle);
        data.put("artistName", this.artistName);
        data.put("inviteType", Integer.valueOf(this.inviteType));
        return data;
    }

    /**
     * An absent id or inviteType falls back to 0 through getLongValue and getIntValue, and an
     * absent string becomes null.
     */
    protected void parseData(JSONObject data) {
        this.orderId = data.getLongValue("orderId");
        this.roomId = data.getLongValue("roomId");
        this.artistId = data.getLongValue("artistId");
        this.roomTitle = data.getString("roomTitle");
        this.artistName = data.getString("artistName");
        this.inviteType = data.getIntValue("inviteType");
    }

    public void setArtistId(long artistId) {
        this.artistId = artistId;
    }

    public void setArtistName(String artistName) {
        this.artistName = artistName;
    }

    public void setInviteType(int inviteType) {
        this.inviteType = inviteType;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public void setRoomTitle(String roomTitle) {
        this.roomTitle = roomTitle;
    }
}
