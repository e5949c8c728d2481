/*
 * Wraps a whole ChatRoomInfoDomain under type code 21 and converts it to and from JSON by bean
 * serialisation instead of named keys.
 */
package com.alvorix.im.domain;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alvorix.domain.ChatRoomInfoDomain;

public class SingleChatRoomAttachment extends CustomAttachment {


    ChatRoomInfoDomain chatRoomInfoDomain;


    public SingleChatRoomAttachment(ChatRoomInfoDomain chatRoomInfoDomain) {
        this();
        this.chatRoomInfoDomain = chatRoomInfoDomain;
    }

    SingleChatRoomAttachment() {
        super(21);
    }

    public ChatRoomInfoDomain getKRoomDomain() {
        return this.chatRoomInfoDomain;
    }

    @Override
    protected JSONObject packData() {
        // Serialises the bean to text and parses it again, so the packed keys are whatever
        // properties ChatRoomInfoDomain exposes.
        return JSON.parseObject(JSON.toJSONString(this.chatRoomInfoDomain));
    }

    @Override
    protected void parseData(JSONObject data) {
        this.chatRoomInfoDomain = JSON.parseObject(data.toJSONString(), ChatRoomInfoDomain.class);
    }

}
