/*
 * Holds a roomId, an hbPassword string, the extension text and an hbId. packData writes each under
 * a key equal to its field name, and parseData reads all four back. Both constructors pass 29 to
 * CustomAttachment.
 */
package com.alvorix.im.domain;

import com.alibaba.fastjson.JSONObject;

/**
 * Target:口令消息
 */

public class HBPasswordAttachment extends CustomAttachment {
    private long roomId;
    private String hbPassword;
    private String extension;//	：口令红包的口令话
    private long hbId;
    /**
     * The argument order is roomId, hbPassword, extension, hbId. The two longs can be swapped, and
     * so can the two Strings, without a compile error, so callers must keep this order.
     */
    public HBPasswordAttachment(long mRoomId, String mHbPassword, String mExtension, long mHbId) {
        this();
        roomId = mRoomId;
        hbPassword = mHbPassword;
        extension = mExtension;
        hbId = mHbId;
    }

    public String getExtension() {
        return extension;
    }

    public long getHbId() {
        return hbId;
    }

    public String getHbPassword() {
        return hbPassword;
    }

    public long getRoomId() {
        return roomId;
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("roomId",roomId);
        data.put("hbPassword",hbPassword);
        data.put("extension",extension);
        data.put("hbId",hbId);
        return data;
    }

    @Override
    protected void parseData(JSONObject data) {
        // Missing ids parse as 0 via getLongValue, and missing text keys parse as null via
        // getString.
        roomId = data.getLongValue("roomId");
        hbPassword =data.getString("hbPassword");
        extension =data.getString("extension");
        hbId =data.getLongValue("hbId");
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }

    public void setHbId(long hbId) {
        this.hbId = hbId;
    }

    public void setHbPassword(String hbPassword) {
        this.hbPassword = hbPassword;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public HBPasswordAttachment() {
        super(29);
    }
}
