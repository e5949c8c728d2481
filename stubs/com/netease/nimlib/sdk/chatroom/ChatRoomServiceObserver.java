// Stand-in for NetEase IM (NIM SDK), written for this project: only what the app calls.
package com.netease.nimlib.sdk.chatroom;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.ObserverList;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomStatusChangeData;

import java.util.List;

/**
 * A class here, which NIMClient.getService builds by reflection; the NIM SDK's is an interface it
 * implements.
 */
public class ChatRoomServiceObserver {
    static final ObserverList<List<ChatRoomMessage>> receiveMessage = new ObserverList<>();
    static final ObserverList<ChatRoomMessage> msgStatus = new ObserverList<>();
    static final ObserverList<ChatRoomStatusChangeData> onlineStatus = new ObserverList<>();

    public void observeReceiveMessage(Observer<List<ChatRoomMessage>> observer, boolean register) {
        receiveMessage.register(observer, register);
    }

    public void observeMsgStatus(Observer<ChatRoomMessage> observer, boolean register) {
        msgStatus.register(observer, register);
    }

    public void observeOnlineStatus(Observer<ChatRoomStatusChangeData> observer, boolean register) {
        onlineStatus.register(observer, register);
    }
}
