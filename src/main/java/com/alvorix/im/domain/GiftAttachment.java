/*
 * Holds a gift message: a numeric giftId plus name, picture, charm count and gift count, with both
 * counts kept as Strings. packData writes the five fields under keys equal to their names.
 * parseData reads them back, giving 0 for a missing id and null for any missing string. Both
 * constructors pass 37 to CustomAttachment.
 */
package com.alvorix.im.domain;

import com.alibaba.fastjson.JSONObject;

/**
 * Target:礼物消息
 */

public class GiftAttachment extends CustomAttachment {
    private long giftId;
    private String giftName;
    private String giftPic;
    /**
     * Counts are held as text, so nothing here checks that they are numeric. A value such as "5"
     * is packed and parsed unchanged.
     */
    private String charmNum;
    private String giftNum;
    /**
     * The argument order is id, name, count, picture, charm, unlike the field order. Four Strings
     * in a row let a swapped count and charm value compile and be stored unnoticed.
     */
    public GiftAttachment(long gift, String name, String num, String  pic, String charm) {
        this();
        giftId = gift;
        giftName = name;
        giftNum = num;
        giftPic = pic;
        charmNum = charm;
    }

    public String getCharmNum() {
        return charmNum;
    }

    public long getGiftId() {
        return giftId;
    }

    public String getGiftName() {
        return giftName;
    }

    public String getGiftNum() {
        return giftNum;
    }

    public String getGiftPic() {
        return giftPic;
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("giftId",giftId);
        data.put("giftName",giftName);
        data.put("giftPic",giftPic);
        data.put("charmNum",charmNum);
        data.put("giftNum",giftNum);
        return data;
    }

    @Override
    protected void parseData(JSONObject data) {
        giftId = data.getLongValue("giftId");
        giftName = data.getString("giftName");
        giftPic = data.getString("giftPic");
        charmNum = data.getString("charmNum");
        giftNum = data.getString("giftNum");
    }

    public void setCharmNum(String charmNum) {
        this.charmNum = charmNum;
    }

    public void setGiftId(long giftId) {
        this.giftId = giftId;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public void setGiftNum(String giftNum) {
        this.giftNum = giftNum;
    }

    public void setGiftPic(String giftPic) {
        this.giftPic = giftPic;
    }

    public GiftAttachment() {
        super(37);
    }
}
