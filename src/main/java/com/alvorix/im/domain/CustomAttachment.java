/*
 * Base for custom IM attachments: each subclass fixes a numeric type in its constructor and
 * supplies packData and parseData for its payload. toJson wraps the payload in the shared
 * type/data envelope, and fromJson is how the parser fills a freshly created instance.
 */
package com.alvorix.im.domain;

import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

public  abstract class  CustomAttachment implements MsgAttachment {

    protected  int type;

    public CustomAttachment(int type) {
        this.type = type;
    }

    /**
     * 将自定义消息的各字段封装为JSONObject
     *
     * @return JSONObject
     */
    protected  abstract JSONObject packData();

    /**
     * 解析自定义消息中的各字段
     *
     * @param data JSONObject
     */
    protected abstract void parseData( JSONObject data);

    /**
     * A null data object is ignored, so parseData is not called with null from here.
     */
    public  void fromJson(JSONObject data) {
        if(data != null){
            parseData(data);
        }
    }

    public int getType() {
        return type;
    }

    /**
     * The boolean argument is not used; the same JSON is produced either way.
     */
    @Override
    public String toJson(boolean b) {
        return CustomAttachParser.packData(type, packData());
    }
}
