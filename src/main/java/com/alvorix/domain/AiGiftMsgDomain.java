package com.alvorix.domain;

import com.google.gson.Gson;

import java.io.Serializable;

/**
 * Ai礼物消息模型
 */
public class AiGiftMsgDomain implements Serializable {
    /**
     * Gson serialises these field names as JSON keys, so renaming a field changes the stored form.
     */
    private String fromNickName;// 送方名称
    private String toNickName;// 接送方名称
    private String giftUrl;// 礼物图片 URL
    private int giftNum;// 礼物个数

    public int getGiftNum() {
        return giftNum;
    }

    public String getFromNickName() {
        return fromNickName;
    }

    public String getGiftUrl() {
        return giftUrl;
    }

    public String getToNickName() {
        return toNickName;
    }

    public void setFromNickName(String fromNickName) {
        this.fromNickName = fromNickName;
    }

    public void setGiftNum(int giftNum) {
        this.giftNum = giftNum;
    }

    public void setGiftUrl(String giftUrl) {
        this.giftUrl = giftUrl;
    }

    public void setToNickName(String toNickName) {
        this.toNickName = toNickName;
    }

    /**
     * Builds a new Gson on every call. The output holds all four fields, with giftNum written even
     * when it is 0.
     */
    public String modelToJson() {
        return new Gson().toJson(this);
    }

    /**
     * Keys absent from the input leave strings null and giftNum 0. Malformed JSON makes Gson
     * throw.
     */
    public static AiGiftMsgDomain jsonToModel(String json) {
        return new Gson().fromJson(json, AiGiftMsgDomain.class);
    }

}
