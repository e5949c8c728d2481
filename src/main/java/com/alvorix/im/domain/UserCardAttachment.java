/*
 * Wraps a UserCardDomain under type code 53 and maps it to and from JSON through fastjson bean
 * serialisation.
 */
package com.alvorix.im.domain;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alvorix.domain.UserCardDomain;

public class UserCardAttachment extends CustomAttachment {

    private UserCardDomain data;

    public UserCardAttachment(UserCardDomain data) {
        super(53);
        this.data = data;
    }

    public UserCardAttachment() {
        super(53);
    }

    public UserCardDomain getUserCardDomain() {
        return this.data;
    }

    public void setUserCardDomain(UserCardDomain domain) {
        this.data = domain;
    }


    @Override
    protected JSONObject packData() {
        // A null data is replaced by a newly built UserCardDomain, so packing never serialises
        // null and yields that class's default property values.
        return data == null ? JSON.parseObject(JSON.toJSONString(new UserCardDomain())) : JSON.parseObject(JSON.toJSONString(data));
    }

    @Override
    protected void parseData(JSONObject data) {
        this.data = JSON.parseObject(data.toJSONString(), UserCardDomain.class);
    }

}
