/*
 * Custom attachment of type 62 describing an application to a family: the family id and name, the
 * applicant's ssId, nickname and username, and a free-text description. Senders build it from a
 * UserDomain or from explicit values, and CustomAttachParser builds it empty and fills it through
 * parseData. Each field is written and read under a JSON key equal to its field name.
 */
package com.alvorix.im.domain;

import com.alibaba.fastjson.JSONObject;
import com.alvorix.domain.UserDomain;

public class FamilyApplyAttachment extends CustomAttachment {
    private long familyId;
    private String familyName;
    private long ssId;
    private String nickname;
    private String username;
    private String desc;

    /**
     * Copies ssId, nickname and username out of userDomain at construction, so later reassignments
     * on that object are not seen here; userDomain must not be null.
     */
    public FamilyApplyAttachment(long familyId, String familyName, UserDomain userDomain, String desc) {
        this();
        this.ssId = userDomain.getSsId();
        this.nickname = userDomain.getNickname();
        this.username = userDomain.getUsername();
        this.familyId = familyId;
        this.familyName = familyName;
        this.desc = desc;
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

    public String getNickname() {
        return nickname;
    }

    public long getSsId() {
        return ssId;
    }

    public String getUsername() {
        return username;
    }

    @Override
    protected JSONObject packData() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("familyId", familyId);
        jsonObject.put("ssId", ssId);
        jsonObject.put("familyName", familyName);
        jsonObject.put("desc", desc);
        jsonObject.put("username", username);
        jsonObject.put("nickname", nickname);
        return jsonObject;
    }

    @Override
    protected void parseData(JSONObject jsonObject) {
       // getLongValue turns a missing or null number into 0, while missing strings stay null.
       this.familyId = jsonObject.getLongValue("familyId");
       this.familyName = jsonObject.getString("familyName");
       this.ssId = jsonObject.getLongValue("ssId");
       this.desc = jsonObject.getString("desc");
       this.nickname = jsonObject.getString("nickname");
       this.username = jsonObject.getString("username");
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

    /**
     * Sets the same six fields from explicit values instead of from a UserDomain.
     */
    public FamilyApplyAttachment(long familyId, String familyName, long ssId, String nickname, String username, String sign, String desc) {
        this();
        this.ssId = ssId;
        this.nickname = nickname;
        this.username = username;
        this.familyId = familyId;
        this.familyName = familyName;
        this.desc = desc;
    }

    /**
     * CustomAttachParser uses this constructor for incoming type 62 messages.
     */
    public FamilyApplyAttachment() {
        super(62);
    }
}
