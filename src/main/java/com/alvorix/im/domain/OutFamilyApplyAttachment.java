/*
 * Carries a request from a user about a family, identified by familyId and familyName, together
 * with the applicant's ssId, nickname and username and a free-text desc, under type code 64. The
 * full constructor copies the applicant fields out of a UserDomain once, so later changes to that
 * UserDomain are not seen here. packData writes the six fields under fixed keys and parseData
 * reads the same keys back, so the two must change together to keep a round trip lossless.
 */
package com.alvorix.im.domain;

import com.alibaba.fastjson.JSONObject;
import com.alvorix.domain.UserDomain;

public class OutFamilyApplyAttachment extends CustomAttachment {
    private long familyId;
    private long ssId;
    private String familyName;
    private String desc;

    private String nickname;
    private String username;

    /**
     * apply must be non-null, because its getters are called directly. this() runs first so the
     * parent receives the type code before any field is set.
     */
    public OutFamilyApplyAttachment(long familyId, String familyName, UserDomain apply, String desc) {
        this();
        this.ssId = apply.getSsId();
        this.nickname = apply.getNickname();
        this.username = apply.getUsername();
        this.familyId = familyId;
        this.familyName = familyName;
        this.desc = desc;
    }

    public OutFamilyApplyAttachment() {
        super(64);
    }

    public String getDesc() {
        return this.desc;
    }

    public long getFamilyId() {
        return this.familyId;
    }

    public String getFamilyName() {
        return this.familyName;
    }

    public String getNickname() {
        return this.nickname;
    }

    public long getSsId() {
        return this.ssId;
    }

    public String getUsername() {
        return this.username;
    }

    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("familyId", Long.valueOf(this.familyId));
        data.put("ssId", Long.valueOf(this.ssId));
        data.put("familyName", this.familyName);
        data.put("desc", this.desc);
        data.put("username", this.username);
        data.put("nickname", this.nickname);
        return data;
    }

    /**
     * A missing numeric key becomes 0 through getLongValue, while a missing string key leaves the
     * field null.
     */
    protected void parseData(JSONObject data) {
        this.familyId = data.getLongValue("familyId");
        this.familyName = data.getString("familyName");
        this.ssId = data.getLongValue("ssId");
        this.desc = data.getString("desc");
        this.nickname = data.getString("nickname");
        this.username = data.getString("username");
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

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setSsId(long ssId) {
        this.ssId = ssId;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
