/*
 * Carries a picture reference as a numeric picId and a picUrl. packData writes them under keys of
 * the same names, and parseData reads them back. A missing id parses as 0 and a missing URL as
 * null. Both constructors pass 43 to CustomAttachment.
 */
package com.alvorix.im.domain;

import com.alibaba.fastjson.JSONObject;

/**
 * Target:GIF表情消息
 */

public class GifExpressionAttachment extends CustomAttachment {
    private long picId;
    private String picUrl;
    /**
     * this() hands 43 to the superclass before the two fields are stored.
     */
    public GifExpressionAttachment(long pic,String picPath) {
        this();
        picId=pic;
        picUrl=picPath;
    }

    public long getPicId() {
        return picId;
    }

    public String getPicUrl() {
        return picUrl;
    }
    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("picId",picId);
        data.put("picUrl",picUrl);
        return data;
    }
    @Override
    protected void parseData(JSONObject data) {
        picId = data.getLongValue("picId");
        picUrl = data.getString("picUrl");
    }

    public void setPicId(long picId) {
        this.picId = picId;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public GifExpressionAttachment() {
        super(43);
    }
}
