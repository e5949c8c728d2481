// Stand-in for NetEase IM (NIM SDK), written for this project: only what the app calls.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.ObserverList;
import com.netease.nimlib.sdk.msg.model.BroadcastMessage;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.MessageReceipt;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.msg.model.StickTopSessionInfo;

import java.util.List;

/**
 * A class here, which NIMClient.getService builds by reflection; in the NIM SDK this is an
 * interface that the SDK itself implements.
 */
public class MsgServiceObserve {
    static final ObserverList<List<IMMessage>> receiveMessage = new ObserverList<>();
    static final ObserverList<IMMessage> msgStatus = new ObserverList<>();
    static final ObserverList<List<RecentContact>> recentContact = new ObserverList<>();
    static final ObserverList<CustomNotification> customNotification = new ObserverList<>();
    static final ObserverList<List<MessageReceipt>> messageReceipt = new ObserverList<>();
    static final ObserverList<BroadcastMessage> broadcastMessage = new ObserverList<>();
    static final ObserverList<StickTopSessionInfo> addStickTopSession = new ObserverList<>();
    static final ObserverList<StickTopSessionInfo> removeStickTopSession = new ObserverList<>();
    static final ObserverList<List<StickTopSessionInfo>> syncStickTopSession = new ObserverList<>();

    public void observeReceiveMessage(Observer<List<IMMessage>> observer, boolean register) {
        receiveMessage.register(observer, register);
    }

    public void observeMsgStatus(Observer<IMMessage> observer, boolean register) {
        msgStatus.register(observer, register);
    }

    public void observeRecentContact(Observer<List<RecentContact>> observer, boolean register) {
        recentContact.register(observer, register);
    }

    public void observeCustomNotification(Observer<CustomNotification> observer, boolean register) {
        customNotification.register(observer, register);
    }

    public void observeMessageReceipt(Observer<List<MessageReceipt>> observer, boolean register) {
        messageReceipt.register(observer, register);
    }

    /** Broadcasts come only from the IM server's admin side, which this app has no part of. */
    public void observeBroadcastMessage(Observer<BroadcastMessage> observer, boolean register) {
        broadcastMessage.register(observer, register);
    }

    public void observeAddStickTopSession(Observer<StickTopSessionInfo> observer, boolean register) {
        addStickTopSession.register(observer, register);
    }

    public void observeRemoveStickTopSession(Observer<StickTopSessionInfo> observer, boolean register) {
        removeStickTopSession.register(observer, register);
    }

    public void observeSyncStickTopSession(Observer<List<StickTopSessionInfo>> observer, boolean register) {
        syncStickTopSession.register(observer, register);
    }
}
