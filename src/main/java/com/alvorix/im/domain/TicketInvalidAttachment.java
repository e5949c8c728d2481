/*
 * Payload-free attachment under type code 27: packData yields an empty object and parseData reads
 * nothing.
 */
package com.alvorix.im.domain;

import com.alibaba.fastjson.JSONObject;

public class TicketInvalidAttachment extends CustomAttachment {
    public TicketInvalidAttachment() {
        super(27);
    }

    protected JSONObject packData() {
        return new JSONObject();
    }

    protected void parseData(JSONObject data) {
    }
}
