/*
 * Custom attachment of type 38 carrying a single ssId, packed under the key "ssId"; a missing key
 * parses as 0 because getLongValue is used.
 */
package com.alvorix.im.domain;

import com.alibaba.fastjson.JSONObject;

public class BlackListAttachment extends CustomAttachment {
    private long ssId;

    public BlackListAttachment(long ssId) {
        this();
        this.ssId = ssId;
    }

    public long getSsId() {
        return ssId;
    }

    @Override
    protected JSONObject packData() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("ssId", ssId);
        return jsonObject;
    }

    @Override
    protected void parseData(JSONObject jsonObject) {
        this.ssId = jsonObject.getLongValue("ssId");
    }

    public void setSsId(long ssId) {
        this.ssId = ssId;
    }

    /**
     * This no-argument form is what CustomAttachParser builds before filling the field from JSON.
     */
    public BlackListAttachment() {
        super(38);
    }
}
