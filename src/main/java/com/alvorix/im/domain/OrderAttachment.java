/*
 * Wraps an OrderDomain as the payload and converts it to and from JSON with fastjson. Every
 * serializable property of OrderDomain travels without listing keys here. The two constructors
 * pass 20 to CustomAttachment.
 */
package com.alvorix.im.domain;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.JSON;
import com.alvorix.domain.OrderDomain;

/**
 * Target:叫单 接单
 */

public class OrderAttachment extends CustomAttachment {

    private OrderDomain orderDomain ;


    public OrderAttachment(OrderDomain response) {
        this();
        this.orderDomain = response;
    }

    public OrderDomain getOrderDomain() {
        return orderDomain;
    }


    @Override
    protected JSONObject packData() {
        return JSON.parseObject(JSON.toJSONString(orderDomain));
    }

    @Override
    protected void parseData(JSONObject data) {
        // This binds through JSON text, so only incoming keys that match OrderDomain's property
        // names are set on the new object.
        orderDomain = JSON.parseObject(data.toJSONString(),OrderDomain.class);
    }

    public void setOrderDomain(OrderDomain orderDomain) {
        this.orderDomain = orderDomain;
    }

    OrderAttachment() {
        super(20);
    }
}
