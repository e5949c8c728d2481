/*
 * Wraps a GameInviteDomain as the payload and converts it to and from JSON with fastjson instead
 * of copying fields by hand. Both constructors pass 59 to CustomAttachment.
 */
package com.alvorix.im.domain;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.JSON;
import com.alvorix.domain.GameInviteDomain;

/**
 * 发送游戏邀请
 */

public class GameInviteAttachment2 extends CustomAttachment {

    public GameInviteAttachment2(GameInviteDomain gameInviteDomain) {
        super(59);
        data = gameInviteDomain;
    }

    private GameInviteDomain data;

    public GameInviteDomain getData() {
        return data;
    }

    @Override
    protected JSONObject packData() {
        // With no domain set, a freshly constructed GameInviteDomain is serialized instead, so the
        // payload carries that class's default property values.
        if (data == null) {
            GameInviteDomain gameInviteDomain = new GameInviteDomain();
            return JSON.parseObject(JSON.toJSONString(gameInviteDomain));
        }
        return JSON.parseObject(JSON.toJSONString(data));
    }

    @Override
    protected void parseData(JSONObject jsonObject) {
        // This rebinds by going through JSON text. Incoming keys must match GameInviteDomain's
        // property names to land in its fields.
        data = JSON.parseObject(jsonObject.toJSONString(), GameInviteDomain.class);
    }

    public void setData(GameInviteDomain data) {
        this.data = data;
    }

    public GameInviteAttachment2() {
        super(59);
    }
}
