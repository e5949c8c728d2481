/*
 * A custom message attachment carrying one long, chatSecond. packData writes it into a JSON object
 * and parseData reads it back under the same key.
 */
package com.alvorix.domain;

import com.alibaba.fastjson.JSONObject;
import com.alvorix.im.domain.CustomAttachment;

public class SingleTimeAttachment extends CustomAttachment{

    private static final String KEY_TIME = "chatSecond";

    private long chatSecond;

    public  SingleTimeAttachment(){
        // Passes the fixed code 33 to CustomAttachment; the long constructor calls this() first,
        // so it shares that code.
        super(33);
    }

    public long getChatSecond() {
        return chatSecond;
    }

    @Override
    protected JSONObject packData() {
        JSONObject jsonObject=new JSONObject();
        jsonObject.put(KEY_TIME,chatSecond);
        return jsonObject;
    }

    @Override
    protected void parseData(JSONObject data) {
        // fastjson's getLongValue yields 0 when the key is absent.
        chatSecond=data.getLongValue(KEY_TIME);
    }

    public void setChatSecond(long chatSecond) {
        this.chatSecond = chatSecond;
    }

    public SingleTimeAttachment(long chatSecond){
        this();
        this.chatSecond=chatSecond;
    }
}
