/*
 * Payload-free attachment under type code 41: packData returns an empty object and parseData reads
 * nothing.
 */
package com.alvorix.im.domain;

import com.alibaba.fastjson.JSONObject;

public class PrivateLetterAttachment extends CustomAttachment {
    public PrivateLetterAttachment() {
        super(41);
    }

    protected JSONObject packData() {
        return new JSONObject();
    }

    protected void parseData(JSONObject data) {
    }
}
