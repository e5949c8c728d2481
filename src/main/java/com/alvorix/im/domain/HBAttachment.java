/*
 * Carries a numeric hbId and a blessing string. packData writes them under the keys "hbId" and
 * "blessing", and parseData reads them back. Both constructors pass 28 to CustomAttachment.
 */
package com.alvorix.im.domain;

import com.alibaba.fastjson.JSONObject;

/**
 * Target:红包消息
 */

public class HBAttachment extends CustomAttachment {
    private long hbId;
    private String blessing;//	：红包祝福语（就是留言）

    public HBAttachment(long mHBid, String mBlessing) {
        this();
        hbId = mHBid;
        blessing =mBlessing;
    }

    public String getBlessing() {
        return blessing;
    }

    public long getHbId() {
        return hbId;
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("hbId",hbId);
        data.put("blessing",blessing);
        return data;
    }

    @Override
    protected void parseData(JSONObject data) {
        // A missing hbId parses as 0 and a missing blessing as null, with no exception for
        // incomplete input.
        hbId = data.getLongValue("hbId");
        blessing =data.getString("blessing");
    }

    public void setBlessing(String blessing) {
        this.blessing = blessing;
    }

    public void setHbId(long hbId) {
        this.hbId = hbId;
    }

    public HBAttachment() {
        super(28);
    }
}
