// Part of the backend stand-in (backend.LocalBackend), written for this project: the IM server's side.
// What the app's server sends through NetEase IM (messages into rooms, custom notifications, messages
// from other users) is handed to the NIM stand-in in this process, as the real server pushes it.
package backend;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

final class Im {
    private Im() {
    }

    /** A user's IM account, as the login hands it out. */
    static String account(long ssId) {
        return "lp" + ssId;
    }

    /** The IM server holds the app server's users: their names and avatars, by IM account. */
    static void holdUsers(LocalBackend backend) {
        UserService.holdUsers(account -> {
            synchronized (backend) {
                LocalBackend.Account user = account.startsWith("lp") ? backend.accounts.get(LocalBackend.parseLong(account.substring(2), -1)) : null;
                return user == null ? null : new NimUserInfo(account, user.profile.getString("nickname"), user.profile.getString("profilePath"), null);
            }
        });
    }

    /** A message into a NIM chat room (its id is the room's neteaseChatId), sent as fromSsId. */
    static void toRoom(long fromSsId, ChatRoomMessage message) {
        message.setFromAccount(account(fromSsId));
        message.setTime(System.currentTimeMillis());
        NIMClient.getService(ChatRoomService.class).deliver(message);
    }

    /** A message into a NIM chat room for toSsId alone (a targeted message): it reaches him only while he is the signed-in account. */
    static void toRoomMember(long fromSsId, long toSsId, ChatRoomMessage message) {
        if (account(toSsId).equals(NIMClient.currentAccount())) {
            toRoom(fromSsId, message);
        }
    }

    /** A message from fromSsId to toSsId: built for the session with the sender, as the receiver keeps it. */
    static void toUser(long fromSsId, long toSsId, IMMessage message) {
        message.setSessionId(account(fromSsId));
        message.setFromAccount(account(fromSsId));
        message.setTime(System.currentTimeMillis());
        NIMClient.getService(MsgService.class).deliver(account(toSsId), message);
    }

    /** A custom notification to toSsId, with the content (JSON) the app's observers read. */
    static void notify(long fromSsId, long toSsId, String content) {
        CustomNotification notification = new CustomNotification();
        notification.setSessionId(account(fromSsId));
        notification.setSessionType(SessionTypeEnum.P2P);
        notification.setFromAccount(account(fromSsId));
        notification.setContent(content);
        NIMClient.getService(MsgService.class).deliver(account(toSsId), notification);
    }
}
