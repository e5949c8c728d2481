// Part of the backend stand-in (backend.LocalBackend), written for this project: home, discovery and family.
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class DiscoverCalls implements LocalBackend.Area {
    static final int FRIEND_UP_MIC_MSG = 100020; // MsgTextDomian.ControlMsgType: a followed user took a seat
    static final Pattern FAMILY_INFO = Pattern.compile("^/api/loop/room/agent/get/join/family/info/([^/]*)/jform$");
    static final Pattern NEW_ACCOUNTS = Pattern.compile("^/api/loop/account/get/new/account/(\\d+)/(\\d+)/jform$");
    private final LocalBackend backend;
    private final List<JSONObject> roomInvites = new ArrayList<>(); // {ssId (host), toSsId, crId}, handed out once
    private final Map<Long, Integer> heartTimesUsed = new HashMap<>(); // ssId -> meet-heart greetings sent today
    private final Map<Long, JSONObject> fanTeams = new LinkedHashMap<>(); // team id -> {id, ssId (host), daemonName, members: ssId -> member}
    private final Map<Long, String> friendMsgs = new HashMap<>(); // ssId -> the line he wrote for whom he wants to meet

    DiscoverCalls(LocalBackend backend) {
        this.backend = backend;
        JSONArray seeded = backend.seed.getJSONArray("roomGifts");
        for (int i = 0; seeded != null && i < seeded.size(); i++) {
            backend.roomGifts.add(seeded.getJSONObject(i));
            backend.giftsReceived.computeIfAbsent(seeded.getJSONObject(i).getLongValue("to"), k -> new HashMap<>())
                    .merge(seeded.getJSONObject(i).getLongValue("giftId"), seeded.getJSONObject(i).getLongValue("number"), Long::sum);
        }
        seeded = backend.seed.getJSONArray("headlines");
        for (int i = 0; seeded != null && i < seeded.size(); i++) {
            backend.headlines.add(seeded.getJSONObject(i));
        }
        seeded = backend.seed.getJSONArray("fanTeams");
        for (int i = 0; seeded != null && i < seeded.size(); i++) {
            JSONObject team = seeded.getJSONObject(i).clone();
            JSONObject members = new JSONObject(new LinkedHashMap<>());
            for (Object each : team.getJSONArray("members")) { // {ssId, intimacy, days left}
                JSONObject member = ((JSONObject) each).clone();
                member.put("expiryDate", System.currentTimeMillis() + member.getLongValue("days") * LocalBackend.DAY_MS);
                members.put(member.getString("ssId"), member);
            }
            team.put("members", members);
            fanTeams.put(team.getLongValue("id"), team);
        }
        seeded = backend.seed.getJSONArray("roomInvites");
        for (int i = 0; seeded != null && i < seeded.size(); i++) {
            roomInvites.add(seeded.getJSONObject(i));
        }
    }

    @Override
    public Object answer(String method, String path, Map<String, String> form) throws LocalBackend.Refusal {
        switch (path) {
            // ---- main tab: badges, room invite
            case "/api/loop/greet/unread/greetings/count/jform": // greetings others sent me, not yet seen
                return unread("greetingRecords", me(form));
            case "/api/loop/greet/unread/companion/assistant/count/jform": // newcomers keeping me company, not yet seen
                return (long) unread("companions", me(form));
            case "/api/loop/chat/get/user/room/jform": // a live host's invite into his room (ChatRoomUserInfoDomain), once; else none
                return invite(me(form));
            // ---- home: my rooms, search, rankings, gift wall
            case "/api/loop/chat/edit/rank/list/switch/jform": { // hide the caller in the rankings (state 1) or show him (0): code 1 done
                backend.user(form.get("loginKey")).profile.put("isHide", (int) LocalBackend.parseLong(form.get("state"), 0));
                JSONObject result = new JSONObject();
                result.put("code", 1);
                return result;
            }
            case "/api/loop/chat/recent/visit/rooms/jform": { // the rooms I entered
                List<JSONObject> found = new ArrayList<>();
                for (JSONObject room : backend.rooms().values()) {
                    if (LocalBackend.ids(room, "online").contains(me(form))) {
                        found.add(room);
                    }
                }
                return LocalBackend.page(found, form.get("offset"), form.get("count"));
            }
            case "/api/loop/recommend/get/user/interest/room/list/v2/jform": { // the rooms of the hosts I follow
                Set<Long> followed = backend.following(me(form));
                List<JSONObject> found = new ArrayList<>();
                for (JSONObject room : backend.rooms().values()) {
                    if (followed.contains(room.getLongValue("ssId"))) {
                        found.add(room);
                    }
                }
                return LocalBackend.page(found, form.get("offset"), form.get("count"));
            }
            case "/api/loop/chat/get/online/user/and/skill/jform": // the search page's users to meet
            case "/api/loop/recommend/get/recommend/user/info/list/jform": // voice-meet cards
                return LocalBackend.page(others(form), form.get("offset"), form.get("count"));
            case "/api/loop/chat/get/chat/room/many/people/jform": { // rooms by type, busiest first: 3 all, 2 radio stations, 1 the others
                String type = form.get("type");
                List<JSONObject> found = new ArrayList<>();
                for (JSONObject room : backend.rooms().values()) {
                    boolean station = "radio_station".equals(room.getString("showType"));
                    if ("3".equals(type) || "2".equals(type) == station) {
                        found.add(room);
                    }
                }
                found.sort((a, b) -> Integer.compare(b.getIntValue("onlineNum"), a.getIntValue("onlineNum")));
                return LocalBackend.page(found, form.get("offset"), form.get("count"));
            }
            case "/api/loop/person/collect/track/jform": // a meet card's act on toSsId (behavior 4 a like): answered 1, not kept
                me(form);
                return 1;
            case "/api/loop/recommend/star/match/pool/jform": // Meet page and planet: the other users; sex 0 or 1 picks one sex
            case "/api/loop/recommend/star/match/pool/v2/jform": // each with the caller's greeting to him (greetText)
            case "/api/loop/recommend/get/random/recommend/user/list/jform": {
                JSONArray found = new JSONArray();
                for (JSONObject user : others(form)) {
                    JSONObject row = user.clone();
                    row.put("greetText", greetText(me(form), false));
                    found.add(row);
                }
                return found;
            }
            case "/api/loop/show/get/dict/config/jform": // the seed's settings of a code and type (a page's address, ...)
                return dict(form.get("code"), form.get("type"));
            case "/api/loop/gift/get/gift/wall/jform": // a user's gifts received (ssId), else the room (type 1) or other (2) gifts given
                return form.containsKey("ssId") ? received(LocalBackend.parseLong(form.get("ssId"), -1)) : giftWall(form);
            case "/api/loop/recommend/chat/type/match/jform": { // quick match: type 1 an open room to join, else a user to chat with; 0 none
                List<Long> found = new ArrayList<>();
                for (JSONObject room : backend.rooms().values()) {
                    if ("1".equals(form.get("type")) && room.getLongValue("ssId") != me(form) && room.getIntValue("isPrivateRoom") != 1) {
                        found.add(room.getLongValue("crId"));
                    }
                }
                for (JSONObject user : others(form)) {
                    if (!"1".equals(form.get("type"))) {
                        found.add(user.getLongValue("ssId"));
                    }
                }
                return found.isEmpty() ? 0L : found.get(backend.random.nextInt(found.size()));
            }
            // ---- planet page: visitors, tags, meet-heart greetings
            case "/api/loop/person/my/visitors/jform": { // SSUserVisitorsModel rows of who viewed my profile
                LocalBackend.Account account = backend.user(form.get("loginKey"));
                JSONArray rows = backend.visitors(account, form.get("offset"), form.get("count"));
                for (Object row : rows) {
                    ((JSONObject) row).put("profilepath", ((JSONObject) row).get("profilePath"));
                    ((JSONObject) row).put("toSsId", account.profile.getLongValue("ssId"));
                }
                return rows;
            }
            case "/api/loop/person/get/making/friend/tag/v2/jform": { // the making-friend tags of a type
                JSONArray found = new JSONArray();
                JSONArray tags = backend.seed.getJSONArray("friendTags");
                for (int i = 0; tags != null && i < tags.size(); i++) {
                    if (String.valueOf(tags.getJSONObject(i).getIntValue("tagType")).equals(form.get("type"))) {
                        found.add(tags.getJSONObject(i));
                    }
                }
                return found;
            }
            case "/api/loop/person/get/making/friend/msg/jform": // the line ssId wrote for whom he wants to meet, "" none
                return friendMsgs.getOrDefault(LocalBackend.parseLong(form.get("ssId"), -1), "");
            case "/api/loop/person/save/making/friend/msg/jform": { // the caller's line (content): code 1 kept
                friendMsgs.put(me(form), form.getOrDefault("content", ""));
                JSONObject result = new JSONObject();
                result.put("code", 1);
                return result;
            }
            case "/api/loop/person/save/tag/click/data/jform": { // a match tag (tagId) chosen: its clickNum counts it; false no such tag
                me(form);
                for (Object tag : backend.seed.getJSONArray("personTags")) {
                    if (((JSONObject) tag).getString("tagId").equals(form.get("tagId"))) {
                        ((JSONObject) tag).put("clickNum", ((JSONObject) tag).getIntValue("clickNum") + 1);
                        return true;
                    }
                }
                return false;
            }
            case "/api/loop/recommend/making/friend/match/jform": { // SSMakingFriendModel: one of the other users (sex 0 or 1 picks one), how alike (%), null none
                List<JSONObject> found = others(form);
                if (found.isEmpty()) {
                    return null;
                }
                JSONObject match = found.get(backend.random.nextInt(found.size())).clone();
                match.put("similarity", similarity(me(form), match.getLongValue("ssId")));
                match.put("greetText", greetText(me(form), false));
                return match;
            }
            case "/api/loop/greet/get/random/greet/info/jform": // the text the caller's Say hello sends: any of his text greetings
                return greetText(me(form), true);
            case "/api/loop/recommend/get/meet/heart/user/list/jform": // a batch of users to greet
                return LocalBackend.page(others(form), form.get("offset"), form.get("count"));
            case "/api/loop/recommend/get/meet/heart/user/times/jform": // greetings left today
                return heartTimesLeft(me(form));
            case "/api/loop/recommend/add/meet/heart/user/times/jform": { // greet the users toSSId ("1,2"): 1 done, 0 none left
                long me = me(form);
                if (heartTimesLeft(me) <= 0 || form.get("toSSId") == null || form.get("toSSId").isEmpty()) {
                    return 0;
                }
                heartTimesUsed.merge(me, 1, Integer::sum);
                return 1;
            }
            // ---- stranger voice cards
            case "/api/loop/account/stranger/info/v3/jform": { // the others of a sex (-1 all) and a voice tone ("推荐": any)
                String tone = form.get("voiceTone");
                JSONArray found = new JSONArray();
                for (JSONObject user : others(form)) {
                    if (tone == null || tone.equals("推荐") || tone.equals(user.getString("masterVoice"))) {
                        JSONObject card = user.clone();
                        card.put("accId", Im.account(user.getLongValue("ssId")));
                        card.putIfAbsent("characterTag", new JSONArray()); // the character tags the user picked: none stored
                        found.add(card);
                    }
                }
                return found;
            }
            case "/api/loop/voice/get/user/all/appraisal/voice/jform": // the voice tones to filter by, per gender
                return backend.seed.getJSONArray("voiceTones");
            // ---- headlines
            case "/api/loop/chat/get/toutiao/broadcast/msg/jform": // the headlines on air, newest first
                return headlines();
            case "/api/loop/chat/get/current/room/id/jform": { // the room whose seat the user ssId holds, 0 none
                long ssId = LocalBackend.parseLong(form.get("ssId"), -1);
                for (JSONObject room : backend.rooms().values()) {
                    for (Object seat : backend.seats(room)) {
                        if (((JSONObject) seat).getLongValue("ssId") == ssId) {
                            return room.getLongValue("crId");
                        }
                    }
                }
                return 0L;
            }
            case "/api/loop/person/get/recent/contact/jform": { // UserFollowDomain rows of the users ssIds ("1,2"); with none given, of the users the caller follows
                List<Long> ssIds = new ArrayList<>();
                for (String each : form.getOrDefault("ssIds", "").split(",")) {
                    if (backend.accounts.containsKey(LocalBackend.parseLong(each, -1))) {
                        ssIds.add(LocalBackend.parseLong(each, -1));
                    }
                }
                if (ssIds.isEmpty()) {
                    ssIds.addAll(backend.following(me(form)));
                }
                return backend.followPage(backend.user(form.get("loginKey")), ssIds, "0", String.valueOf(ssIds.size()));
            }
            // ---- fan teams: a host's team that users join for diamonds, with daily sign-ins
            case "/api/loop/vermicelli/get/vermicelli/info/jform": { // UserDaemonBean of the host ssId's team, null none
                for (JSONObject team : fanTeams.values()) {
                    if (team.getString("ssId").equals(form.get("ssId"))) {
                        JSONObject profile = backend.accounts.get(team.getLongValue("ssId")).profile;
                        JSONObject bean = row(team, "id", "ssId", "daemonName", "addDate", "editDate");
                        bean.put("nickName", profile.getString("nickname"));
                        bean.put("profilePath", profile.getString("profilePath"));
                        bean.put("guardians", team.getJSONObject("members").size());
                        return bean;
                    }
                }
                return null;
            }
            case "/api/loop/vermicelli/get/vermicelli/fans/rank/jform": // the members, closest first, paged
                return LocalBackend.page(fanRank(team(form)), form.get("offset"), form.get("count"));
            case "/api/loop/vermicelli/is/join/vermicelli/jform": // UserDaemonDetailBean: the caller's membership
            case "/api/loop/vermicelli/vermicelli/level/jform": // UserDaemonFansLevelBean: the same with the medal's level
                return membership(team(form), me(form));
            case "/api/loop/vermicelli/get/vermicelli/intimacy/week/jform": { // the caller's closeness to the team
                JSONObject member = member(team(form), me(form));
                return member == null ? 0L : member.getLongValue("intimacy");
            }
            case "/api/loop/vermicelli/get/today/task/jform": { // today's tasks: 0 sign in (done or not), 1 and 2 not tracked
                JSONObject member = member(team(form), me(form));
                JSONArray tasks = new JSONArray();
                for (int type = 0; type < 3; type++) {
                    JSONObject task = new JSONObject(new LinkedHashMap<>());
                    task.put("type", type);
                    task.put("isComplete", type == 0 && member != null && LocalBackend.today().equals(member.getString("signDay")) ? 1 : 0);
                    tasks.add(task);
                }
                return tasks;
            }
            case "/api/loop/vermicelli/open/up/vermicelli/jform": // join for 300 diamonds: 0 joined, -1 too few diamonds, 1 a member already
            case "/api/loop/vermicelli/vermicelli/renew/jform": // 30 more days for 300 diamonds: the days bought, 0 refused
                return join(team(form), backend.user(form.get("loginKey")), path.contains("/renew/"));
            case "/api/loop/vermicelli/vermicelli/free/renew/jform": // free renewals are not offered here
                return 0L;
            case "/api/loop/vermicelli/wear/user/medal/jform": // wear the team's medal: 0 done, 1 not a member
                return member(team(form), me(form)) == null ? 1L : 0L;
            case "/api/loop/vermicelli/fans/sign/in/jform": { // the day's sign-in: the days in a row, -1 done today, 0 not a member
                JSONObject member = member(team(form), me(form));
                if (member == null) {
                    return 0L;
                }
                if (LocalBackend.today().equals(member.getString("signDay"))) {
                    return -1L;
                }
                String yesterday = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new java.util.Date(System.currentTimeMillis() - LocalBackend.DAY_MS));
                member.put("streak", yesterday.equals(member.getString("signDay")) ? member.getIntValue("streak") + 1 : 1);
                member.put("signDay", LocalBackend.today());
                member.put("intimacy", member.getLongValue("intimacy") + 10);
                return member.getLongValue("streak");
            }
            case "/api/loop/vermicelli/update/vermicelli/info/jform": { // rename the caller's team: 0 done, 2 no team of his, 3 renamed in the last 7 days
                for (JSONObject team : fanTeams.values()) {
                    if (team.getLongValue("ssId") == me(form)) {
                        if (System.currentTimeMillis() - team.getLongValue("editDate") < 7 * LocalBackend.DAY_MS) {
                            return 3L;
                        }
                        team.put("daemonName", form.get("daemonName"));
                        team.put("editDate", System.currentTimeMillis());
                        return 0L;
                    }
                }
                return 2L;
            }
            default:
                break;
        }
        Matcher m = FAMILY_INFO.matcher(path);
        if (m.matches()) { // %s = loginKey: the family member's details (FamliyInfoDomain), null for no member
            LocalBackend.Account account = backend.user(m.group(1));
            if (backend.familyOf(account) <= 0) {
                return null;
            }
            JSONObject info = row(account.profile, "ssId", "mobile");
            info.put("roomId", backend.familyOf(account));
            return info;
        }
        m = NEW_ACCOUNTS.matcher(path);
        if (m.matches()) { // %d/%d = offset, count: the newest users first; form sex 0 or 1 picks one sex
            List<JSONObject> found = new ArrayList<>();
            long sex = LocalBackend.parseLong(form.get("sex"), -1);
            for (LocalBackend.Account account : backend.accounts.values()) {
                if (account.profile.getIntValue("infoComplete") == 1 && (sex != 0 && sex != 1 || account.profile.getIntValue("sex") == sex)) {
                    found.add(0, account.profile);
                }
            }
            return LocalBackend.page(found, m.group(1), m.group(2));
        }
        return LocalBackend.NOT_SERVED;
    }

    private long me(Map<String, String> form) throws LocalBackend.Refusal {
        return backend.user(form.get("loginKey")).profile.getLongValue("ssId");
    }

    /** The text ssId greets others with: one of his text greetings (the first, or any), else the seed's newUserGreeting. */
    private String greetText(long ssId, boolean any) {
        List<String> texts = new ArrayList<>();
        for (JSONObject greeting : backend.greetings.getOrDefault(ssId, new ArrayList<>())) {
            if (greeting.getIntValue("type") == 1) {
                texts.add(greeting.getString("content"));
            }
        }
        return texts.isEmpty() ? backend.seed.getString("newUserGreeting") : texts.get(any ? backend.random.nextInt(texts.size()) : 0);
    }

    /** How alike two users are (%): of the profile tags either picked, the share both picked; 0 when none. */
    private int similarity(long one, long other) {
        ProfileCalls profiles = (ProfileCalls) backend.areas.stream().filter(a -> a instanceof ProfileCalls).findFirst().get();
        Set<Object> all = new HashSet<>(profiles.pickedTags(one));
        Set<Object> both = new HashSet<>(all);
        JSONArray theirs = profiles.pickedTags(other);
        both.retainAll(theirs);
        all.addAll(theirs);
        return all.isEmpty() ? 0 : both.size() * 100 / all.size();
    }

    /** Seed records {ssId, toSsId, state} of a kind sent to the user; state 1 is not yet seen. */
    private int unread(String kind, long ssId) {
        JSONArray records = backend.seed.getJSONArray(kind);
        int count = 0;
        for (int i = 0; records != null && i < records.size(); i++) {
            if (records.getJSONObject(i).getLongValue("toSsId") == ssId && records.getJSONObject(i).getIntValue("state") == 1) {
                count++;
            }
        }
        return count;
    }

    /** The first invite to the user whose host is on a seat of its room now (live there), handed out once. */
    private JSONObject invite(long ssId) {
        for (Iterator<JSONObject> it = roomInvites.iterator(); it.hasNext(); ) {
            JSONObject invite = it.next();
            LocalBackend.Account host = backend.accounts.get(invite.getLongValue("ssId"));
            JSONObject room = backend.rooms().get(invite.getLongValue("crId"));
            boolean live = false;
            for (Object seat : room == null ? new JSONArray() : backend.seats(room)) {
                live |= ((JSONObject) seat).getLongValue("ssId") == invite.getLongValue("ssId");
            }
            if (invite.getLongValue("toSsId") == ssId && host != null && live) {
                it.remove();
                JSONObject user = row(host.profile, "ssId", "nickname", "profilePath", "sex", "age", "username");
                user.put("crId", invite.getLongValue("crId"));
                user.put("accId", Im.account(host.profile.getLongValue("ssId")));
                return user;
            }
        }
        return null;
    }

    /** The other users who completed their profile; form sex 0 or 1 picks one sex. */
    private List<JSONObject> others(Map<String, String> form) throws LocalBackend.Refusal {
        LocalBackend.Account me = backend.user(form.get("loginKey"));
        long sex = LocalBackend.parseLong(form.get("sex"), -1);
        List<JSONObject> found = new ArrayList<>();
        for (LocalBackend.Account account : backend.accounts.values()) {
            JSONObject profile = account.profile;
            if (account != me && profile.getIntValue("infoComplete") == 1 && (sex != 0 && sex != 1 || profile.getIntValue("sex") == sex)) {
                found.add(profile);
            }
        }
        return found;
    }

    private static JSONObject row(JSONObject from, String... fields) {
        JSONObject row = new JSONObject(new LinkedHashMap<>());
        for (String field : fields) {
            row.put(field, from.get(field));
        }
        return row;
    }

    private JSONArray dict(String code, String type) {
        JSONArray found = new JSONArray();
        JSONArray entries = backend.seed.getJSONArray("dictConfig");
        for (int i = 0; entries != null && i < entries.size(); i++) {
            JSONObject entry = entries.getJSONObject(i).clone();
            if (entry.getString("code").equals(code) && entry.getString("type").equals(type)) {
                if (entry.getString("dictValue").startsWith("/")) { // a page of this server
                    entry.put("dictValue", backend.baseUrl + entry.getString("dictValue"));
                }
                found.add(entry);
            }
        }
        return found;
    }

    private int heartTimesLeft(long ssId) {
        return backend.seed.getIntValue("meetHeartTimes") - heartTimesUsed.getOrDefault(ssId, 0);
    }

    // ---------------------------------------------------------------- fan teams

    private JSONObject team(Map<String, String> form) throws LocalBackend.Refusal {
        JSONObject team = fanTeams.get(LocalBackend.parseLong(form.get("daemonId"), -1));
        if (team == null) {
            throw new LocalBackend.Refusal(LocalBackend.SERVER_ERROR);
        }
        return team;
    }

    private static JSONObject member(JSONObject team, long ssId) {
        return team.getJSONObject("members").getJSONObject(String.valueOf(ssId));
    }

    /** The caller's membership: joined, signed in today, days in a row, expiry; the medal level from the closeness (100 a level). */
    private static JSONObject membership(JSONObject team, long ssId) {
        JSONObject member = member(team, ssId);
        JSONObject bean = row(team, "daemonName", "medalIcoUrl");
        long intimacy = member == null ? 0 : member.getLongValue("intimacy");
        long expiry = member == null ? 0 : member.getLongValue("expiryDate");
        bean.put("isJoinVermicelli", member == null ? 0 : 1);
        bean.put("isSignIn", member != null && LocalBackend.today().equals(member.getString("signDay")) ? 1 : 0);
        bean.put("continuousCheck", member == null ? 0 : member.getIntValue("streak"));
        bean.put("expiryDate", expiry);
        bean.put("expiryTime", Math.max(0, expiry - System.currentTimeMillis()));
        bean.put("guardians", intimacy);
        bean.put("totalGuardians", intimacy);
        bean.put("isFree", 0);
        bean.put("fansLevel", intimacy / 100 + 1);
        bean.put("nextLevel", 100 - intimacy % 100);
        bean.put("topLevel", Math.max(0, (intimacy / 100 + 1 < 10 ? 900 : 1900) - intimacy));
        return bean;
    }

    /** Joining (or renewing) costs 300 diamonds for 30 days. */
    private static long join(JSONObject team, LocalBackend.Account account, boolean renew) {
        long ssId = account.profile.getLongValue("ssId");
        JSONObject member = member(team, ssId);
        if (renew ? member == null : member != null && member.getLongValue("expiryDate") > System.currentTimeMillis()) {
            return renew ? 0L : 1L;
        }
        if (account.profile.getLongValue("coin") < 300) {
            return renew ? 0L : -1L;
        }
        account.profile.put("coin", account.profile.getLongValue("coin") - 300);
        if (member == null) {
            member = new JSONObject(new LinkedHashMap<>());
            member.put("ssId", ssId);
            team.getJSONObject("members").put(String.valueOf(ssId), member);
        }
        member.put("expiryDate", Math.max(System.currentTimeMillis(), member.getLongValue("expiryDate")) + 30 * LocalBackend.DAY_MS);
        return renew ? 30L : 0L;
    }

    /** VermicelliFansRankBean rows: the members, closest first. */
    private List<JSONObject> fanRank(JSONObject team) {
        List<JSONObject> rows = new ArrayList<>();
        for (Object each : team.getJSONObject("members").values()) {
            JSONObject member = (JSONObject) each;
            LocalBackend.Account account = backend.accounts.get(member.getLongValue("ssId"));
            if (account != null) {
                JSONObject row = row(account.profile, "ssId", "profilePath", "sex", "age", "vip");
                row.put("nickName", account.profile.getString("nickname"));
                row.put("guardians", member.getLongValue("intimacy"));
                row.put("level", member.getLongValue("intimacy") / 100 + 1);
                row.put("daemonName", team.getString("daemonName"));
                row.put("medalIcourl", team.getString("medalIcoUrl"));
                rows.add(row);
            }
        }
        rows.sort((a, b) -> Long.compare(b.getLongValue("guardians"), a.getLongValue("guardians")));
        for (int i = 0; i < rows.size(); i++) {
            rows.get(i).put("ranking", i + 1);
        }
        return rows;
    }

    // ---------------------------------------------------------------- gift wall

    /** SSGiftWallModel rows of the room gifts (type 1) or the others (2), newest first, paged. */
    private JSONArray giftWall(Map<String, String> form) {
        boolean inRooms = !"2".equals(form.get("type"));
        List<JSONObject> rows = new ArrayList<>();
        SimpleDateFormat time = new SimpleDateFormat("MM-dd HH:mm", Locale.ROOT);
        for (JSONObject record : backend.roomGifts) {
            JSONObject gift = gift(record.getLongValue("giftId"));
            LocalBackend.Account from = backend.accounts.get(record.getLongValue("from"));
            LocalBackend.Account to = backend.accounts.get(record.getLongValue("to"));
            JSONObject room = backend.rooms().get(record.getLongValue("roomId"));
            if (gift == null || from == null || to == null || (room != null) != inRooms) {
                continue;
            }
            long value = record.getLongValue("cost");
            JSONObject row = new JSONObject(new LinkedHashMap<>());
            row.put("id", rows.size() + 1);
            row.put("giftId", gift.getLongValue("giftId"));
            row.put("giftName", gift.getString("giftName"));
            row.put("giftUrl", gift.getString("url"));
            row.put("giftNum", record.getLongValue("number"));
            row.put("roomId", room == null ? 0 : room.getLongValue("crId"));
            row.put("roomName", room == null ? null : room.getString("roomTitle"));
            row.put("ssId", from.profile.getLongValue("ssId"));
            row.put("ssIdNickname", from.profile.getString("nickname"));
            row.put("ssIdProfilePath", from.profile.getString("profilePath"));
            row.put("ssIdMoney", String.valueOf(value));
            row.put("toSsId", to.profile.getLongValue("ssId"));
            row.put("toSsIdNickname", to.profile.getString("nickname"));
            row.put("toSsIdProfilePath", to.profile.getString("profilePath"));
            row.put("toSsIdMeili", String.valueOf(value));
            row.put("textDes", from.profile.getString("nickname") + " gave " + to.profile.getString("nickname") + " "
                    + record.getLongValue("number") + " x " + gift.getString("giftName"));
            row.put("timetext", time.format(new java.util.Date(record.getLongValue("date"))));
            row.put("anonymityFlag", 0);
            rows.add(row);
        }
        return LocalBackend.page(rows, form.get("offset"), form.get("count"));
    }

    /** GiftWallInfo rows: each gift the user received, with how many. */
    private JSONArray received(long ssId) {
        JSONArray found = new JSONArray();
        for (Map.Entry<Long, Long> each : backend.giftsReceived.getOrDefault(ssId, Collections.emptyMap()).entrySet()) {
            JSONObject gift = gift(each.getKey());
            if (gift != null) {
                JSONObject row = row(gift, "giftId", "giftName", "url", "price");
                row.put("amount", each.getValue());
                found.add(row);
            }
        }
        return found;
    }

    private JSONObject gift(long giftId) {
        JSONArray gifts = backend.seed.getJSONArray("gifts");
        for (int i = 0; gifts != null && i < gifts.size(); i++) {
            if (gifts.getJSONObject(i).getLongValue("giftId") == giftId) {
                return gifts.getJSONObject(i);
            }
        }
        return null;
    }

    // ---------------------------------------------------------------- public chat room

    /**
     * A user took a seat: the server tells the public chat room, with the user's fans, so that a
     * fan on the main tab sees the banner (PublicRoomUtile -> YYSMainTabNewActivity).
     */
    static void upMic(LocalBackend backend, JSONObject room, LocalBackend.Account account) {
        long ssId = account.profile.getLongValue("ssId");
        List<Long> fans = new ArrayList<>();
        for (Map.Entry<Long, Set<Long>> entry : backend.follows.entrySet()) {
            if (entry.getValue().contains(ssId)) {
                fans.add(entry.getKey());
            }
        }
        Map<String, Object> extension = new HashMap<>();
        extension.put("typeFlag", FRIEND_UP_MIC_MSG);
        extension.put("crId", room.getLongValue("crId"));
        extension.put("ssId", ssId);
        extension.put("nickName", account.profile.getString("nickname"));
        extension.put("profilePath", account.profile.getString("profilePath"));
        extension.put("msg", room.getString("roomTitle"));
        extension.put("fansList", fans);
        ChatRoomMessage message = new ChatRoomMessage(backend.seed.getString("publicRoomId"), MsgTypeEnum.custom);
        message.setRemoteExtension(extension);
        Im.toRoom(ssId, message);
    }

    // ---------------------------------------------------------------- headlines

    /** SSToutiaoBroadcastMsgInfo rows: each headline {ssId, msg, roomId, addDate} with its poster and room. */
    private JSONArray headlines() {
        JSONArray rows = new JSONArray();
        for (JSONObject headline : backend.headlines) {
            LocalBackend.Account poster = backend.accounts.get(headline.getLongValue("ssId"));
            if (poster == null) {
                continue;
            }
            JSONObject row = row(poster.profile, "ssId", "username", "nickname", "profilePath", "sex", "age");
            row.put("msgId", backend.headlines.size() - rows.size()); // one a room posted keeps its own msgId and all-mic call
            row.put("msgType", 2);
            row.put("onlineSate", 1);
            row.put("microCtId", "0"); // no all-mic call with it
            row.putAll(headline);
            JSONObject room = backend.rooms().get(headline.getLongValue("roomId"));
            if (room != null) {
                row.put("roomTitle", room.getString("roomTitle"));
                row.put("onlineNum", room.getIntValue("onlineNum"));
            }
            rows.add(row);
        }
        return rows;
    }
}
