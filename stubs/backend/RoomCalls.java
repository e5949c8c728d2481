// Part of the backend stand-in (backend.LocalBackend), written for this project: the voice rooms: entering, seats and the messages the server sends into a room, chat, gifts, the more menu, room settings.
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;

import java.util.HashMap;
import java.util.Map;

final class RoomCalls implements LocalBackend.Area {
    // The typeFlag of the room's control messages (MsgTextDomian.ControlMsgType).
    static final int UP_ROOM_CONTROL = 1;
    static final int DOWN_ROOM_CONTROL = 2;
    static final int UP_CHANNEL = 3;
    static final int DOWN_CHANNEL = 4;
    static final int LOCK_MIC = 8;

    private final LocalBackend backend;

    RoomCalls(LocalBackend backend) {
        this.backend = backend;
    }

    @Override
    public Object answer(String method, String path, Map<String, String> form) throws LocalBackend.Refusal {
        switch (path) {
            case "/api/loop/chat/on/microphone/request3/jform": // the host seat: 1 taken, 4 someone else holds it
                return takeHostSeat(backend.user(form.get("loginKey")), backend.room(LocalBackend.parseLong(form.get("crId"), -1)));
            case "/api/loop/chat/delete/microphone/request/jform": // leave the mic queue: nobody waits in it here
                backend.room(LocalBackend.parseLong(form.get("crId"), -1));
                return 1L;
            case "/api/loop/chat/lock/microphone/id/jform": // lock (0) or open (1) a seat: 1 done, 2 not a manager
                return lockSeat(backend.user(form.get("loginKey")), backend.room(LocalBackend.parseLong(form.get("crId"), -1)),
                        (int) LocalBackend.parseLong(form.get("microphoneId"), -1), (int) LocalBackend.parseLong(form.get("lockSate"), 1));
            default:
                return LocalBackend.NOT_SERVED;
        }
    }

    long takeHostSeat(LocalBackend.Account account, JSONObject room) {
        long sitting = backend.seats(room).getJSONObject(0).getLongValue("ssId");
        if (sitting != 0 && sitting != account.profile.getLongValue("ssId")) {
            return 4L;
        }
        return backend.takeSeat(account, room, 0) == 1L ? 1L : 4L;
    }

    long lockSeat(LocalBackend.Account account, JSONObject room, int microphoneId, int lockSate) {
        JSONArray seats = backend.seats(room);
        if (!backend.isManager(account, room) || microphoneId <= 0 || microphoneId >= seats.size()) {
            return 2L;
        }
        seats.getJSONObject(microphoneId).put("lockSate", lockSate == 0 ? 0 : 1);
        tellRoom(room, LOCK_MIC, microphoneId, account);
        return 1L;
    }

    /** Tells the room that a user took (up) or left a seat; seat 0 is the host's. */
    static void seatChanged(JSONObject room, int microphoneId, LocalBackend.Account account, boolean up) {
        int typeFlag = microphoneId == 0 ? (up ? UP_ROOM_CONTROL : DOWN_ROOM_CONTROL) : (up ? UP_CHANNEL : DOWN_CHANNEL);
        tellRoom(room, typeFlag, microphoneId, account);
    }

    /**
     * Tells the user sent out of the room who did it: the custom notification the app's screens
     * read ("KickMember", YYSBaseActivity), with the room's command 10 (ChatRoomNotifier).
     */
    static void kicked(JSONObject room, LocalBackend.Account by, long toSsId) {
        JSONObject content = new JSONObject();
        content.put("attach", "KickMember");
        content.put("nickname", by.profile.getString("nickname"));
        content.put("roomid", room.getString("neteaseChatId"));
        content.put("command", 10);
        Im.notify(by.profile.getLongValue("ssId"), toSsId, content.toJSONString());
    }

    /** A control message into the room's chat room, in the form the room's presenter reads (handleControlMsg). */
    static void tellRoom(JSONObject room, int typeFlag, int microphoneId, LocalBackend.Account account) {
        Map<String, Object> extension = new HashMap<>();
        extension.put("typeFlag", typeFlag);
        extension.put("microphoneId", microphoneId);
        extension.put("ssId", account.profile.getLongValue("ssId"));
        extension.put("nickname", account.profile.getString("nickname"));
        extension.put("crId", room.getLongValue("crId"));
        ChatRoomMessage message = new ChatRoomMessage(room.getString("neteaseChatId"), MsgTypeEnum.custom);
        message.setRemoteExtension(extension);
        Im.toRoom(account.profile.getLongValue("ssId"), message);
    }
}
