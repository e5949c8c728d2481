/*
 * Carries an orderId and an int stateType, packed under keys of the same names and read back by
 * parseData. Both constructors pass 34 to CustomAttachment.
 */
package com.alvorix.im.domain;

import com.alibaba.fastjson.JSONObject;

/**
 * Target:服务状态变更 消息
 */

public class OrderStateMsgAttachment extends CustomAttachment {
    private long orderId;
    private int stateType;
    /**
     * this() passes 34 to the superclass before the order id and state number are stored.
     */
    public OrderStateMsgAttachment(long mOrderId, int mStateType) {
        this();
        orderId = mOrderId;
        stateType = mStateType;
    }

    public long getOrderId() {
        return orderId;
    }

    public int getStateType() {
        return stateType;
    }
    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("orderId",orderId);
        data.put("stateType",stateType);
       return data;
    }
    @Override
    protected void parseData(JSONObject data) {
        orderId = data.getLongValue("orderId");
        // getIntValue returns 0 when the key is absent, so a payload without stateType reads as 0.
        // The number is carried as given, with no range check here.
        stateType = data.getIntValue("stateType");
    }
    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public void setStateType(int stateType) {
        this.stateType = stateType;
    }

    public OrderStateMsgAttachment() {
        super(34);
    }
}
