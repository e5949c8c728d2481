/*
 * Carries the answer to an earlier message, named by messageId, with an accept flag and the
 * familyName involved, under type code 65. packData writes accept, messageId and familyName, and
 * parseData reads the same keys, so the two stay in step.
 */
package com.alvorix.im.domain;

import com.alibaba.fastjson.JSONObject;

public class OutFamilyOperateAttachment extends CustomAttachment {
    private final String KEY_ACCEPT;
    private boolean accept;
    private final String KEY_MSG_ID;
    private String messageId;
    private final String KEY_FAMILY_NAME;
    private String familyName;

    public OutFamilyOperateAttachment(String messageId, boolean accept, String familyName) {
        this();
        this.accept = accept;
        this.messageId = messageId;
        this.familyName = familyName;
    }

    /**
     * Package-private, so only code in this package can build an empty instance, which parseData
     * then fills.
     */
    OutFamilyOperateAttachment() {
        super(65);
        this.KEY_ACCEPT = "accept";
        this.KEY_MSG_ID = "messageId";
        this.KEY_FAMILY_NAME = "familyName";
    }

    public String getFamilyName() {
        return this.familyName;
    }

    public String getMessageId() {
        return this.messageId;
    }

    public boolean isAccept() {
        return this.accept;
    }

    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("accept", Boolean.valueOf(this.accept));
        data.put("messageId", this.messageId);
        data.put("familyName", this.familyName);
        return data;
    }

    protected void parseData(JSONObject data) {
        // A missing or null accept key yields false, so a payload without it reads as not
        // accepted.
        this.accept = data.getBooleanValue("accept");
        this.messageId = data.getString("messageId");
        this.familyName = data.getString("familyName");
    }

    public void setAccept(boolean accept) {
        this.accept = accept;
    }

    public void setFamilyName(String familyName) {
        this.familyName = familyName;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }
}
