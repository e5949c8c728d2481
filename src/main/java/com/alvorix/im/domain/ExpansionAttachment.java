/*
 * Custom attachment of type 60 carrying one time string, stored under the JSON key held by
 * KEY_NICK, whose value is "time".
 */
package com.alvorix.im.domain;

import com.alibaba.fastjson.JSONObject;

public class ExpansionAttachment extends  CustomAttachment {
    private String time;

    public ExpansionAttachment() {
        super(60);
    }

    private final String KEY_NICK = "time";

    public String getTime() {
        return time;
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put(KEY_NICK, time);
        return data;
    }

    @Override
    protected void parseData(JSONObject data) {
        // Null when the key is absent.
        time = data.getString(KEY_NICK);
    }

    public void setTime(String time) {
        this.time = time;
    }
}
