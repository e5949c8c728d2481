// Stand-in for NetEase IM (NIM SDK), written for this project: only what the app calls.
package com.netease.nimlib.sdk.msg;

import android.net.Uri;

import com.netease.nimlib.sdk.CallbackFuture;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.msg.attachment.FileAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.AttachStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.MessageReceipt;
import com.netease.nimlib.sdk.msg.model.NIMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.msg.model.StickTopSessionInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Messages are kept in memory, per session. A message sent is stored and marked success; the
 * peer's side of it (as another run of this app receives it) goes to the receive observers.
 */
public class MsgService {
    /** Answer to a send while not logged in. */
    private static final int CODE_NOT_LOGGED_IN = 415;

    private final Map<String, List<IMMessage>> sessions = new HashMap<>();
    private final Map<String, RecentContact> recentContacts = new HashMap<>();
    private final Map<String, StickTopSessionInfo> stickTopSessions = new LinkedHashMap<>();
    // The IM server's side, outlasting the app's process: account -> the messages kept for it, by id.
    private static final Map<String, Map<String, IMMessage>> offline = new HashMap<>();
    private MsgAttachmentParser attachmentParser;
    private String chattingKey;

    public InvocationFuture<Void> sendMessage(IMMessage message, boolean resend) {
        if (NIMClient.getStatus() != StatusCode.LOGINED) {
            message.setStatus(MsgStatusEnum.fail);
            MsgServiceObserve.msgStatus.fire(message);
            return CallbackFuture.failed(CODE_NOT_LOGGED_IN);
        }
        message.setFromAccount(NIMClient.currentAccount());
        message.setDirect(MsgDirectionEnum.Out);
        if (!resend || message.getTime() == 0) {
            message.setTime(System.currentTimeMillis());
        }
        MsgAttachment attachment = message.getAttachment();
        if (attachment instanceof FileAttachment) {
            FileAttachment file = (FileAttachment) attachment;
            // No upload happens here: the url becomes the local file's file: URI. The NIM SDK
            // uploads the file and fills in a remote download url.
            if (file.getUrl() == null && file.getPath() != null) {
                file.setUrl(Uri.fromFile(new File(file.getPath())).toString());
            }
            message.setAttachStatus(AttachStatusEnum.transferred);
        }
        message.setStatus(MsgStatusEnum.success);
        RecentContact recent;
        synchronized (this) {
            recent = store(message);
        }
        MsgServiceObserve.msgStatus.fire(message);
        MsgServiceObserve.recentContact.fire(Collections.singletonList(recent));
        IMMessage received = receivedCopy(message);
        if (received.getSessionType() == SessionTypeEnum.P2P) {
            received.setSessionId(message.getFromAccount());
        }
        MsgServiceObserve.receiveMessage.fire(Collections.singletonList(received));
        return CallbackFuture.success(null);
    }

    public InvocationFuture<Void> saveMessageToLocalEx(IMMessage message, boolean notify, long time) {
        message.setTime(time);
        RecentContact recent;
        synchronized (this) {
            recent = store(message);
        }
        if (notify) {
            MsgServiceObserve.receiveMessage.fire(Collections.singletonList(message));
            MsgServiceObserve.recentContact.fire(Collections.singletonList(recent));
        }
        return CallbackFuture.success(null);
    }

    public synchronized void updateIMMessage(NIMMessage message) {
        if (message instanceof IMMessage) {
            replace((IMMessage) message);
        }
    }

    public synchronized void updateIMMessageStatus(IMMessage message) {
        replace(message);
    }

    public synchronized void deleteChattingHistory(IMMessage message) {
        String key = key(message.getSessionId(), message.getSessionType());
        List<IMMessage> list = sessions.get(key);
        if (list == null || indexOf(list, message.getUuid()) < 0) {
            return;
        }
        list.remove(indexOf(list, message.getUuid()));
        RecentContact recent = recentContacts.get(key);
        if (recent != null && message.getUuid().equals(recent.getRecentMessageId())) {
            recent.setRecentMessage(list.isEmpty() ? null : list.get(list.size() - 1));
        }
    }

    /**
     * History of the anchor's session next to the anchor: older or newer, at most limit messages.
     * An anchor that is not stored and has time 0 stands for "now".
     */
    public synchronized InvocationFuture<List<IMMessage>> queryMessageListEx(IMMessage anchor, QueryDirectionEnum direction, int limit, boolean asc) {
        List<IMMessage> list = sessions.get(key(anchor.getSessionId(), anchor.getSessionType()));
        List<IMMessage> result = new ArrayList<>();
        if (list != null) {
            int index = indexOf(list, anchor.getUuid());
            if (direction == QueryDirectionEnum.QUERY_OLD) {
                int end = index >= 0 ? index : anchor.getTime() == 0 ? list.size() : countUntil(list, anchor.getTime(), false);
                result.addAll(list.subList(Math.max(0, end - limit), end));
            } else {
                int start = index >= 0 ? index + 1 : countUntil(list, anchor.getTime(), true);
                result.addAll(list.subList(start, Math.min(list.size(), start + limit)));
            }
        }
        if (!asc) {
            Collections.reverse(result);
        }
        return CallbackFuture.success(result);
    }

    public synchronized InvocationFuture<List<IMMessage>> queryMessageListByUuid(List<String> uuids) {
        List<IMMessage> result = new ArrayList<>();
        for (List<IMMessage> list : sessions.values()) {
            for (IMMessage message : list) {
                if (uuids.contains(message.getUuid())) {
                    result.add(message);
                }
            }
        }
        return CallbackFuture.success(result);
    }

    public synchronized InvocationFuture<List<RecentContact>> queryRecentContacts() {
        List<RecentContact> result = new ArrayList<>(recentContacts.values());
        Collections.sort(result, (a, b) -> Long.compare(b.getTime(), a.getTime()));
        return CallbackFuture.success(result);
    }

    public synchronized void deleteRecentContact(RecentContact recent) {
        recentContacts.remove(key(recent.getContactId(), recent.getSessionType()));
    }

    public synchronized int getTotalUnreadCount() {
        int total = 0;
        for (RecentContact recent : recentContacts.values()) {
            total += recent.getUnreadCount();
        }
        return total;
    }

    public void clearUnreadCount(String account, SessionTypeEnum sessionType) {
        RecentContact recent;
        synchronized (this) {
            recent = recentContacts.get(key(account, sessionType));
            if (recent == null || recent.getUnreadCount() == 0) {
                return;
            }
            recent.setUnreadCount(0);
        }
        MsgServiceObserve.recentContact.fire(Collections.singletonList(recent));
    }

    /** The session on screen: its messages count as read. SessionTypeEnum.None: none. */
    public void setChattingAccount(String account, SessionTypeEnum sessionType) {
        synchronized (this) {
            chattingKey = sessionType == SessionTypeEnum.None ? null : key(account, sessionType);
        }
        if (sessionType != SessionTypeEnum.None) {
            clearUnreadCount(account, sessionType);
        }
    }

    /** The receipt reaches the peer, who is told its messages up to this one were read. */
    public InvocationFuture<Void> sendMessageReceipt(String sessionId, IMMessage message) {
        MessageReceipt receipt = new MessageReceipt(NIMClient.currentAccount(), message.getTime());
        // Here the receipt goes to this account's own receipt observers. In the NIM SDK, it is the
        // sending peer's observers that learn of the read, not the reader's.
        MsgServiceObserve.messageReceipt.fire(Collections.singletonList(receipt));
        return CallbackFuture.success(null);
    }

    public InvocationFuture<Void> sendCustomNotification(CustomNotification notification) {
        if (NIMClient.getStatus() != StatusCode.LOGINED) {
            return CallbackFuture.failed(CODE_NOT_LOGGED_IN);
        }
        CustomNotification received = notification.clone();
        received.setFromAccount(NIMClient.currentAccount());
        if (notification.getSessionType() == SessionTypeEnum.P2P) {
            received.setSessionId(NIMClient.currentAccount());
        }
        MsgServiceObserve.customNotification.fire(received);
        return CallbackFuture.success(null);
    }

    public synchronized void registerCustomAttachmentParser(MsgAttachmentParser parser) {
        attachmentParser = parser;
    }

    public InvocationFuture<StickTopSessionInfo> addStickTopSession(String sessionId, SessionTypeEnum sessionType, String ext) {
        StickTopSessionInfo info = new StickTopSessionInfo(sessionId, sessionType);
        synchronized (this) {
            stickTopSessions.put(key(sessionId, sessionType), info);
        }
        return CallbackFuture.success(info);
    }

    public synchronized InvocationFuture<Void> removeStickTopSession(String sessionId, SessionTypeEnum sessionType, String ext) {
        stickTopSessions.remove(key(sessionId, sessionType));
        return CallbackFuture.success(null);
    }

    public synchronized List<StickTopSessionInfo> queryStickTopSessionBlock() {
        return new ArrayList<>(stickTopSessions.values());
    }

    public synchronized boolean isStickTopSession(String sessionId, SessionTypeEnum sessionType) {
        return stickTopSessions.containsKey(key(sessionId, sessionType));
    }

    // Internal to the stand-in: what the IM server delivers from another account (the backend
    // stand-in hands it on as the real server pushes it): to the logged-in account, stored as
    // received, counted unread, told to the observers; once per message id. For an account that is
    // not logged in it is kept, and delivered at its login (offline messages).
    public void deliver(String toAccount, IMMessage message) {
        RecentContact recent;
        synchronized (this) {
            if (NIMClient.getStatus() != StatusCode.LOGINED || !toAccount.equals(NIMClient.currentAccount())) {
                synchronized (offline) {
                    offline.computeIfAbsent(toAccount, k -> new LinkedHashMap<>()).put(message.getUuid(), message);
                }
                return;
            }
            List<IMMessage> list = sessions.get(key(message.getSessionId(), message.getSessionType()));
            if (list != null && indexOf(list, message.getUuid()) >= 0) {
                return;
            }
            message.setDirect(MsgDirectionEnum.In);
            message.setStatus(MsgStatusEnum.success);
            recent = store(message);
        }
        MsgServiceObserve.receiveMessage.fire(Collections.singletonList(message));
        MsgServiceObserve.recentContact.fire(Collections.singletonList(recent));
    }

    // Internal to the stand-in: a new process keeps none of the last one's messages in memory.
    public synchronized void forget() {
        sessions.clear();
        recentContacts.clear();
        stickTopSessions.clear();
        chattingKey = null;
    }

    // Internal to the stand-in: at an account's login, the messages kept for it while it was away.
    public void deliverOffline(String account) {
        Map<String, IMMessage> kept;
        synchronized (offline) {
            kept = offline.remove(account);
        }
        for (IMMessage message : kept == null ? new ArrayList<IMMessage>() : kept.values()) {
            deliver(account, message);
        }
    }

    public void deliver(String toAccount, CustomNotification notification) {
        if (NIMClient.getStatus() == StatusCode.LOGINED && toAccount.equals(NIMClient.currentAccount())) {
            MsgServiceObserve.customNotification.fire(notification);
        }
    }

    // Internal to the stand-in: the message as the peer gets it, a custom attachment parsed again
    // from its JSON by the registered parser.
    public IMMessage receivedCopy(IMMessage message) {
        IMMessage copy = message.clone();
        copy.setDirect(MsgDirectionEnum.In);
        MsgAttachmentParser parser;
        synchronized (this) {
            parser = attachmentParser;
        }
        if (message.getMsgType() == MsgTypeEnum.custom && message.getAttachment() != null && parser != null) {
            MsgAttachment parsed = parser.parse(message.getAttachment().toJson(true));
            if (parsed != null) {
                copy.setAttachment(parsed);
            }
        }
        return copy;
    }

    private RecentContact store(IMMessage message) {
        String key = key(message.getSessionId(), message.getSessionType());
        List<IMMessage> list = sessions.get(key);
        if (list == null) {
            list = new ArrayList<>();
            sessions.put(key, list);
        }
        int old = indexOf(list, message.getUuid());
        if (old >= 0) {
            list.remove(old);
        }
        list.add(countUntil(list, message.getTime(), true), message);
        RecentContact recent = recentContacts.get(key);
        if (recent == null) {
            recent = new RecentContact(message.getSessionId(), message.getSessionType());
            recentContacts.put(key, recent);
        }
        if (recent.getRecentMessageId() == null || message.getTime() >= recent.getTime()) {
            recent.setRecentMessage(message);
        }
        boolean countsUnread = message.getConfig() == null || message.getConfig().enableUnreadCount;
        if (old < 0 && message.getDirect() == MsgDirectionEnum.In && countsUnread && !key.equals(chattingKey)) {
            recent.setUnreadCount(recent.getUnreadCount() + 1);
        }
        return recent;
    }

    private void replace(IMMessage message) {
        String key = key(message.getSessionId(), message.getSessionType());
        List<IMMessage> list = sessions.get(key);
        int index = list == null ? -1 : indexOf(list, message.getUuid());
        if (index < 0) {
            return;
        }
        list.set(index, message);
        RecentContact recent = recentContacts.get(key);
        if (recent != null && message.getUuid().equals(recent.getRecentMessageId())) {
            recent.setRecentMessage(message);
        }
    }

    private static int indexOf(List<IMMessage> list, String uuid) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getUuid().equals(uuid)) {
                return i;
            }
        }
        return -1;
    }

    /** How many messages (kept in time order) come before time; with inclusive, also those at it. */
    private static int countUntil(List<IMMessage> list, long time, boolean inclusive) {
        int n = 0;
        while (n < list.size() && (list.get(n).getTime() < time || inclusive && list.get(n).getTime() == time)) {
            n++;
        }
        return n;
    }

    private static String key(String sessionId, SessionTypeEnum sessionType) {
        return sessionType + "/" + sessionId;
    }
}
