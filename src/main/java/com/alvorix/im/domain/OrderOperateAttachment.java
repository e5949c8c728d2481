/*
 * Carries an accept flag, a uuId string and an orderId. packData and parseData take their JSON
 * names from the same three KEY_ fields, keeping written and read names aligned. Both constructors
 * pass 22 to CustomAttachment.
 */
package com.alvorix.im.domain;

import com.alibaba.fastjson.JSONObject;

/**
 * Target:订单审核处理 消息
 * accept : 是否接单成功
 * messageId : 即 uuId
 */

public class OrderOperateAttachment extends CustomAttachment {
    private boolean accept;
    private String uuId;
    private long orderId;
    private String KEY_ACCEPT  = "accept";
    /**
     * uuId travels under the JSON key "messageId", not "uuId", so anything reading the payload
     * must look for "messageId".
     */
    private String KEY_UUID   = "messageId";
    private String KEY_ORDER_ID   = "orderId";


    /**
     * The order here is accept, uuId, orderId, which differs from the message-id-first order of
     * the family reply attachments above. this() supplies 22 first.
     */
    public OrderOperateAttachment(boolean mAccept,String mUuId,long orderId) {
        this();
        accept = mAccept;
        uuId = mUuId;
        this.orderId = orderId;

    }

    public long getOrderId() {
        return orderId;
    }

    public String getUuId() {
        return uuId;
    }

    public boolean isAccept() {
        return accept;
    }
    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put(KEY_ACCEPT,accept);
        data.put(KEY_UUID,uuId);
        data.put(KEY_ORDER_ID,orderId);
        return data;
    }
    @Override
    protected void parseData(JSONObject data) {
        // A missing accept reads as false and a missing messageId as null.
        accept = data.getBooleanValue(KEY_ACCEPT);
        uuId = data.getString(KEY_UUID);
        orderId = data.getLong(KEY_ORDER_ID);

    }
    public void setAccept(boolean accept) {
        this.accept = accept;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public void setUuId(String uuId) {
        this.uuId = uuId;
    }

    OrderOperateAttachment() {
        super(22);
    }
}
