// Stand-in for NetEase IM (NIM SDK), written for this project: only what the app calls.
package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import java.io.Serializable;
import java.util.Map;

/** One session's entry in the recent-contact list: its last message and its unread count. */
public class RecentContact implements Serializable {
    private final String contactId;
    private final SessionTypeEnum sessionType;
    private IMMessage recentMessage;
    private int unreadCount;

    public RecentContact(String contactId, SessionTypeEnum sessionType) {
        this.contactId = contactId;
        this.sessionType = sessionType;
    }

    public String getContactId() {
        return contactId;
    }

    public SessionTypeEnum getSessionType() {
        return sessionType;
    }

    public String getRecentMessageId() {
        return recentMessage == null ? null : recentMessage.getUuid();
    }

    public String getFromAccount() {
        return recentMessage == null ? null : recentMessage.getFromAccount();
    }

    public String getFromNick() {
        return recentMessage == null ? null : recentMessage.getFromNick();
    }

    public MsgTypeEnum getMsgType() {
        return recentMessage == null ? null : recentMessage.getMsgType();
    }

    public String getContent() {
        return recentMessage == null ? null : recentMessage.getContent();
    }

    public MsgAttachment getAttachment() {
        return recentMessage == null ? null : recentMessage.getAttachment();
    }

    public long getTime() {
        return recentMessage == null ? 0 : recentMessage.getTime();
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }

    /** No call of this app sets a recent contact's extension. */
    public Map<String, Object> getExtension() {
        // This stub always returns null. In the NIM SDK this gives the map last stored on the
        // contact through its setExtension.
        return null;
    }

    public void setRecentMessage(IMMessage recentMessage) {
        this.recentMessage = recentMessage;
    }
}
