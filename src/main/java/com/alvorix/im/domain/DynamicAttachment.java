/*
 * Custom attachment of type 54 whose payload is a whole DynamicDomain, converted to and from JSON
 * by fastjson bean mapping rather than field by field.
 */
package com.alvorix.im.domain;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.JSON;
import com.alvorix.domain.DynamicDomain;

public class DynamicAttachment extends CustomAttachment {
    private DynamicDomain data;

    public DynamicAttachment(DynamicDomain dynamicDomain) {
        this();
        this.data = dynamicDomain;
    }

    public DynamicDomain getData() {
        return data;
    }

    @Override
    protected JSONObject packData() {
        // With no domain set, a default DynamicDomain is serialized instead, so the data object is
        // always present in the envelope.
        if (null == data) {
            return JSON.parseObject(JSON.toJSONString(new DynamicDomain()));
        }

        return JSON.parseObject(JSON.toJSONString(data));
    }

    @Override
    protected void parseData(JSONObject data) {
        this.data = JSON.parseObject(data.toJSONString(), DynamicDomain.class);
    }

    public void setData(DynamicDomain data) {
        this.data = data;
    }

    public DynamicAttachment() {
        super(54);
    }
}
