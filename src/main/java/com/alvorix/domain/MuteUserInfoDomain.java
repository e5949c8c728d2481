/*
 * Holds a muted user's voiceType, ssId, accId, nickName and adminType, built either empty or from
 * four values and then adjusted through setters.
 */
package com.alvorix.domain;

import java.io.Serializable;

public class MuteUserInfoDomain implements Serializable {
    private long voiceType, ssId;
    private String accId, nickName;
    private int adminType;

    public MuteUserInfoDomain() {
        super();
    }

    /**
     * Sets four fields. nickName stays null until setNickName is called.
     */
    public MuteUserInfoDomain(long voiceType, long ssId, String accId, int adminType) {
        this.voiceType = voiceType;
        this.ssId = ssId;
        this.accId = accId;
        this.adminType = adminType;
    }

    public String getAccId() {
        return accId;
    }

    public int getAdminType() {
        return adminType;
    }

    public String getNickName() {
        return nickName;
    }

    public long getSsId() {
        return ssId;
    }

    public long getVoiceType() {
        return voiceType;
    }

    public void setAccId(String accId) {
        this.accId = accId;
    }

    public void setAdminType(int adminType) {
        this.adminType = adminType;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setSsId(long ssId) {
        this.ssId = ssId;
    }

    public void setVoiceType(long voiceType) {
        this.voiceType = voiceType;
    }
}
