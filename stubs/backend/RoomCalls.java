// Part of the backend stand-in (backend.LocalBackend), written for this project: the voice rooms: entering, seats and the messages the server sends into a room, chat, gifts, the more menu, room settings.
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class RoomCalls implements LocalBackend.Area {
    // The typeFlag of the room's control messages (MsgTextDomian.ControlMsgType).
    static final int UP_ROOM_CONTROL = 1;
    static final int DOWN_ROOM_CONTROL = 2;
    static final int UP_CHANNEL = 3;
    static final int DOWN_CHANNEL = 4;
    static final int LOCK_MIC = 8;

    private final LocalBackend backend;
    private final Map<Long, Map<Long, Long>> bags = new HashMap<>(); // ssId -> giftId -> how many are in the backpack
    private final Map<Long, JSONObject> redPackets = new LinkedHashMap<>(); // hbId -> the packet, its shares left and its grabs
    private long nextRedPacketId = 100001; // the client takes ids above 1000 for a sent packet
    private final Map<Long, Long> convened = new HashMap<>(); // ssId -> when the user last called the fans
    private final Map<String, Long> guards = new HashMap<>(); // "guard/host/type" -> guarded until

    RoomCalls(LocalBackend backend) {
        this.backend = backend;
        for (Object each : list("heldGuards")) { // the seed's guards held, days left from now
            JSONObject held = (JSONObject) each;
            guards.put(held.getLongValue("ssId") + "/" + held.getLongValue("toSsId") + "/" + held.getIntValue("type"),
                    System.currentTimeMillis() + held.getLongValue("daysLeft") * LocalBackend.DAY_MS);
        }
    }

    @Override
    public Object answer(String method, String path, Map<String, String> form) throws LocalBackend.Refusal {
        switch (path) {
            case "/api/loop/chat/on/microphone/request3/jform": // the host seat: 1 taken, 4 someone else holds it
                return takeHostSeat(backend.user(form.get("loginKey")), backend.room(LocalBackend.parseLong(form.get("crId"), -1)));
            case "/api/loop/chat/come/and/out/room/jform": { // the host leaves the host seat: 1 done, 0 the caller does not hold it
                LocalBackend.Account account = backend.user(form.get("loginKey"));
                JSONObject room = backend.room(LocalBackend.parseLong(form.get("crId"), -1));
                return backend.seats(room).getJSONObject(0).getLongValue("ssId") == account.profile.getLongValue("ssId") ? backend.leaveSeat(account, room, 0) : 0L;
            }
            case "/api/loop/activity/get/cp/top/one/info/jform": // the couple who gave each other most in rooms (ActCpInfoDomain), null none
                return topCouple();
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
            case "/api/loop/chat/make/custom/background/jform": { // a picture of one's own as the room's background: 4 taken for review (passed at once), 3 not a manager
                LocalBackend.Account account = backend.user(form.get("loginKey"));
                JSONObject room = backend.room(LocalBackend.parseLong(form.get("crId"), -1));
                if (setRoomText(account, room.getLongValue("crId"), 3L, "customBackground", form.get("imgUrl")) != 1L) {
                    return 3L;
                }
                roomChanged(room, account);
                return 4L;
            }
            case "/api/loop/chat/update/room/bg/jform": { // the users in the room on no seat, to invite onto one (ChatRoomUserInfoDomain)
                JSONObject room = backend.room(LocalBackend.parseLong(form.get("crId"), -1));
                List<Long> free = LocalBackend.ids(room, "online");
                for (Object seat : backend.seats(room)) {
                    free.remove(((JSONObject) seat).getLong("ssId"));
                }
                return backend.users(room, free, 0, Integer.MAX_VALUE);
            }
            case "/api/loop/chat/room/bg/options2/jform": // the backgrounds a room may take (ChatRoomBgDomain)
            case "/api/loop/chat/room/bg/list/jform":
                return list("roomBackgrounds");
            case "/api/loop/hb/send/hb/v2/jform": // a red packet of coin for num users: its id, -1 balance too low
                return sendRedPacket(backend.user(form.get("loginKey")), backend.room(LocalBackend.parseLong(form.get("crId"), -1)), form);
            case "/api/loop/hb/get/hb/list3/jform": { // the room's red packets
                LocalBackend.Account account = backend.user(form.get("loginKey"));
                JSONArray found = new JSONArray();
                for (JSONObject packet : redPackets.values()) {
                    if (packet.getLongValue("crId") == LocalBackend.parseLong(form.get("crId"), -1)) {
                        found.add(redPacket(account, packet));
                    }
                }
                return found;
            }
            case "/api/loop/hb/get/chat/room/hb/list/jform": { // the rooms' red packets the caller may still grab, and how many (InteractionRadPackageDomain)
                LocalBackend.Account account = backend.user(form.get("loginKey"));
                JSONArray open = new JSONArray();
                for (JSONObject packet : redPackets.values()) {
                    if (!packet.getJSONArray("shares").isEmpty() && grabOf(account, packet) == null && packet.getLongValue("ssId") != account.profile.getLongValue("ssId")) {
                        open.add(redPacket(account, packet));
                    }
                }
                JSONObject found = new JSONObject();
                found.put("notReceiveNum", String.valueOf(open.size()));
                found.put("hbList", open);
                return found;
            }
            case "/api/loop/hb/get/hb/list2/jform": { // the red packets sent today (HBDomain; no login key is sent)
                JSONArray found = new JSONArray();
                for (JSONObject packet : redPackets.values()) {
                    if (String.valueOf(form.get("timeStamp")).startsWith(new SimpleDateFormat("yyyy-MM-dd").format(packet.getLongValue("addTime")))) {
                        found.add(redPacket(null, packet));
                    }
                }
                return found;
            }
            case "/api/loop/chat/get/official/room/list/jform": { // the official rooms (seed's "official")
                List<JSONObject> found = new ArrayList<>();
                for (JSONObject room : backend.rooms().values()) {
                    if (room.getIntValue("official") == 1) {
                        found.add(room);
                    }
                }
                return LocalBackend.page(found, form.get("offset"), form.get("count"));
            }
            case "/api/loop/live/chat/room/live/shells/jform": { // the gifts' worth in the caller's rooms today, this week, this month
                LocalBackend.Account account = backend.user(form.get("loginKey"));
                JSONObject shells = new JSONObject(new LinkedHashMap<>());
                String[] names = {"currentDayShells", "currentWeekShells", "currentMonthShells"};
                for (int type = 1; type <= 3; type++) {
                    shells.put(names[type - 1], roomTakings(account, type).stream().mapToLong(gift -> gift.getLongValue("shells")).sum());
                }
                return shells;
            }
            case "/api/loop/live/chat/room/live/shells/Detail/jform": // those gifts (type 1 day, 2 week, 3 month), newest first
                return LocalBackend.page(roomTakings(backend.user(form.get("loginKey")), (int) LocalBackend.parseLong(form.get("type"), 1)), form.get("start"), form.get("limit"));
            case "/api/loop/hb/get/hb/info/jform": // a red packet as the caller sees it (HBDomain)
                return redPacket(backend.user(form.get("loginKey")), redPacket(form.get("hbId")));
            case "/api/loop/hb/receive/hb/jform": // grab a share: the coins, -4 none left, 0 grabbed before
                return grab(backend.user(form.get("loginKey")), redPacket(form.get("hbId")));
            case "/api/loop/hb/receive/record/jform": { // who grabbed what (HBRecordDomain)
                JSONObject packet = redPacket(form.get("hbId"));
                JSONObject record = redPacket(backend.user(form.get("loginKey")), packet);
                record.put("list", packet.getJSONArray("grabs"));
                return record;
            }
            case "/api/loop/chat/get/room/total/top/list/v2/jform": { // the room's boards: 8 charm received in it, else what was given in it
                JSONObject room = backend.room(LocalBackend.parseLong(form.get("crId"), -1));
                return board(backend.user(form.get("loginKey")), sums(room, "8".equals(form.get("type")) ? "received" : "given"));
            }
            case "/api/loop/chat/get/room/tag/expense/list/jform": { // the hosts by gifts received: in every room, and in this one
                JSONObject room = backend.room(LocalBackend.parseLong(form.get("crId"), -1));
                Map<Long, Long> everywhere = new HashMap<>();
                for (JSONObject each : backend.rooms().values()) {
                    sums(each, "received").forEach((ssId, sum) -> everywhere.merge(ssId, sum, Long::sum));
                }
                JSONObject lists = new JSONObject();
                lists.put("infoList", ranked(everywhere));
                lists.put("muInfoList", ranked(sums(room, "received")));
                return lists;
            }
            case "/api/loop/chat/get/toutiao/msg/price/jform": // what a headline costs now
                return backend.seed.getJSONObject("headline").getLongValue("price");
            case "/api/loop/chat/get/toutiao/add/msg/price/jform": // the step a headline's bid rises by
                return backend.seed.getJSONObject("headline").getLongValue("step");
            case "/api/loop/chat/get/ct/state/info/jform": { // the all-mic broadcast a headline may add (SSCtBroadCastInfoModel): newState 1 open, at the seed's prices a listener
                JSONArray prices = backend.seed.getJSONObject("headline").getJSONArray("allMicPrices");
                JSONObject info = new JSONObject();
                info.put("newState", 1);
                info.put("priceList", prices);
                info.put("price", prices.get(0));
                info.put("newPrice", prices.get(0));
                return info;
            }
            case "/api/loop/chat/get/ban/msg/broadcast/state/jform": { // may the caller post (state 1); nobody is banned here
                JSONObject state = new JSONObject();
                state.put("state", 1);
                state.put("expireDate", 0L);
                return state;
            }
            case "/api/loop/chat/push/ct/msg/v2/jform": // a headline (type 1, paid) or a make-friend post (type 2) from a room
                return post(backend.user(form.get("loginKey")), backend.room(LocalBackend.parseLong(form.get("crId"), -1)), form);
            case "/api/loop/chat/call/surplus/push/jform": // call the user's fans into the room: 1 done, -seconds to wait
                return convene(backend.user(form.get("loginKey")), backend.room(LocalBackend.parseLong(form.get("crId"), -1)), CONVENE_SECONDS);
            case "/api/loop/chat/convene/user/jform": { // the room's horn calls the fans too (ReturnStateModel): code 1 done, -4 called within HORN_SECONDS
                long called = convene(backend.user(form.get("loginKey")), backend.room(LocalBackend.parseLong(form.get("crId"), -1)), HORN_SECONDS);
                JSONObject state = new JSONObject();
                state.put("code", called == 1 ? 1 : -4);
                state.put("msg", called == 1 ? "Your fans are called" : String.valueOf(-called));
                return state;
            }
            case "/api/loop/push/push/message/jform": // a room shared to friends (toSsIds "1,2", param the room): each is invited
                return invite(backend.user(form.get("loginKey")), backend.room(LocalBackend.parseLong(form.get("param"), -1)), form.getOrDefault("toSsIds", ""));
            case "/api/loop/vermicelli/get/medal/list/jform": // the fan-team medals the user holds (UserDaemonMedalBean)
                return medals(backend.user(form.get("loginKey")));
            case "/api/loop/vermicelli/wear/user/medal/jform": // wear (type 1) or take off a medal: 0 done, 1 not held
                return wearMedal(backend.user(form.get("loginKey")), LocalBackend.parseLong(form.get("daemonId"), -1), "1".equals(form.get("type")));
            case "/api/loop/shopping/wear/commodity/jform": { // wear a headdress from the room's menu (-1: none): 1 worn, 2 expired or not held
                LocalBackend.Account account = backend.user(form.get("loginKey"));
                long commodityId = LocalBackend.parseLong(form.get("commodityId"), -1);
                for (JSONObject each : backend.owned.getOrDefault(account.profile.getLongValue("ssId"), new ArrayList<>())) {
                    if (commodityId == -1 && each.getIntValue("classify") == 1 && each.getIntValue("wearState") == 1) {
                        backend.wear(account, each.getLongValue("commodityId"), "2");
                    }
                }
                return commodityId == -1 || backend.wear(account, commodityId, "1") == 1 ? 1L : 2L;
            }
            case "/api/loop/person/online/follow/list/jform": // the users the caller follows who are in a room (SSUserFollow)
                return followedInRooms(backend.user(form.get("loginKey")), form);
            case "/api/loop/recommend/get/recommend/room/close/room/jform": { // rooms offered on leaving one: those of its tag, then the others
                List<JSONObject> offered = new ArrayList<>();
                for (JSONObject room : backend.rooms().values()) {
                    offered.add(room.getString("roomTagId").equals(form.get("roomTagId")) ? 0 : offered.size(), room);
                }
                return offered;
            }
            case "/api/loop/recommend/get/slide/room/list/jform": // the rooms to slide to, or to join at random from a game's page
                return backend.rooms(form);
            case "/api/loop/res/switch/get/function/switch/jform": // a function switch by type (33 the family's compulsory exit): on
                return functionSwitch(form.get("type")).getBooleanValue("state");
            case "/api/loop/res/switch/function/switch/info/jform": // the same with its settings (SwitchBean; 61 the slot's current-room entry)
                return functionSwitch(form.get("type"));
            case "/api/loop/chat/get/ct/broadcast/info/jform": // a headline's all-mic broadcast
                return broadcast(form.get("ctId"));
            case "/api/loop/guard/get/opened/list/jform": // the guards offered for a host (UserGuardModelDomain), with the caller's time left
            case "/api/loop/guard/get/opened/all/jform": { // the guards the caller holds for a host
                LocalBackend.Account account = backend.user(form.get("loginKey"));
                long host = LocalBackend.parseLong(form.get("toSsId"), -1);
                JSONArray found = new JSONArray();
                for (Object each : list("guards")) {
                    JSONObject guard = ((JSONObject) each).clone();
                    long left = (guards.getOrDefault(account.profile.getLongValue("ssId") + "/" + host + "/" + guard.getIntValue("type"), 0L)
                            - System.currentTimeMillis()) / 1000;
                    guard.put("toSsId", host);
                    guard.put("remainTime", Math.max(0, left));
                    if (path.contains("list") || left > 0) {
                        found.add(guard);
                    }
                }
                return found;
            }
            case "/api/loop/guard/open/up/guard/jform": // guard a host for the type's days: 4 opened, 5 renewed, 1 balance too low
                return openGuard(backend.user(form.get("loginKey")), LocalBackend.parseLong(form.get("toSsId"), -1), (int) LocalBackend.parseLong(form.get("guardType"), 0));
            case "/api/loop/live/all/live/room/tag/jform": // the tags of live rooms (LiveRoomTagDomain)
                return list("liveTags");
            case "/api/loop/live/get/live/room/info/jform": { // the caller's own room as a live room (LiveRoomDetailDomain)
                LocalBackend.Account account = backend.user(form.get("loginKey"));
                JSONObject room = ownRoom(account);
                JSONObject detail = new JSONObject();
                detail.put("roomInfo", backend.roomFor(account, room.getLongValue("crId")));
                detail.put("liveTagId", room.getLongValue("liveTagId"));
                detail.put("roomIconLive", room.getString("roomIconLive"));
                detail.put("roomIconState", 1);
                detail.put("bindFamilyState", 1); // a personal anchor: no family to bind
                detail.put("familyRoomId", -1);
                return detail;
            }
            case "/api/loop/live/make/live/room/cover/jform": // the live cover: 6 taken at once, 3 not the owner
                return setRoomText(backend.user(form.get("loginKey")), LocalBackend.parseLong(form.get("crId"), -1), 3L, "roomIconLive", form.get("coverUrl")) == 1L ? 6L : 3L;
            case "/api/loop/chat/update/room4/jform": { // go live: 1 live, 2 not the owner's room
                LocalBackend.Account account = backend.user(form.get("loginKey"));
                JSONObject room = backend.room(LocalBackend.parseLong(form.get("crId"), -1));
                if (room.getLongValue("ssId") != account.profile.getLongValue("ssId")) {
                    return 2L;
                }
                room.put("roomTitle", form.get("roomTitle"));
                room.put("liveTagId", LocalBackend.parseLong(form.get("liveTagId"), 0));
                room.put("showType", "live_room");
                return 1L;
            }
            case "/api/loop/gift/save/interaction/gift/jform": { // the room's interaction gifts (ids joined by commas): code 1 saved
                JSONObject saved = new JSONObject();
                long code = setRoomText(backend.user(form.get("loginKey")), LocalBackend.parseLong(form.get("crId"), -1), 0L, "interactionGiftIds", form.get("giftIds"));
                saved.put("code", code);
                saved.put("msg", code == 1 ? "Saved" : "No permission");
                return saved;
            }
            case "/api/loop/chat/update/room/image/jform": // the room's cover: 1 saved, 2 not a manager
                return setRoomText(backend.user(form.get("loginKey")), LocalBackend.parseLong(form.get("crId"), -1), 2L, "roomImage", form.get("roomImage"));
            case "/api/loop/gift/update/chat/room/heart/value/jform": { // clear the seats' heart values (toSsId -1: every seat): 1 done
                LocalBackend.Account account = backend.user(form.get("loginKey"));
                JSONObject room = backend.room(LocalBackend.parseLong(form.get("crId"), -1));
                if (!backend.isManager(account, room)) {
                    return 0L;
                }
                JSONObject cleared = new JSONObject();
                sums(room, "received").forEach((ssId, sum) -> cleared.put(String.valueOf(ssId), sum));
                room.put("heartsCleared", cleared);
                return 1L;
            }
            case "/api/loop/chat/save/heartbeat/choose/jform": { // a seated user's heartbeat choice (fromSsId, toSsId: their seats): 1 saved
                backend.user(form.get("loginKey"));
                JSONObject room = backend.room(LocalBackend.parseLong(form.get("crId"), -1));
                JSONObject chosen = room.getJSONObject("heartbeats");
                if (chosen == null) {
                    chosen = new JSONObject();
                    room.put("heartbeats", chosen);
                }
                chosen.put(form.get("fromSsId"), LocalBackend.parseLong(form.get("toSsId"), 0));
                return 1L;
            }
            case "/api/loop/chat/get/room/new/jform": { // the caller's own room, made for a user who has none
                LocalBackend.Account account = backend.user(form.get("loginKey"));
                return backend.roomFor(account, ownRoom(account).getLongValue("crId"));
            }
            default:
                Matcher heart = HEART_SEATS.matcher(path);
                return heart.matches() ? heartSeats(backend.room(LocalBackend.parseLong(heart.group(1), -1))) : LocalBackend.NOT_SERVED;
        }
    }

    static final Pattern HEART_SEATS = Pattern.compile("^/api/loop/chat/get/microphonelist/heart/([^/]*)/json$");

    /** The seats with their heart values: what each one's user received in the room since the values were last cleared. */
    JSONArray heartSeats(JSONObject room) {
        Map<Long, Long> received = sums(room, "received");
        Map<Long, Long> cleared = sums(room, "heartsCleared");
        JSONArray seats = new JSONArray();
        for (Object each : backend.seats(room)) {
            JSONObject seat = ((JSONObject) each).clone();
            long ssId = seat.getLongValue("ssId");
            seat.put("heartValue", received.getOrDefault(ssId, 0L) - cleared.getOrDefault(ssId, 0L));
            seats.add(seat);
        }
        return seats;
    }

    long openGuard(LocalBackend.Account account, long host, int type) throws LocalBackend.Refusal {
        for (Object each : list("guards")) {
            JSONObject offer = (JSONObject) each;
            if (offer.getIntValue("type") == type && backend.accounts.containsKey(host)) {
                if (account.profile.getLongValue("coin") < offer.getLongValue("shellNum")) {
                    return 1L;
                }
                account.profile.put("coin", account.profile.getLongValue("coin") - offer.getLongValue("shellNum"));
                String key = account.profile.getLongValue("ssId") + "/" + host + "/" + type;
                long until = guards.getOrDefault(key, 0L);
                guards.put(key, Math.max(until, System.currentTimeMillis()) + offer.getLongValue("guardDays") * LocalBackend.DAY_MS);
                return until > System.currentTimeMillis() ? 5L : 4L;
            }
        }
        throw new LocalBackend.Refusal(LocalBackend.SERVER_ERROR);
    }

    JSONObject ownRoom(LocalBackend.Account account) {
        long ssId = account.profile.getLongValue("ssId");
        long crId = 0;
        for (JSONObject room : backend.rooms().values()) {
            if (room.getLongValue("ssId") == ssId) {
                return room;
            }
            crId = Math.max(crId, room.getLongValue("crId"));
        }
        JSONObject room = new JSONObject();
        room.put("crId", ++crId);
        room.put("showId", crId);
        room.put("ssId", ssId);
        room.put("roomTitle", account.profile.getString("nickname") + "'s room");
        room.put("roomImage", account.profile.getString("profilePath"));
        room.put("roomTagId", 2);
        room.put("roomTag", "Chat");
        room.put("controlSsId", ssId);
        room.put("controlNickName", account.profile.getString("nickname"));
        room.put("controlProfilePath", account.profile.getString("profilePath"));
        room.put("houseOwnerNickName", account.profile.getString("nickname"));
        room.put("neteaseChatId", crId + 100000);
        room.put("state", 1);
        room.put("type", 1);
        room.put("personalRoomMaxNum", 50);
        backend.rooms().put(crId, room);
        return room;
    }

    JSONArray followedInRooms(LocalBackend.Account account, Map<String, String> form) {
        List<JSONObject> found = new ArrayList<>();
        for (long ssId : backend.following(account.profile.getLongValue("ssId"))) {
            for (JSONObject room : backend.rooms().values()) {
                if (LocalBackend.ids(room, "online").contains(ssId) && backend.accounts.containsKey(ssId)) {
                    JSONObject user = new JSONObject();
                    backend.author(user, ssId);
                    user.put("nickname", user.remove("nickName"));
                    user.put("currentRoomId", room.getLongValue("crId"));
                    user.put("roomTag", room.getString("roomTag"));
                    user.put("onlineSate", 1);
                    found.add(user);
                    break;
                }
            }
        }
        return LocalBackend.page(found, form.getOrDefault("offset", "0"), form.getOrDefault("count", "20"));
    }

    static final int HEADLINE = 100018; // the public room's typeFlag of a headline
    static final int MAKE_FRIEND = 100019; // and of a make-friend post
    static final long CONVENE_SECONDS = 60;
    static final long HORN_SECONDS = 30; // the horn's "once in 30 seconds" (GroupKRoomPresenter.sendHornCall)
    static final int INVITE_ENTER_ROOM = 10001; // the public room's typeFlag of an invite into a room

    /** A headline costs at least the headline price, paid at once; a make-friend post is free. Both go to the public room. */
    JSONObject post(LocalBackend.Account account, JSONObject room, Map<String, String> form) {
        boolean headline = "1".equals(form.get("type"));
        long price = headline ? LocalBackend.parseLong(form.get("price"), 0) : 0;
        JSONObject result = new JSONObject();
        if (headline && (price < backend.seed.getJSONObject("headline").getLongValue("price") || account.profile.getLongValue("coin") < price)) {
            result.put("code", 0);
            result.put("msg", "Not enough coins for a headline");
            return result;
        }
        account.profile.put("coin", account.profile.getLongValue("coin") - price);
        Map<String, Object> extension = new HashMap<>();
        extension.put("typeFlag", headline ? HEADLINE : MAKE_FRIEND);
        extension.put("ssId", account.profile.getLongValue("ssId"));
        extension.put("nickName", account.profile.getString("nickname"));
        extension.put("profilePath", account.profile.getString("profilePath"));
        extension.put("msg", form.get("msg"));
        extension.put("crId", room.getLongValue("crId"));
        extension.put("coin", price);
        ChatRoomMessage message = new ChatRoomMessage(backend.seed.getString("publicRoomId"), MsgTypeEnum.custom);
        message.setRemoteExtension(extension);
        Im.toRoom(account.profile.getLongValue("ssId"), message);
        if (headline) {
            headline(account, room, form.get("msg"), price);
        }
        result.put("code", 1);
        result.put("msg", "Posted");
        return result;
    }

    /**
     * A headline is kept for the rooms' banners (SSToutiaoBroadcastMsgInfo) and told in its room as a
     * headline card (message type 48) that opens its all-mic broadcast (msgState 1, microCtId).
     */
    void headline(LocalBackend.Account account, JSONObject room, String msg, long price) {
        JSONObject headline = new JSONObject();
        backend.author(headline, account.profile.getLongValue("ssId"));
        headline.put("nickname", headline.remove("nickName"));
        headline.put("msgId", backend.headlines.size() + 1L);
        headline.put("microCtId", String.valueOf(backend.headlines.size() + 1L));
        headline.put("msg", msg);
        headline.put("msgPrice", price);
        headline.put("msgType", 1);
        headline.put("msgState", 1);
        headline.put("roomId", room.getLongValue("crId"));
        headline.put("roomTitle", room.getString("roomTitle"));
        headline.put("roomTag", room.getString("roomTag"));
        headline.put("addDate", System.currentTimeMillis());
        headline.put("surplusTime", 60L);
        backend.headlines.add(0, headline);
        Map<String, Object> card = new HashMap<>();
        card.put("type", 48);
        card.put("content", msg);
        card.put("nickName", account.profile.getString("nickname"));
        card.put("profilePath", account.profile.getString("profilePath"));
        card.put("roomTagNew", "");
        card.put("surplusTime", 60);
        card.put("existsSkill", 0);
        card.put("sex", account.profile.getIntValue("sex"));
        card.put("ssId", account.profile.getIntValue("ssId"));
        card.put("roomId", room.getString("crId"));
        card.put("msgState", 1);
        card.put("microCtId", headline.getString("microCtId"));
        card.put("msgId", headline.getIntValue("msgId"));
        card.put("AnonymityData", (int) (headline.getLongValue("addDate") / 1000));
        ChatRoomMessage message = new ChatRoomMessage(room.getString("neteaseChatId"), MsgTypeEnum.text);
        message.setContent(msg);
        message.setRemoteExtension(card);
        Im.toRoom(account.profile.getLongValue("ssId"), message);
    }

    /** An all-mic broadcast (SSRoomCtBroadCastInfoModel) of a headline, by its microCtId: open (ctState 0). */
    JSONObject broadcast(String ctId) throws LocalBackend.Refusal {
        for (JSONObject headline : backend.headlines) {
            if (String.valueOf(headline.get("microCtId")).equals(ctId)) {
                JSONObject broadcast = new JSONObject();
                broadcast.put("ctId", headline.getLongValue("msgId"));
                broadcast.put("ctState", 0);
                for (String key : new String[] {"ssId", "nickname", "profilePath", "username"}) {
                    broadcast.put(key, headline.get(key));
                }
                broadcast.put("price", headline.getLongValue("msgPrice"));
                broadcast.put("coin", headline.getLongValue("msgPrice"));
                broadcast.put("sendGiftList", new JSONArray());
                return broadcast;
            }
        }
        throw new LocalBackend.Refusal(LocalBackend.SERVER_ERROR);
    }

    /** Tells each fan of the caller (as a custom notification) to come into the room, once in the given seconds. */
    long convene(LocalBackend.Account account, JSONObject room, long seconds) {
        long ssId = account.profile.getLongValue("ssId");
        long wait = convened.getOrDefault(ssId, 0L) + seconds * 1000 - System.currentTimeMillis();
        if (wait > 0) {
            return -(wait + 999) / 1000;
        }
        convened.put(ssId, System.currentTimeMillis());
        JSONObject content = new JSONObject();
        content.put("attach", "ConveneUserAttchMsg");
        content.put("nickname", account.profile.getString("nickname"));
        content.put("profilePath", account.profile.getString("profilePath"));
        content.put("crId", room.getString("crId"));
        content.put("roomTiTle", room.getString("roomTitle"));
        for (Map.Entry<Long, java.util.Set<Long>> follower : backend.follows.entrySet()) {
            if (follower.getValue().contains(ssId)) {
                Im.notify(ssId, follower.getKey(), content.toJSONString());
            }
        }
        return 1L;
    }

    /** Invites the users into the room: the public room tells each of them (INVITE_ENTER_ROOM, PublicRoomUtile), as a message to him alone. */
    long invite(LocalBackend.Account account, JSONObject room, String toSsIds) {
        Map<String, Object> extension = new HashMap<>();
        extension.put("typeFlag", INVITE_ENTER_ROOM);
        extension.put("crId", room.getIntValue("crId"));
        extension.put("nickname", account.profile.getString("nickname"));
        extension.put("profilePath", account.profile.getString("profilePath"));
        extension.put("sex", account.profile.getIntValue("sex"));
        extension.put("age", account.profile.getIntValue("age"));
        extension.put("roomTitle", room.getString("roomTitle"));
        for (String each : toSsIds.split(",")) {
            ChatRoomMessage message = new ChatRoomMessage(backend.seed.getString("publicRoomId"), MsgTypeEnum.custom);
            message.setRemoteExtension(extension);
            Im.toRoomMember(account.profile.getLongValue("ssId"), LocalBackend.parseLong(each, -1), message);
        }
        return 1L;
    }

    /** The seed's fan-team medals of the user ("fanMedals"), medalSate 1 on the one worn. */
    JSONArray medals(LocalBackend.Account account) {
        JSONObject seeded = backend.seed.getJSONObject("fanMedals");
        JSONArray medals = seeded == null ? null : seeded.getJSONArray(account.profile.getString("ssId"));
        return medals == null ? new JSONArray() : medals;
    }

    long wearMedal(LocalBackend.Account account, long daemonId, boolean wear) {
        JSONObject medal = null;
        for (Object each : medals(account)) {
            medal = ((JSONObject) each).getLongValue("daemonId") == daemonId ? (JSONObject) each : medal;
        }
        if (medal == null) {
            return 1L;
        }
        for (Object each : medals(account)) {
            ((JSONObject) each).put("medalSate", 0);
        }
        medal.put("medalSate", wear ? 1 : 0);
        account.profile.put("medalIcoUrl", wear ? medal.getString("medalIcoUrl") : null);
        account.profile.put("daemonName", wear ? medal.getString("daemonName") : null);
        return 0L;
    }

    /** A gift in a room: what the sender gave and the receiver got there, for the room's boards. */
    static void gave(JSONObject room, LocalBackend.Account sender, LocalBackend.Account receiver, long cost) {
        for (String key : new String[] {"given", "received"}) {
            JSONObject sums = room.getJSONObject(key);
            if (sums == null) {
                sums = new JSONObject();
                room.put(key, sums);
            }
            LocalBackend.Account account = key.equals("given") ? sender : receiver;
            sums.put(account.profile.getString("ssId"), sums.getLongValue(account.profile.getString("ssId")) + cost);
        }
    }

    static Map<Long, Long> sums(JSONObject room, String key) {
        Map<Long, Long> sums = new HashMap<>();
        JSONObject kept = room.getJSONObject(key);
        for (String ssId : kept == null ? new HashSet<String>() : kept.keySet()) {
            sums.put(Long.valueOf(ssId), kept.getLongValue(ssId));
        }
        return sums;
    }

    /** ChatRoomExpenseInfoBean rows, the largest sum first. */
    JSONArray ranked(Map<Long, Long> sums) {
        List<Map.Entry<Long, Long>> entries = new ArrayList<>(sums.entrySet());
        entries.sort((a, b) -> Long.compare(b.getValue(), a.getValue()));
        JSONArray rows = new JSONArray();
        for (Map.Entry<Long, Long> entry : entries) {
            JSONObject row = new JSONObject();
            backend.author(row, entry.getKey());
            row.put("nickname", row.remove("nickName"));
            row.put("sumPrice", entry.getValue());
            rows.add(row);
        }
        return rows;
    }

    /** A board (ChatRoomExpenseTopNewBean): the rows, the caller's place and sum, and the gap to the place above. */
    JSONObject board(LocalBackend.Account account, Map<Long, Long> sums) {
        JSONArray rows = ranked(sums);
        long mine = sums.getOrDefault(account.profile.getLongValue("ssId"), 0L);
        int place = 0;
        for (int i = 0; i < rows.size() && place == 0; i++) {
            place = rows.getJSONObject(i).getLongValue("ssId") == account.profile.getLongValue("ssId") ? i + 1 : 0;
        }
        int above = place == 0 ? rows.size() - 1 : place - 2;
        JSONObject board = new JSONObject();
        board.put("list", rows);
        board.put("ranking", place);
        board.put("currentPrice", mine);
        board.put("gapPrice", above < 0 ? 0 : rows.getJSONObject(above).getLongValue("sumPrice") - mine);
        board.put("nickname", account.profile.getString("nickname"));
        board.put("profilePath", account.profile.getString("profilePath"));
        return board;
    }

    /** A red packet: the coins are paid at once and split in num shares, the remainder in the first. */
    long sendRedPacket(LocalBackend.Account sender, JSONObject room, Map<String, String> form) {
        long coin = LocalBackend.parseLong(form.get("coin"), 0);
        long num = LocalBackend.parseLong(form.get("num"), 0);
        if (num <= 0 || coin < num || sender.profile.getLongValue("coin") < coin) {
            return -1L;
        }
        sender.profile.put("coin", sender.profile.getLongValue("coin") - coin);
        JSONObject packet = new JSONObject();
        backend.author(packet, sender.profile.getLongValue("ssId"));
        packet.put("hbId", nextRedPacketId);
        packet.put("crId", room.getLongValue("crId"));
        packet.put("num", num);
        packet.put("totalCoin", coin);
        packet.put("message", form.get("message"));
        packet.put("addTime", System.currentTimeMillis());
        JSONArray shares = new JSONArray();
        for (long i = 0; i < num; i++) {
            shares.add(coin / num + (i == 0 ? coin % num : 0));
        }
        packet.put("shares", shares);
        packet.put("grabs", new JSONArray());
        redPackets.put(nextRedPacketId, packet);
        return nextRedPacketId++;
    }

    /** SSChatRoomLiveShellsDetailModel rows: the gifts given in the account's rooms since the day (1), week (2) or month (3) began. */
    List<JSONObject> roomTakings(LocalBackend.Account account, int type) {
        Calendar since = Calendar.getInstance();
        since.set(Calendar.HOUR_OF_DAY, 0);
        since.clear(Calendar.MINUTE);
        since.clear(Calendar.SECOND);
        since.clear(Calendar.MILLISECOND);
        since.set(type == 2 ? Calendar.DAY_OF_WEEK : Calendar.DAY_OF_MONTH, type == 2 ? since.getFirstDayOfWeek() : type == 3 ? 1 : since.get(Calendar.DAY_OF_MONTH));
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject gift : backend.roomGifts) {
            JSONObject room = backend.rooms().get(gift.getLongValue("roomId"));
            if (room != null && room.getLongValue("ssId") == account.profile.getLongValue("ssId") && gift.getLongValue("date") >= since.getTimeInMillis()) {
                JSONObject row = new JSONObject(new LinkedHashMap<>());
                row.put("shells", gift.getLongValue("cost"));
                row.put("timeView", new SimpleDateFormat("MM-dd HH:mm").format(gift.getLongValue("date")));
                rows.add(row);
            }
        }
        return rows;
    }

    JSONObject redPacket(String hbId) throws LocalBackend.Refusal {
        JSONObject packet = redPackets.get(LocalBackend.parseLong(hbId, -1));
        if (packet == null) {
            throw new LocalBackend.Refusal(LocalBackend.SERVER_ERROR);
        }
        return packet;
    }

    /** HBDomain: state -2 shares left, -1 all grabbed; receiveState -1 grabbed by the caller, -2 not yet. */
    JSONObject redPacket(LocalBackend.Account account, JSONObject packet) {
        JSONObject shown = packet.clone();
        shown.remove("shares");
        shown.remove("grabs");
        shown.put("state", packet.getJSONArray("shares").isEmpty() ? -1 : -2);
        JSONObject mine = grabOf(account, packet);
        shown.put("receiveState", mine == null ? -2 : -1);
        shown.put("receiveCoin", mine == null ? 0 : mine.getLongValue("receiveCoin"));
        return shown;
    }

    JSONObject grabOf(LocalBackend.Account account, JSONObject packet) {
        for (Object each : packet.getJSONArray("grabs")) {
            if (account != null && ((JSONObject) each).getLongValue("ssId") == account.profile.getLongValue("ssId")) {
                return (JSONObject) each;
            }
        }
        return null;
    }

    long grab(LocalBackend.Account account, JSONObject packet) {
        if (grabOf(account, packet) != null) {
            return 0L;
        }
        JSONArray shares = packet.getJSONArray("shares");
        if (shares.isEmpty()) {
            return -4L;
        }
        long coins = (Long) shares.remove(0);
        account.profile.put("coin", account.profile.getLongValue("coin") + coins);
        JSONObject grab = new JSONObject();
        backend.author(grab, account.profile.getLongValue("ssId"));
        grab.put("hbId", packet.getLongValue("hbId"));
        grab.put("receiveCoin", coins);
        grab.put("receiveTime", System.currentTimeMillis());
        packet.getJSONArray("grabs").add(grab);
        return coins;
    }

    /** The two users whose room gifts to each other sum highest, the bigger giver first. */
    JSONObject topCouple() {
        Map<String, Long> pairs = new HashMap<>(); // "from/to" -> what from gave to
        for (JSONObject gift : backend.roomGifts) {
            pairs.merge(gift.getLongValue("from") + "/" + gift.getLongValue("to"), gift.getLongValue("cost"), Long::sum);
        }
        String top = null;
        long most = 0;
        for (Map.Entry<String, Long> pair : pairs.entrySet()) {
            String[] ids = pair.getKey().split("/");
            long back = pairs.getOrDefault(ids[1] + "/" + ids[0], 0L);
            if (!ids[0].equals(ids[1]) && pair.getValue() + back > most) {
                top = pair.getValue() >= back ? pair.getKey() : ids[1] + "/" + ids[0];
                most = pair.getValue() + back;
            }
        }
        if (top == null) {
            return null;
        }
        JSONObject couple = new JSONObject();
        for (int side = 1; side <= 2; side++) {
            JSONObject profile = backend.accounts.get(Long.parseLong(top.split("/")[side - 1])).profile;
            couple.put("nickname" + side, profile.getString("nickname"));
            couple.put("profilePath" + side, profile.getString("profilePath"));
            couple.put("vip" + side, profile.getLongValue("vip"));
        }
        return couple;
    }

    /** The seed's "functionSwitches" by type; one the seed lacks is off. */
    JSONObject functionSwitch(String type) {
        JSONObject found = backend.seed.getJSONObject("functionSwitches").getJSONObject(String.valueOf(type));
        return found != null ? found : JSONObject.parseObject("{\"state\": false}");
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
                JSONObject kept = gift.clone();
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

    /** Tells the room that its settings changed (message type 9, with its mic mode): the room reads its info again. */
    static void roomChanged(JSONObject room, LocalBackend.Account account) {
        Map<String, Object> extension = new HashMap<>();
        extension.put("type", 9);
        extension.put("freeMicrophone", room.getIntValue("freeMicrophone"));
        extension.put("nickName", account.profile.getString("nickname"));
        ChatRoomMessage message = new ChatRoomMessage(room.getString("neteaseChatId"), MsgTypeEnum.text);
        message.setContent("");
        message.setRemoteExtension(extension);
        Im.toRoom(account.profile.getLongValue("ssId"), message);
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
