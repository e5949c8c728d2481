/*
 * Carries a single orderId, written by packData and read by parseData under the key held in
 * KEY_ORDER_ID. An absent key reads as 0. Both constructors pass 23 to CustomAttachment.
 */
package com.alvorix.im.domain;

import com.alibaba.fastjson.JSONObject;

/**
 * Target:订单完成 消息
 */

public class OrderFinishAttachment extends CustomAttachment {
    private long orderId;
    private final String KEY_ORDER_ID  = "orderId";
    public OrderFinishAttachment(long orderId) {
        this();
        this.orderId = orderId;

    }

    public long getOrderId() {
        return orderId;
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put(KEY_ORDER_ID,orderId);
        return data;
    }

    @Override
    protected void parseData(JSONObject data) {
        orderId = data.getLongValue(KEY_ORDER_ID);
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }


    /**
     * Package-private, so only this package can create the empty instance filled by parseData.
     */
    OrderFinishAttachment() {
        super(23);
    }
}
