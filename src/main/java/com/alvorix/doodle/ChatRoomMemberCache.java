/*
 * Keeps a per-room set of member accounts, filled from chat-room member-in notifications the NIM
 * SDK delivers, and tells registered listeners of each arrival and the room's updated member list.
 * When a room's online status becomes anything other than logged in or logging in, that room's
 * members are dropped and listeners hear onRoomExited. The single instance registers both
 * observers when first created. The members map is guarded by the instance lock, while listener
 * calls happen outside it.
 */
package com.alvorix.doodle;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.chatroom.ChatRoomServiceObserver;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomNotificationAttachment;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomStatusChangeData;
import com.netease.nimlib.sdk.msg.constant.NotificationType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The members of each chat room as the room's notifications tell them, for the drawing board:
 * its listeners hear when a member comes in and when this client is out of a room. Also keeps
 * whether the board has joined its data session ("synced").
 */
public class ChatRoomMemberCache {

    /** Told of the changes of a room's members. */
    public interface ChatRoomMemberListener {
        void onRoomExited(String roomId);

        void onMemberAdded(String roomId, String account);

        void onMemberRemoved(String roomId, List<String> account);

        void onMemberLeft(String account);

        void onMembersUpdated(String roomId, List<String> accounts);

        void onMemberRoleChanged(String roomId, String account);

        void onMemberMuted(String roomId, String account);

        void onMemberUnmuted(String roomId, String account);

        void onMemberKicked(String roomId, String account);

        void onMemberBlacklisted(String roomId, List<String> account);
    }

    /**
     * Created lazily by getInstance and kept for the life of the process.
     */
    private static ChatRoomMemberCache instance;

    /**
     * Copy-on-write, so a listener may register or unregister while another is being notified
     * without breaking the loop.
     */
    private final List<ChatRoomMemberListener> listeners = new CopyOnWriteArrayList<>();
    /**
     * Room id to member accounts. A LinkedHashSet keeps join order and ignores an account that
     * joins twice. Accessed only under the instance lock.
     */
    private final Map<String, Set<String>> members = new HashMap<>();
    /**
     * Written under the instance lock; no method here reads it.
     */
    private boolean synced;

    public static synchronized ChatRoomMemberCache getInstance() {
        if (instance == null) {
            instance = new ChatRoomMemberCache();
        }
        return instance;
    }

    /**
     * Field initializers run before this body, so both observer fields are already set when they
     * are registered.
     */
    private ChatRoomMemberCache() {
        ChatRoomServiceObserver observer = NIMClient.getService(ChatRoomServiceObserver.class);
        observer.observeReceiveMessage(messageObserver, true);
        observer.observeOnlineStatus(statusObserver, true);
    }

    /**
     * Registering the same listener twice has no effect; unregistering one not present does
     * nothing.
     */
    public void register(ChatRoomMemberListener listener, boolean register) {
        if (register) {
            if (!listeners.contains(listener)) {
                listeners.add(listener);
            }
        } else {
            listeners.remove(listener);
        }
    }

    public synchronized void setSynced(boolean synced) {
        this.synced = synced;
    }

    private final Observer<List<ChatRoomMessage>> messageObserver = new Observer<List<ChatRoomMessage>>() {
        @Override
        public void onEvent(List<ChatRoomMessage> messages) {
            for (ChatRoomMessage message : messages) {
                // Ordinary chat messages are skipped; only notification attachments can change
                // membership.
                if (!(message.getAttachment() instanceof ChatRoomNotificationAttachment)) {
                    continue;
                }
                ChatRoomNotificationAttachment attachment = (ChatRoomNotificationAttachment) message.getAttachment();
                // Only member-in notifications are handled, so the other listener callbacks are
                // never fired from here.
                if (attachment.getType() != NotificationType.ChatRoomMemberIn) {
                    continue;
                }
                String roomId = message.getSessionId();
                String account = attachment.getOperator();
                List<String> accounts;
                // Updates the set under the lock and takes a copy, so listeners get a stable list
                // after the lock is released. For example, with a then b joining, the second event
                // passes b and [a, b].
                synchronized (ChatRoomMemberCache.this) {
                    Set<String> roomMembers = members.get(roomId);
                    if (roomMembers == null) {
                        roomMembers = new LinkedHashSet<>();
                        members.put(roomId, roomMembers);
                    }
                    roomMembers.add(account);
                    accounts = new ArrayList<>(roomMembers);
                }
                for (ChatRoomMemberListener listener : listeners) {
                    listener.onMemberAdded(roomId, account);
                    listener.onMembersUpdated(roomId, accounts);
                }
            }
        }
    };

    private final Observer<ChatRoomStatusChangeData> statusObserver = new Observer<ChatRoomStatusChangeData>() {
        @Override
        public void onEvent(ChatRoomStatusChangeData data) {
            // Logged-in and logging-in states keep the room; any other status counts as having
            // left it.
            if (data.status == StatusCode.LOGINED || data.status == StatusCode.LOGINING) {
                return;
            }
            synchronized (ChatRoomMemberCache.this) {
                // Forgets the room's members, so a later rejoin starts from an empty set.
                members.remove(data.roomId);
            }
            for (ChatRoomMemberListener listener : listeners) {
                listener.onRoomExited(data.roomId);
            }
        }
    };
}
