/*
 * Carries an accept flag, the id of the message being answered, and a family name as a reply
 * attachment. The three KEY_ constants are the single source of JSON names for both packData and
 * parseData. Both constructors pass 63 to CustomAttachment.
 */
package com.alvorix.im.domain;

import com.alibaba.fastjson.JSONObject;

/**
 * Target:家族审核处理 消息
 */

public class FamilyOperateAttachment extends CustomAttachment {
    private boolean accept;
    private String messageId;
    private String familyName;

    private final String KEY_ACCEPT  = "accept";
    private final String KEY_MSG_ID  = "messageId";
    private final String KEY_FAMILY_NAME  = "familyName";
    /**
     * Parameters come as id, decision, family name, the same order as the two reply attachments
     * above. this() supplies 63 first.
     */
    public FamilyOperateAttachment(String msgUUId, boolean isAccept, String mFamilyName ) {
        this();
        accept = isAccept;
        messageId = msgUUId;
        familyName = mFamilyName;
    }
    public String getFamilyName() {
        return familyName;
    }

    public String getMessageId() {
        return messageId;
    }

    public boolean isAccept() {
        return accept;
    }
    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put(KEY_ACCEPT,accept);
        data.put(KEY_MSG_ID,messageId);
        data.put(KEY_FAMILY_NAME,familyName);
        return data;
    }

    @Override
    protected void parseData(JSONObject data) {
        // getBooleanValue returns false for an absent key. getString returns null for the two
        // absent text keys.
        accept = data.getBooleanValue(KEY_ACCEPT);
        messageId = data.getString(KEY_MSG_ID);
        familyName = data.getString(KEY_FAMILY_NAME);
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


    /**
     * Package-private, so only this package can build the empty form used before parseData.
     */
    FamilyOperateAttachment() {
        super(63);
    }
}
