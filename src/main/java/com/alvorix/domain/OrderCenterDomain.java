/*
 * Carries one order-center record as a plain mutable bean: each private field has a getter that
 * returns it and a setter that stores the argument unchecked, so nulls, zeros and duplicates are
 * kept as given. The fields fall into two parallel groups, one prefixed with boss and one
 * unprefixed, each with its own ssId, username, nickname and profile path, plus shared data such
 * as dates, skill type and note text. No serialVersionUID is declared, so Java serialization
 * derives one from the class shape, and adding, removing or retyping a field stops older streams
 * from being read.
 */
package com.alvorix.domain;

import java.io.Serializable;

public class OrderCenterDomain implements Serializable {

    /**
     * Both addDate and serviceDate are raw long values; nothing here converts or compares them,
     * and an unset one reads as 0.
     */
    private long addDate;
    private String bossNickname;
    private String bossProfilePath;
    private long bossSsId;
    private String bossUsername;
    private long crId;
    private int flag;
    private long id;
    private String nickname;
    private String noteInfo;
    private String profilePath;
    private long serviceDate;
    private String skillTypeIcoUrl;
    private int skillTypeId;
    /**
     * The field name starts with a capital S, but the accessors are getSkillTypeName and
     * setSkillTypeName, so getter-based bean tools see the property skillTypeName while
     * field-based mappers and Java serialization use the name SkillTypeName.
     */
    private String SkillTypeName;
    private long ssId;
    private String username;

    public long getAddDate() {
        return addDate;
    }

    public String getBossNickname() {
        return bossNickname;
    }

    public String getBossProfilePath() {
        return bossProfilePath;
    }

    public long getBossSsId() {
        return bossSsId;
    }

    public String getBossUsername() {
        return bossUsername;
    }

    public long getCrId() {
        return crId;
    }

    public int getFlag() {
        return flag;
    }

    public long getId() {
        return id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getNoteInfo() {
        return noteInfo;
    }

    public String getProfilePath() {
        return profilePath;
    }

    public long getServiceDate() {
        return serviceDate;
    }

    public String getSkillTypeIcoUrl() {
        return skillTypeIcoUrl;
    }

    public int getSkillTypeId() {
        return skillTypeId;
    }

    public String getSkillTypeName() {
        return SkillTypeName;
    }

    public long getSsId() {
        return ssId;
    }

    public String getUsername() {
        return username;
    }

    public void setAddDate(long addDate) {
        this.addDate = addDate;
    }

    public void setBossNickname(String bossNickname) {
        this.bossNickname = bossNickname;
    }

    public void setBossProfilePath(String bossProfilePath) {
        this.bossProfilePath = bossProfilePath;
    }

    public void setBossSsId(long bossSsId) {
        this.bossSsId = bossSsId;
    }

    public void setBossUsername(String bossUsername) {
        this.bossUsername = bossUsername;
    }

    public void setCrId(long crId) {
        this.crId = crId;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setNoteInfo(String noteInfo) {
        this.noteInfo = noteInfo;
    }

    public void setProfilePath(String profilePath) {
        this.profilePath = profilePath;
    }

    public void setServiceDate(long serviceDate) {
        this.serviceDate = serviceDate;
    }

    public void setSkillTypeIcoUrl(String skillTypeIcoUrl) {
        this.skillTypeIcoUrl = skillTypeIcoUrl;
    }

    public void setSkillTypeId(int skillTypeId) {
        this.skillTypeId = skillTypeId;
    }

    public void setSkillTypeName(String SkillTypeName) {
        this.SkillTypeName = SkillTypeName;
    }

    public void setSsId(long ssId) {
        this.ssId = ssId;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
