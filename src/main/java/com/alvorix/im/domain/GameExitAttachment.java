/*
 * Carries one isFail flag, written and read under the key held in ISFAIL. Both constructors pass
 * 31 to CustomAttachment.
 */
package com.alvorix.im.domain;

import com.alibaba.fastjson.JSONObject;

/**
 * Target:游戏关闭 消息
 */
public class GameExitAttachment extends CustomAttachment {
    private final String ISFAIL= "isFail";
    private boolean isFail ;
    public GameExitAttachment() {
        super(31);
    }
    public boolean isFail() {
        return isFail;
    }
    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put(ISFAIL,isFail);
        return data;
    }
    @Override
    protected void parseData(JSONObject data) {
        isFail = data.getBoolean(ISFAIL);
    }
    public void setFail(boolean fail) {
        isFail = fail;
    }
    /**
     * This calls super(31) directly instead of this(), so the number 31 sits in two constructors
     * and both must change together.
     */
    public GameExitAttachment(boolean fail) {
        super(31);
        isFail = fail;
    }
}
