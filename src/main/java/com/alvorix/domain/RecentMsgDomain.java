/*
 * Wraps a RecentContact from the NetEase NIM SDK together with display data kept beside it: an
 * account, a nickname, an avatar, sender and receiver aliases, an ssId and a crId. The setters
 * store each value as given. Nothing copies fields out of recentContact, so the caller must fill
 * the extra fields.
 */
package com.alvorix.domain;

import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.io.Serializable;

public class RecentMsgDomain implements Serializable {
    private String fromeAccount;
    private String nickName;
    private String avatar;
    private String receiverAlias;
    private String senderAlias;
    private RecentContact recentContact;
    private long ssId;//用户ID
    /**
     * Starts at 0 explicitly, the same value a long field gets by default, so an unset crId always
     * reads 0, never null.
     */
    private long crId = 0;

    public String getAvatar() {
        return avatar;
    }

    public long getCrId() {
        return crId;
    }

    public String getFromeAccount() {
        return fromeAccount;
    }

    public String getNickName() {
        return nickName;
    }

    public String getReceiverAlias() {
        return receiverAlias;
    }

    public RecentContact getRecentContact() {
        return recentContact;
    }

    public String getSenderAlias() {
        return senderAlias;
    }

    public long getSsId() {
        return ssId;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCrId(long crId) {
        this.crId = crId;
    }

    public void setFromeAccount(String fromeAccount) {
        this.fromeAccount = fromeAccount;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setReceiverAlias(String receiverAlias) {
        this.receiverAlias = receiverAlias;
    }

    public void setRecentContact(RecentContact recentContact) {
        this.recentContact = recentContact;
    }

    public void setSenderAlias(String senderAlias) {
        this.senderAlias = senderAlias;
    }

    public void setSsId(long ssId) {
        this.ssId = ssId;
    }
}
