// Stand-in for NetEase IM (NIM SDK), written for this project: only what the app calls.
package com.netease.nimlib.sdk.chatroom;

import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.CallbackFuture;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.chatroom.constant.MemberQueryType;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomInfo;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomNotificationAttachment;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomStatusChangeData;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData;
import com.netease.nimlib.sdk.chatroom.model.MemberOption;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.NotificationType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Rooms as this app sees them: the members are the accounts that entered from here. A message sent
 * to a room reaches the room's receive observers, as every member gets it.
 */
public class ChatRoomService {
    private static final int CODE_NOT_LOGGED_IN = 415;
    private static final int CODE_NOT_IN_ROOM = 404;

    private final Map<String, Map<String, ChatRoomMember>> rooms = new HashMap<>();
    private final Map<String, Integer> enterErrorCodes = new HashMap<>();
    /** Rooms are made by the first account that enters them here. */
    private final Map<String, String> creators = new HashMap<>();

    public AbortableFuture<EnterChatRoomResultData> enterChatRoom(EnterChatRoomData data) {
        String roomId = data.getRoomId();
        String account = NIMClient.currentAccount();
        if (NIMClient.getStatus() != StatusCode.LOGINED) {
            synchronized (this) {
                enterErrorCodes.put(roomId, CODE_NOT_LOGGED_IN);
            }
            return CallbackFuture.failed(CODE_NOT_LOGGED_IN);
        }
        ChatRoomMember member = new ChatRoomMember(roomId, account, null, null, data.getNotifyExtension(), System.currentTimeMillis());
        ChatRoomInfo info;
        synchronized (this) {
            enterErrorCodes.remove(roomId);
            Map<String, ChatRoomMember> members = rooms.get(roomId);
            if (members == null) {
                members = new LinkedHashMap<>();
                rooms.put(roomId, members);
                creators.putIfAbsent(roomId, account);
            }
            members.put(account, member);
            info = new ChatRoomInfo(roomId, members.size(), creators.get(roomId));
        }
        ChatRoomServiceObserver.onlineStatus.fire(new ChatRoomStatusChangeData(StatusCode.LOGINED, roomId));
        ChatRoomMessage memberIn = new ChatRoomMessage(roomId, MsgTypeEnum.notification);
        memberIn.setAttachment(new ChatRoomNotificationAttachment(NotificationType.ChatRoomMemberIn, account, null, data.getNotifyExtension()));
        memberIn.setFromAccount(account);
        memberIn.setDirect(MsgDirectionEnum.In);
        memberIn.setStatus(MsgStatusEnum.success);
        memberIn.setTime(System.currentTimeMillis());
        ChatRoomServiceObserver.receiveMessage.fire(Collections.singletonList(memberIn));
        return CallbackFuture.success(new EnterChatRoomResultData(roomId, info, member));
    }

    /** timeout: entering here finishes at once, so it never runs out. */
    public AbortableFuture<EnterChatRoomResultData> enterChatRoomEx(EnterChatRoomData data, int timeout) {
        return enterChatRoom(data);
    }

    /**
     * Leaving the room fires nothing here. In the NIM SDK, the room's other members get a
     * member-exit notification message.
     */
    public synchronized void exitChatRoom(String roomId) {
        Map<String, ChatRoomMember> members = rooms.get(roomId);
        if (members != null) {
            members.remove(NIMClient.currentAccount());
            if (members.isEmpty()) {
                rooms.remove(roomId);
            }
        }
    }

    public synchronized int getEnterErrorCode(String roomId) {
        Integer code = enterErrorCodes.get(roomId);
        return code == null ? 0 : code;
    }

    public synchronized InvocationFuture<ChatRoomInfo> fetchRoomInfo(String roomId) {
        Map<String, ChatRoomMember> members = rooms.get(roomId);
        if (members == null) {
            return CallbackFuture.failed(CODE_NOT_IN_ROOM);
        }
        return CallbackFuture.success(new ChatRoomInfo(roomId, members.size(), creators.get(roomId)));
    }

    /**
     * Members here entered as guests: no call makes one a fixed member, so ONLINE_NORMAL finds
     * none. Newest first, at most limit, entered before time (0: now).
     */
    public synchronized InvocationFuture<List<ChatRoomMember>> fetchRoomMembers(String roomId, MemberQueryType type, long time, int limit) {
        List<ChatRoomMember> result = new ArrayList<>();
        Map<String, ChatRoomMember> members = rooms.get(roomId);
        if (members != null && type == MemberQueryType.GUEST) {
            for (ChatRoomMember member : members.values()) {
                if (time == 0 || member.getEnterTime() < time) {
                    result.add(member);
                }
            }
            Collections.sort(result, (a, b) -> Long.compare(b.getEnterTime(), a.getEnterTime()));
        }
        return CallbackFuture.success(new ArrayList<>(result.subList(0, Math.min(limit, result.size()))));
    }

    public synchronized InvocationFuture<List<ChatRoomMember>> fetchRoomMembersByIds(String roomId, List<String> accounts) {
        List<ChatRoomMember> result = new ArrayList<>();
        Map<String, ChatRoomMember> members = rooms.get(roomId);
        if (members != null) {
            for (String account : accounts) {
                if (members.containsKey(account)) {
                    result.add(members.get(account));
                }
            }
        }
        return CallbackFuture.success(result);
    }

    /**
     * Here kicking only drops the member from the map. The NIM SDK also sends the room a
     * member-kicked notification and tells the kicked account that it was put out.
     */
    public synchronized InvocationFuture<Void> kickMember(String roomId, String account, Map<String, Object> notifyExtension) {
        Map<String, ChatRoomMember> members = rooms.get(roomId);
        if (members == null || members.remove(account) == null) {
            return CallbackFuture.failed(CODE_NOT_IN_ROOM);
        }
        return CallbackFuture.success(null);
    }

    /** Mutes (isAdd) or unmutes a member who is in the room. */
    public synchronized InvocationFuture<ChatRoomMember> markChatRoomMutedList(boolean isAdd, MemberOption option) {
        Map<String, ChatRoomMember> members = rooms.get(option.getRoomId());
        ChatRoomMember member = members == null ? null : members.get(option.getAccount());
        if (member == null) {
            return CallbackFuture.failed(CODE_NOT_IN_ROOM);
        }
        member.setMuted(isAdd);
        return CallbackFuture.success(member);
    }

    public InvocationFuture<Void> sendMessage(ChatRoomMessage message, boolean resend) {
        boolean inRoom;
        synchronized (this) {
            Map<String, ChatRoomMember> members = rooms.get(message.getSessionId());
            inRoom = members != null && members.containsKey(NIMClient.currentAccount());
        }
        if (!inRoom) {
            message.setStatus(MsgStatusEnum.fail);
            ChatRoomServiceObserver.msgStatus.fire(message);
            return CallbackFuture.failed(CODE_NOT_IN_ROOM);
        }
        message.setFromAccount(NIMClient.currentAccount());
        message.setDirect(MsgDirectionEnum.Out);
        if (!resend || message.getTime() == 0) {
            message.setTime(System.currentTimeMillis());
        }
        message.setStatus(MsgStatusEnum.success);
        ChatRoomServiceObserver.msgStatus.fire(message);
        ChatRoomMessage received = (ChatRoomMessage) NIMClient.getService(MsgService.class).receivedCopy(message);
        ChatRoomServiceObserver.receiveMessage.fire(Collections.singletonList(received));
        return CallbackFuture.success(null);
    }

    // Internal to the stand-in: a message the IM server puts into a room (the backend stand-in hands
    // on what the app's server sends there): the room's receive observers get it while this
    // account is in the room.
    public void deliver(ChatRoomMessage message) {
        synchronized (this) {
            Map<String, ChatRoomMember> members = rooms.get(message.getSessionId());
            if (members == null || !members.containsKey(NIMClient.currentAccount())) {
                return;
            }
        }
        message.setDirect(MsgDirectionEnum.In);
        message.setStatus(MsgStatusEnum.success);
        ChatRoomServiceObserver.receiveMessage.fire(Collections.singletonList(message));
    }
}
