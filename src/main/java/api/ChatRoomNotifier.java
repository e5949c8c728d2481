/*
 * Turns chat-room events into one-to-one custom notifications sent through the NIM SDK message
 * service. Each callback method checks its inputs and addresses a CustomNotification to a single
 * account. It then builds a JSON object that has a roomid key and a numeric command code plus
 * fields for that event, sets the object's text as the content and passes it to sendNotification.
 * Sending is asynchronous and the outcome is only logged, so the event caller learns nothing about
 * delivery. The single instance keeps no state between calls.
 */
package api;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomInfo;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.alvorix.Sheng;
import com.alvorix.im.account.AccountManager;
import com.alvorix.utils.CommonUtils;
import com.alvorix.utils.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

import app.api.ChatRoomCallback;

public class ChatRoomNotifier implements ChatRoomCallback {

    private ChatRoomNotifier() {
    }

    /**
     * Created on the first getInstance call and kept for the life of the process. It is typed as
     * the callback interface, so callers depend only on ChatRoomCallback.
     */
    private static ChatRoomCallback instance = null;

    /**
     * Creates the notifier on the first call and returns that same object on later calls.
     */
    public static ChatRoomCallback getInstance() {
        if (instance == null) {
            synchronized (ChatRoomNotifier.class) {
                instance = new ChatRoomNotifier();
            }
        }
        return instance;
    }

    /**
     * The SDK call returns at once and the callback below only writes debug logs, so a failed send
     * is neither retried nor reported back to the method that built the notification.
     */
    private void sendNotification(CustomNotification notification) {
        NIMClient.getService(MsgService.class).sendCustomNotification(notification).setCallback(new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                LogUtils.debug("sendMsg", "onSuccess");
            }

            // Both failure paths log under the same onFailed text: the exception path appends the
            // message, and the other path appends the numeric error code from the SDK.
            @Override
            public void onException(Throwable throwable) {
                LogUtils.debug("sendMsg", "onFailed" + throwable.getMessage());
            }

            @Override
            public void onFailed(int i) {
                LogUtils.debug("sendMsg", "onFailed" + i);
            }
        });
    }

    @Override
    public void onRoomStatsUpdated(ChatRoomInfo info, String loginKey, long roomType, long showLevel) {
        // A null room or an empty login key leaves no room id or no recipient, so the event is
        // dropped silently.
        if (info == null || CommonUtils.isNullOrEmptyText(loginKey)) {
            return;
        }
        CustomNotification notification = new CustomNotification();
        // The login key becomes the session id, so with the P2P type the notification goes to that
        // one account and not to the room.
        notification.setSessionId(loginKey);
        notification.setSessionType(SessionTypeEnum.P2P);
        JSONObject object = new JSONObject();
        // A JSONException from put is only printed. The content is still set below from whatever
        // keys were added before the failure, and the notification is still sent.
        try {
            object.put("roomid", info.getRoomId());
            object.put("command", 11);
            // The wire keys differ from the parameter names: roomType goes out as microphoneId and
            // showLevel as toMicrophoneId. Only the key names reach the receiver.
            object.put("microphoneId", roomType);
            object.put("toMicrophoneId", showLevel);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        notification.setContent(object.toString());
        sendNotification(notification);
    }

    @Override
    public void onRoomLevelChanged(ChatRoomInfo info, String loginKey, int level) {
        if (info == null || CommonUtils.isNullOrEmptyText(loginKey)) {
            return;
        }
        CustomNotification notification = new CustomNotification();
        notification.setSessionId(loginKey);
        notification.setSessionType(SessionTypeEnum.P2P);
        JSONObject object = new JSONObject();
        try {
            object.put("roomid", info.getRoomId());
            // Command 8 is also used by onRoomVoiceChanged. That method sends the same seatNum
            // field and adds black set to 1, which is the only difference in content between the
            // two.
            object.put("command", 8);
            object.put("seatNum", level);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        notification.setContent(object.toString());
        sendNotification(notification);
    }

    @Override
    public void onRoomNoticeChanged(ChatRoomInfo info, String loginKey, String source, long superAdminID, String userName) {
        if (info == null || CommonUtils.isNullOrEmptyText(loginKey)) {
            return;
        }
        CustomNotification notification = new CustomNotification();
        notification.setSessionId(loginKey);
        notification.setSessionType(SessionTypeEnum.P2P);
        JSONObject object = new JSONObject();
        try {
            object.put("roomid", info.getRoomId());
            object.put("command", 14);
            // The mapping is source to nickName, superAdminID to toRoomId and userName to
            // toRoomName. With org.json, putting a null value removes the key, so a null string is
            // left out rather than sent as null.
            object.put("nickName", source);
            object.put("toRoomId", superAdminID);
            object.put("toRoomName", userName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        notification.setContent(object.toString());
        sendNotification(notification);
    }

    @Override
    public void onRoomMuteChanged(ChatRoomInfo info, String loginKey) {
        // Only a null room is rejected here; the login key is not checked, so a null or empty key
        // is used as the session id as it is.
        if (info == null) {
            return;
        }
        CustomNotification notification = new CustomNotification();
        notification.setSessionId(loginKey);
        notification.setSessionType(SessionTypeEnum.P2P);
        JSONObject object = new JSONObject();
        try {
            object.put("roomid", info.getRoomId());
            object.put("command", 1);
            JSONObject object3 = new JSONObject();
            // A null user gives an empty nick, otherwise the user's name; getUserInfo is called
            // twice for this. The nested info object always carries an empty avatar.
            object3.put("nick", AccountManager.getUserInfo() == null ? "" : AccountManager.getUserInfo().getName());
            object3.put("avatar", "");
            object.put("info", object3);
            // Here the content is set inside the try. If any put throws, the notification is sent
            // with no content at all.
            notification.setContent(object.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        sendNotification(notification);
    }

    @Override
    public void onRoomMemberActionChanged(ChatRoomInfo info, String loginKey, int level, int seatNum, String roomId) {
        // roomId must also be non-empty because it is part of the payload.
        if (info == null || CommonUtils.isNullOrEmptyText(loginKey) || CommonUtils.isNullOrEmptyText(roomId)) {
            return;
        }
        CustomNotification notification = new CustomNotification();
        notification.setSessionId(loginKey);
        notification.setSessionType(SessionTypeEnum.P2P);
        JSONObject object = new JSONObject();
        try {
            object.put("roomid", info.getRoomId());
            object.put("command", 6);
            // level is sent under muteInfo, and the roomId parameter is sent under the loginKey
            // key, while the login key parameter only addresses the notification.
            object.put("muteInfo", level);
            object.put("seatNum", seatNum);
            object.put("loginKey", roomId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        notification.setContent(object.toString());
        sendNotification(notification);
    }

    @Override
    public void onRoomRoleChanged(ChatRoomInfo info, String loginKey, int level) {
        if (info == null || CommonUtils.isNullOrEmptyText(loginKey)) {
            return;
        }
        CustomNotification notification = new CustomNotification();
        notification.setSessionId(loginKey);
        notification.setSessionType(SessionTypeEnum.P2P);
        JSONObject object = new JSONObject();
        try {
            object.put("roomid", info.getRoomId());
            object.put("command", 4);
            object.put("seatNum", level);
            // The nickname comes from the current user at the moment the event fires, not from the
            // parameters.
            object.put("nickName", Sheng.getInstance().getCurrentUser().getNickname());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        notification.setContent(object.toString());
        sendNotification(notification);
    }

    @Override
    public void onRoomKickChanged(ChatRoomInfo info, String loginKey, int level) {
        if (info == null || CommonUtils.isNullOrEmptyText(loginKey)) {
            return;
        }
        CustomNotification notification = new CustomNotification();
        notification.setSessionId(loginKey);
        notification.setSessionType(SessionTypeEnum.P2P);
        JSONObject object = new JSONObject();
        try {
            object.put("roomid", info.getRoomId());
            object.put("command", 10);
            object.put("seatNum", level);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        notification.setContent(object.toString());
        sendNotification(notification);
    }

    @Override
    public void onRoomPasswordChanged(ChatRoomInfo info, String loginKey, String headdressUrl) {
        if (info == null || CommonUtils.isNullOrEmptyText(loginKey)) {
            return;
        }
        CustomNotification notification = new CustomNotification();
        notification.setSessionId(loginKey);
        notification.setSessionType(SessionTypeEnum.P2P);
        JSONObject object = new JSONObject();
        try {
            object.put("roomid", info.getRoomId());
            object.put("command", 13);
            // If headdressUrl is null, org.json put removes the key, and the content then holds
            // only roomid and command.
            object.put("headdressUrl", headdressUrl);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        notification.setContent(object.toString());
        sendNotification(notification);
    }

    @Override
    public void onRoomEntered(ChatRoomInfo info, String loginKey) {
        if (info == null || CommonUtils.isNullOrEmptyText(loginKey)) {
            return;
        }
        CustomNotification notification = new CustomNotification();
        notification.setSessionId(loginKey);
        notification.setSessionType(SessionTypeEnum.P2P);
        JSONObject object = new JSONObject();
        try {
            object.put("roomid", info.getRoomId());
            // Only the room id and the command are sent; the recipient is told nothing beyond that
            // the event happened in this room.
            object.put("command", 7);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        notification.setContent(object.toString());
        sendNotification(notification);
    }

    @Override
    public void onRoomQueueChanged(ChatRoomInfo info, String loginKey, int level) {
        if (info == null || CommonUtils.isNullOrEmptyText(loginKey)) {
            return;
        }
        CustomNotification notification = new CustomNotification();
        notification.setSessionId(loginKey);
        notification.setSessionType(SessionTypeEnum.P2P);
        JSONObject object = new JSONObject();
        try {
            object.put("roomid", info.getRoomId());
            object.put("command", 3);
            object.put("seatNum", level);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        notification.setContent(object.toString());
        sendNotification(notification);
    }

    @Override
    public void onRoomVoiceChanged(ChatRoomInfo info, String loginKey, int level) {
        if (info == null || CommonUtils.isNullOrEmptyText(loginKey)) {
            return;
        }
        CustomNotification notification = new CustomNotification();
        notification.setSessionId(loginKey);
        notification.setSessionType(SessionTypeEnum.P2P);
        JSONObject object = new JSONObject();
        try {
            object.put("roomid", info.getRoomId());
            object.put("command", 8);
            object.put("seatNum", level);
            object.put("black", 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        notification.setContent(object.toString());
        sendNotification(notification);
    }

    @Override
    public void onRoomMessageReceived(String loginKey, String roomId, String nickName) {
        // The parameters swap roles here. roomId is the recipient and must be non-empty, while
        // loginKey only needs to be non-null because it is sent as the roomid value.
        if (loginKey == null || CommonUtils.isNullOrEmptyText(roomId)) {
            return;
        }
        CustomNotification notification = new CustomNotification();
        notification.setSessionId(roomId);
        notification.setSessionType(SessionTypeEnum.P2P);
        JSONObject object = new JSONObject();
        try {
            object.put("roomid", loginKey);
            object.put("command", 9);
            object.put("nick", nickName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        notification.setContent(object.toString());
        sendNotification(notification);
    }
}
