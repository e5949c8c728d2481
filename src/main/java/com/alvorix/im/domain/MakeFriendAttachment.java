/*
 * Sends a message with no payload. packData returns an empty JSONObject, parseData ignores its
 * input, and the constructor passes 48 to CustomAttachment.
 */
package com.alvorix.im.domain;

import com.alibaba.fastjson.JSONObject;

/**
 * Target:聊天室交友
 */

public class MakeFriendAttachment extends CustomAttachment {

    public MakeFriendAttachment() {
        super(48);
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        return data;
    }

    @Override
    protected void parseData(JSONObject data) {

    }
}
