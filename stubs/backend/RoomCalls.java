// Part of the backend stand-in (backend.LocalBackend), written for this project: the voice rooms: entering, seats and the messages the server sends into a room, chat, gifts, the more menu, room settings.
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;

final class RoomCalls implements LocalBackend.Area {
    // The typeFlag of the room's control messages (MsgTextDomian.ControlMsgType).
    static final int UP_ROOM_CONTROL = 1;
    static final int DOWN_ROOM_CONTROL = 2;
    static final int UP_CHANNEL = 3;
    static final int DOWN_CHANNEL = 4;
    static final int LOCK_MIC = 8;

    private final LocalBackend backend;
    private final Map<Long, Map<Long, Long>> bags = new HashMap<>(); // ssId -> giftId -> how many are in the backpack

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
            case "/api/loop/gift/get/dynamic/expression/list5/jform": // the room's emoji panel
                return list("expressions");
            case "/api/loop/word/list/bad/wordNew/jform": // the bad words after the given id (BadWordBean)
                return badWordsAfter(LocalBackend.parseLong(form.get("id"), 0));
            case "/api/loop/word/list/bad/word/del/jform": // the words deleted after delId: none are
                return new JSONArray();
            case "/api/loop/gift/get/gift/bag/list/v3/jform": // the backpack (Gift2Domain): its gifts and their worth
                return backpack(backend.user(form.get("loginKey")));
            case "/api/loop/gift/send/bag/gift/jform": // a gift from the backpack: 1 sent, 3 to oneself, 4 not in it, 5 not enough
                return sendBagGift(backend.user(form.get("loginKey")), form);
            case "/api/loop/chat/get/chat/room/function/switch/jform": // a room switch by type (6 red packets, 10 heart values): on
                return switchState(backend.room(LocalBackend.parseLong(form.get("crId"), -1)), form.get("type")) == 1;
            case "/api/loop/chat/update/screen/switch/jform": // set a room switch (state 1 on, 2 off): 1 done, 2 not a manager
                return setSwitch(backend.user(form.get("loginKey")), backend.room(LocalBackend.parseLong(form.get("crId"), -1)), form.get("type"), (int) LocalBackend.parseLong(form.get("state"), 0));
            case "/api/loop/chat/update/room/affiche/jform": // the room's notice: 1 saved, 2 not a manager
                return setRoomText(backend.user(form.get("loginKey")), LocalBackend.parseLong(form.get("crId"), -1), 2L,
                        "roomAfficheTitle", form.get("roomAfficheTitle"), "roomAffiche", form.get("roomAffiche"));
            case "/api/loop/chat/get/welcome/msg/config/jform": // the room's welcome: 1 saved, 3 not a manager
                return setRoomText(backend.user(form.get("loginKey")), LocalBackend.parseLong(form.get("crId"), -1), 3L, "welcomeMsg", form.get("welcomeMsg"));
            case "/api/loop/chat/search/users/noblack/jform": // users to make admins: not on the room's blacklist
            case "/api/loop/chat/search/users/jform": // users to blacklist
                return searchRoomUsers(backend.room(LocalBackend.parseLong(form.get("crId"), -1)), form.get("key"), path.contains("noblack"));
            case "/api/loop/chat/set/room/admin/jform": // type 1 makes adminUserId an admin, 0 takes it back: 1 done, 2 not the owner
                return setAdmin(backend.user(form.get("loginKey")), backend.room(LocalBackend.parseLong(form.get("crId"), -1)),
                        LocalBackend.parseLong(form.get("adminUserId"), -1), "1".equals(form.get("type")));
            case "/api/loop/chat/roomaddblack/jform": // 1 done, 3 not a manager, 4 the owner or an admin
                return blacklist(backend.user(form.get("loginKey")), backend.room(LocalBackend.parseLong(form.get("crId"), -1)), LocalBackend.parseLong(form.get("toSsId"), -1), true);
            case "/api/loop/chat/roomdelblack/jform": // 1 done, 3 not on the blacklist
                return blacklist(backend.user(form.get("loginKey")), backend.room(LocalBackend.parseLong(form.get("crId"), -1)), LocalBackend.parseLong(form.get("toSsId"), -1), false);
            case "/api/loop/chat/room/bg/options2/jform": // the backgrounds a room may take (ChatRoomBgDomain)
            case "/api/loop/chat/room/bg/list/jform":
                return list("roomBackgrounds");
            default:
                return LocalBackend.NOT_SERVED;
        }
    }

    /** A list of the seed, as it stands. */
    JSONArray list(String key) {
        JSONArray list = backend.seed.getJSONArray(key);
        return list == null ? new JSONArray() : list;
    }

    JSONArray badWordsAfter(long id) {
        JSONArray words = new JSONArray();
        for (Object each : list("badWords")) {
            if (((JSONObject) each).getLongValue("id") > id) {
                words.add(each);
            }
        }
        return words;
    }

    /** giftId -> how many of it the user keeps in the backpack; the seed's "backpacks" fill it first. */
    Map<Long, Long> bag(LocalBackend.Account account) {
        long ssId = account.profile.getLongValue("ssId");
        return bags.computeIfAbsent(ssId, k -> {
            Map<Long, Long> bag = new LinkedHashMap<>();
            JSONObject seeded = backend.seed.getJSONObject("backpacks") == null ? null : backend.seed.getJSONObject("backpacks").getJSONObject(String.valueOf(ssId));
            for (String giftId : seeded == null ? new HashSet<String>() : seeded.keySet()) {
                bag.put(Long.valueOf(giftId), seeded.getLongValue(giftId));
            }
            return bag;
        });
    }

    JSONObject gift(long giftId) {
        for (Object each : list("gifts")) {
            if (((JSONObject) each).getLongValue("giftId") == giftId) {
                return (JSONObject) each;
            }
        }
        return null;
    }

    JSONObject backpack(LocalBackend.Account account) {
        JSONArray gifts = new JSONArray();
        long worth = 0;
        for (Map.Entry<Long, Long> entry : bag(account).entrySet()) {
            JSONObject gift = gift(entry.getKey());
            if (gift != null && entry.getValue() > 0) {
                JSONObject kept = (JSONObject) gift.clone();
                kept.put("amount", entry.getValue());
                gifts.add(kept);
                worth += gift.getLongValue("price") * entry.getValue();
            }
        }
        JSONObject backpack = new JSONObject();
        backpack.put("giftInfoList", gifts);
        backpack.put("sumPrice", worth);
        return backpack;
    }

    /** The gift is paid already: it leaves the backpack and reaches its receiver as a bought gift does. */
    Object sendBagGift(LocalBackend.Account sender, Map<String, String> form) throws LocalBackend.Refusal {
        long giftId = LocalBackend.parseLong(form.get("giftId"), -1);
        long number = LocalBackend.parseLong(form.get("number"), 0);
        if (!backend.accounts.containsKey(LocalBackend.parseLong(form.get("toSsId"), -1)) || number <= 0) {
            throw new LocalBackend.Refusal(LocalBackend.SERVER_ERROR);
        }
        long kept = bag(sender).getOrDefault(giftId, 0L);
        long code = kept == 0 ? 4 : kept < number ? 5 : LocalBackend.parseLong(form.get("toSsId"), -1) == sender.profile.getLongValue("ssId") ? 3 : 1;
        if (code != 1 || gift(giftId) == null) {
            JSONObject refused = new JSONObject();
            refused.put("giftCode", code);
            refused.put("giftMemo", LocalBackend.checkSum(form.get("toSsId"), form.get("giftId"), form.get("roomId"), form.get("number"),
                    form.get("type"), form.get("timeStamp"), String.valueOf(code)));
            return refused;
        }
        bag(sender).put(giftId, kept - number);
        long worth = gift(giftId).getLongValue("price") * number;
        sender.profile.put("coin", sender.profile.getLongValue("coin") + worth);
        return backend.sendGift(sender, form);
    }

    /** A room switch by type: what was set, else the seed's room "switches", else 0. */
    static int switchState(JSONObject room, String type) {
        JSONObject switches = room.getJSONObject("switches");
        return switches == null ? 0 : switches.getIntValue(type);
    }

    /** Type 4 turns the screen's chat messages on or off, 5 its gift messages (as the room info tells them); 0 clears the screen. */
    long setSwitch(LocalBackend.Account account, JSONObject room, String type, int state) {
        if (!backend.isManager(account, room)) {
            return 2L;
        }
        JSONObject switches = room.getJSONObject("switches");
        if (switches == null) {
            switches = new JSONObject();
            room.put("switches", switches);
        }
        switches.put(type, state);
        if ("4".equals(type) || "5".equals(type)) {
            room.put("4".equals(type) ? "chatInfoSwitch" : "giftInfoSwitch", state);
        }
        return 1L;
    }

    /** Sets texts of a room (key, value pairs) for a manager; else answers refused. */
    long setRoomText(LocalBackend.Account account, long crId, long refused, String... pairs) throws LocalBackend.Refusal {
        JSONObject room = backend.room(crId);
        if (!backend.isManager(account, room)) {
            return refused;
        }
        for (int i = 0; i < pairs.length; i += 2) {
            room.put(pairs[i], pairs[i + 1]);
        }
        return 1L;
    }

    /** Users whose nickname holds the key or whose id is the key (UserDomain), without the room's blacklisted ones when asked. */
    JSONArray searchRoomUsers(JSONObject room, String key, boolean withoutBlacklist) {
        JSONArray found = new JSONArray();
        for (Object each : backend.searchUsers(key, 0, 20)) {
            if (!withoutBlacklist || !LocalBackend.ids(room, "blacklist").contains(((JSONObject) each).getLongValue("ssId"))) {
                found.add(each);
            }
        }
        return found;
    }

    long setAdmin(LocalBackend.Account account, JSONObject room, long ssId, boolean admin) {
        if (account.profile.getLongValue("ssId") != room.getLongValue("ssId") || !backend.accounts.containsKey(ssId)) {
            return 2L;
        }
        changeList(room, "admins", ssId, admin);
        return 1L;
    }

    long blacklist(LocalBackend.Account account, JSONObject room, long ssId, boolean add) {
        if (!backend.isManager(account, room) || !backend.accounts.containsKey(ssId)) {
            return 3L;
        }
        if (add && (ssId == room.getLongValue("ssId") || LocalBackend.ids(room, "admins").contains(ssId))) {
            return 4L;
        }
        return changeList(room, "blacklist", ssId, add) ? 1L : 3L;
    }

    /** Adds a user id to a list of the room, or takes it out; true when the list changed. */
    static boolean changeList(JSONObject room, String key, long ssId, boolean add) {
        JSONArray list = room.getJSONArray(key);
        if (list == null) {
            list = new JSONArray();
            room.put(key, list);
        }
        boolean present = LocalBackend.ids(room, key).contains(ssId);
        if (add && !present) {
            list.add(ssId);
        } else if (!add && present) {
            list.removeIf(each -> ((Number) each).longValue() == ssId);
        }
        return add != present;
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
