/*
 * Describes a shared room under type code 26: the ssId, roomId, showId, roomName, roomImage,
 * free-text content, an int inviteType and an optional shareTitle. The seven-argument constructor
 * fills every field except shareTitle, which only setShareTitle or parseData assign. packData
 * writes all eight keys and parseData reads the same eight. Adding a field therefore means
 * changing the field list, both methods and the accessors together.
 */
package com.alvorix.im.domain;

import com.alibaba.fastjson.JSONObject;

public class ShareRoomAttachment extends CustomAttachment {
    private long ssId;
    private long roomId;
    private long showId;
    private String roomName;
    private String roomImage;
    private String content;
    private int inviteType;
    /**
     * Not a constructor parameter, so after the full constructor it stays null until set, and
     * packData still puts the key with a null value.
     */
    private String shareTitle;

    public ShareRoomAttachment(long ssId, long roomId, long showId, String roomName, String roomImage, String content, int inviteType) {
        this();
        this.ssId = ssId;
        this.roomId = roomId;
        this.showId = showId;
        this.roomName = roomName;
        this.roomImage = roomImage;
        this.content = content;
        this.inviteType = inviteType;
    }

    /**
     * Creates an empty instance with type code 26, and every field keeps its default of 0 or null
     * until parseData or a setter runs.
     */
    public ShareRoomAttachment() {
        super(26);
    }

    public String getContent() {
        return this.content;
    }

    public int getInviteType() {
        return inviteType;
    }

    public long getRoomId() {
        return this.roomId;
    }

    public String getRoomImage() {
        return this.roomImage;
    }

    public String getRoomName() {
        return this.roomName;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public long getShowId() {
        return this.showId;
    }

    public long getSsId() {
        return this.ssId;
    }

    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("ssId", Long.valueOf(this.ssId));
        data.put("roomId", Long.valueOf(this.roomId));
        data.put("showId", Long.valueOf(this.showId));
        data.put("roomName", this.roomName);
        data.put("roomImage", this.roomImage);
        data.put("content", this.content);
        // inviteType is autoboxed here instead of going through Integer.valueOf, which gives the
        // same Integer.
        data.put("inviteType", this.inviteType);
        data.put("shareTitle", this.shareTitle);
        return data;
    }

    /**
     * Missing numeric keys read as 0 and missing strings as null, so a payload without shareTitle
     * leaves that field null.
     */
    protected void parseData(JSONObject data) {
        this.ssId = data.getLongValue("ssId");
        this.roomId = data.getLongValue("roomId");
        this.showId = data.getLongValue("showId");
        this.roomName = data.getString("roomName");
        this.roomImage = data.getString("roomImage");
        this.content = data.getString("content");
        this.inviteType = data.getIntValue("inviteType");
        this.shareTitle = data.getString("shareTitle");
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setInviteType(int inviteType) {
        this.inviteType = inviteType;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public void setRoomImage(String roomImage) {
        this.roomImage = roomImage;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public void setShowId(long showId) {
        this.showId = showId;
    }

    public void setSsId(long ssId) {
        this.ssId = ssId;
    }
}
