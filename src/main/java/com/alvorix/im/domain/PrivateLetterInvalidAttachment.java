/*
 * Payload-free attachment under type code 42: packData returns an empty JSON object and parseData
 * reads nothing.
 */
package com.alvorix.im.domain;

import com.alibaba.fastjson.JSONObject;

public class PrivateLetterInvalidAttachment extends CustomAttachment {
    public PrivateLetterInvalidAttachment() {
        super(42);
    }

    protected JSONObject packData() {
        return new JSONObject();
    }

    protected void parseData(JSONObject data) {
    }
}
