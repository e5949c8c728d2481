/*
 * Payload-free attachment under type code 47: packData yields an empty object and parseData reads
 * nothing.
 */
package com.alvorix.im.domain;

import com.alibaba.fastjson.JSONObject;

public class TouTiaoAttachment extends CustomAttachment {

    public TouTiaoAttachment() {
        super(47);
    }

    protected JSONObject packData() {
        return new JSONObject();
    }

    protected void parseData(JSONObject data) {
    }

}
