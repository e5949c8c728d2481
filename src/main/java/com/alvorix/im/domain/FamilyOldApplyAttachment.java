/*
 * Holds a family id and name, the id ssId, contact strings in qq, phone and wechat, and a desc
 * text for a message attachment. packData puts each field into a JSONObject under a key equal to
 * its name, and parseData reads those seven keys back into the fields. Both constructors pass 24
 * to CustomAttachment.
 */
package com.alvorix.im.domain;

import com.alibaba.fastjson.JSONObject;

/**
 * Target:家族老会员申请消息
 */

public class FamilyOldApplyAttachment extends CustomAttachment {
    private long   ssId;
    private long   familyId;
    private String familyName;
    private String qq;
    private String phone;
    private String wechat;
    private String desc;
    /**
     * Expected order: familyId, familyName, ssId, phone, qq, wechat, desc. Two longs and five
     * Strings mean a misplaced id or contact string still compiles and is stored unnoticed. this()
     * must run first so the superclass receives 24.
     */
    public FamilyOldApplyAttachment(long  mFamilyId, String mFamilyName, long mSsId, String mPhone, String mQq,
                                    String mWecaht, String mDesc){
        this();
        ssId = mSsId;
        familyId =  mFamilyId;
        familyName = mFamilyName;
        phone = mPhone;
        qq = mQq;
        wechat = mWecaht;
        desc = mDesc;
    }
    public String getDesc() {
        return desc;
    }
    public long getFamilyId() {
        return familyId;
    }

    public String getFamilyName() {
        return familyName;
    }

    public String getPhone() {
        return phone;
    }

    public String getQq() {
        return qq;
    }

    public long getSsId() {
        return ssId;
    }

    public String getWechat() {
        return wechat;
    }
    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("familyId",familyId);
        data.put("ssId",ssId);
        data.put("familyName",familyName);
        data.put("phone",phone);
        data.put("qq",qq);
        data.put("wechat",wechat);
        data.put("desc",desc);
        return data;
    }
    @Override
    protected void parseData(JSONObject data) {
        // Absent ids become 0 via getLongValue, and absent strings become null via getString. An
        // incomplete payload does not throw here.
        familyId = data.getLongValue("familyId");
        familyName = data.getString("familyName");
        ssId = data.getLongValue("ssId");
        qq = data.getString("qq");
        phone = data.getString("phone");
        wechat = data.getString("wechat");
        desc = data.getString("desc");
    }
    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setFamilyId(long familyId) {
        this.familyId = familyId;
    }

    public void setFamilyName(String familyName) {
        this.familyName = familyName;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public void setSsId(long ssId) {
        this.ssId = ssId;
    }

    public void setWechat(String wechat) {
        this.wechat = wechat;
    }

    /**
     * This public empty form exists for parseData and the setters to fill in later.
     */
    public FamilyOldApplyAttachment() {
        super(24);
    }
}
