// Part of the backend stand-in (backend.LocalBackend), written for this project: messaging: the messages tab, private chat, contacts, system and official messages, inboxes, bottles.
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class MessageCalls implements LocalBackend.Area {
    static final Pattern BLOCKED_BY = Pattern.compile("^/api/loop/person/isBlackUser/([^/]*)/(\\d+)/jform$");

    private final LocalBackend backend;
    private final Map<Long, Set<Long>> noticesFetched = new HashMap<>(); // ssId -> the notices to him already fetched
    private final List<JSONObject> chatRecords = new ArrayList<>(); // chats opened with unread messages (1) and messages sent (2)
    private final Set<Long> companionsRead = new HashSet<>(); // the users who read their companion-assistant list
    private final Map<Integer, JSONObject> bottles = new LinkedHashMap<>(); // id -> SSDriftingBottleModel, with who fished it
    private final Map<String, Integer> bottleTimes = new HashMap<>(); // "throw|fishing:ssId:day" -> times used that day
    private final Map<Long, Long> bottleStates = new HashMap<>(); // ssId -> 1 on the bottle screen, 2 left it
    static final int BOTTLE_TIMES = 3; // throws and fishings a day
    private final Map<Long, Long> interactionsRead = new HashMap<>(); // ssId -> the time his work interactions were read until

    MessageCalls(LocalBackend backend) {
        this.backend = backend;
        Im.holdUsers(backend);
        JSONArray texts = backend.seed.getJSONArray("imMessages"); // {ssId (sender), toSsId, content}: sent before the receiver logged in
        for (int i = 0; texts != null && i < texts.size(); i++) {
            JSONObject text = texts.getJSONObject(i);
            IMMessage message = MessageBuilder.createTextMessage(Im.account(text.getLongValue("toSsId")), SessionTypeEnum.P2P, text.getString("content"));
            message.setUuid("seed" + (i + 1));
            Im.toUser(text.getLongValue("ssId"), text.getLongValue("toSsId"), message);
        }
        JSONArray thrown = backend.seed.getJSONArray("bottles"); // {ssId (thrower), content}
        for (int i = 0; thrown != null && i < thrown.size(); i++) {
            throwBottle(backend.accounts.get(thrown.getJSONObject(i).getLongValue("ssId")), thrown.getJSONObject(i).getString("content"));
        }
        JSONArray acts = backend.seed.getJSONArray("workInteractions"); // {ssId, workId, content}: a comment, or a like without content
        for (int i = 0; acts != null && i < acts.size(); i++) {
            JSONObject act = acts.getJSONObject(i);
            LocalBackend.Account user = backend.accounts.get(act.getLongValue("ssId"));
            try {
                if (act.getString("content") == null) {
                    backend.praise(user, act.getLongValue("workId"), true);
                } else {
                    Map<String, String> comment = new HashMap<>();
                    comment.put("workId", act.getString("workId"));
                    comment.put("content", act.getString("content"));
                    backend.comment(user, comment);
                }
            } catch (LocalBackend.Refusal refusal) {
                throw new IllegalStateException("seed: no work " + act.getString("workId"), refusal);
            }
        }
    }

    @Override
    public Object answer(String method, String path, Map<String, String> form) throws LocalBackend.Refusal {
        Matcher m;
        switch (path) {
            case "/api/loop/message/get/system/message/list/jform": // M5: the caller's system messages
                return systemMessages(backend.user(form.get("loginKey")), LocalBackend.parseLong(form.get("publishDate"), 0));
            case "/api/loop/greet/get/user/greetings/record/info/jform": { // the greeting toSsId sent the caller, else null
                for (Object each : backend.greetingRecords(backend.user(form.get("loginKey")), "0", String.valueOf(Integer.MAX_VALUE))) {
                    if (((JSONObject) each).getString("ssId").equals(form.get("toSsId"))) {
                        return each;
                    }
                }
                return null;
            }
            case "/api/loop/chat/save/greet/record/jform": { // type 1: a chat opened with unread messages, 2: a message sent
                JSONObject record = new JSONObject(new LinkedHashMap<>());
                record.put("ssId", backend.user(form.get("loginKey")).profile.getLongValue("ssId"));
                record.put("toSsId", LocalBackend.parseLong(form.get("toSsId"), -1));
                record.put("type", LocalBackend.parseLong(form.get("type"), 0));
                record.put("date", System.currentTimeMillis());
                chatRecords.add(record);
                return 1;
            }
            case "/api/loop/graphic/get/unread/num/jform": { // M1: the caller's work interactions not read yet
                int unread = 0;
                for (JSONObject each : interactions(backend.user(form.get("loginKey")), 0)) {
                    unread += 1 - each.getIntValue("flag");
                }
                JSONObject count = new JSONObject();
                count.put("unreadNum", unread);
                count.put("unreadNumYy", 0);
                return count;
            }
            case "/api/loop/graphic/list/work/interaction/jform": // type 0 all, 1 likes, 2 comments, 3 collects
                return LocalBackend.page(interactions(backend.user(form.get("loginKey")), (int) LocalBackend.parseLong(form.get("type"), 0)),
                        form.get("offset"), form.get("count"));
            case "/api/loop/graphic/update/unread/state/jform": // ssId: his work interactions are read
                interactionsRead.put(LocalBackend.parseLong(form.get("ssId"), -1), System.currentTimeMillis());
                return 1L;
            case "/api/loop/greet/get/companion/assistant/list/jform": // UserCompanionAssistantDomain rows: the users the caller accompanies
                return companions(backend.user(form.get("loginKey")));
            case "/api/loop/greet/unread/companion/assistant/count/jform": { // M7
                LocalBackend.Account account = backend.user(form.get("loginKey"));
                return companionsRead.contains(account.profile.getLongValue("ssId")) ? 0L : (long) companions(account).size();
            }
            case "/api/loop/greet/markA/all/companion/assistant/jform": // the list is read
                companionsRead.add(backend.user(form.get("loginKey")).profile.getLongValue("ssId"));
                return 1L;
            // ---- drifting bottles: thrown by one user, fished by another, replied to
            case "/api/loop/drifting/bottle/get/throw/times/jform": // throws left today
            case "/api/loop/drifting/bottle/get/fishing/times/jform": // fishings left today
                return BOTTLE_TIMES - bottleTimes.getOrDefault(timesKey(path.contains("throw") ? "throw" : "fishing", backend.user(form.get("loginKey"))), 0);
            case "/api/loop/drifting/bottle/throw/drifting/bottle/jform": { // the new bottle's id, -1 no throws left today, 0 no content
                LocalBackend.Account account = backend.user(form.get("loginKey"));
                String content = form.get("content");
                if (content == null || content.trim().isEmpty()) {
                    return 0;
                }
                return bottleTimes.merge(timesKey("throw", account), 1, Integer::sum) > BOTTLE_TIMES ? -1 : throwBottle(account, content);
            }
            case "/api/loop/drifting/bottle/fishing/drifting/bottle/jform": // a bottle another user threw, not fished by the caller; id -1 no fishings left, 0 none drifting
                return fish(backend.user(form.get("loginKey")));
            case "/api/loop/drifting/bottle/drifting/bottle/info/jform": { // a bottle with its replies
                JSONObject bottle = bottles.get((int) LocalBackend.parseLong(form.get("bottleId"), -1));
                return bottle == null ? null : bottleModel(bottle);
            }
            case "/api/loop/drifting/bottle/comment/drifting/bottle/jform": // a reply: 1 done, -3 the bottle is gone, 0 empty
                return reply(backend.user(form.get("loginKey")), bottles.get((int) LocalBackend.parseLong(form.get("bottleId"), -1)), form.get("content"));
            case "/api/loop/drifting/bottle/choice/fishing/user/jform": { // the thrower picks a reply: its writer is told
                LocalBackend.Account account = backend.user(form.get("loginKey"));
                JSONObject bottle = bottles.get((int) LocalBackend.parseLong(form.get("bottleId"), -1));
                if (bottle == null || bottle.getLongValue("throwSSId") != account.profile.getLongValue("ssId")) {
                    return 0;
                }
                JSONObject chosen = bottleNotice(bottle, 4);
                chosen.put("choiceSSId", form.get("fishingSSId"));
                chosen.put("throwSSId", bottle.getString("throwSSId"));
                for (Object each : bottle.getJSONArray("fishingModels")) {
                    if (((JSONObject) each).getString("fishingSSId").equals(form.get("fishingSSId"))) {
                        chosen.put("choiceComment", ((JSONObject) each).getString("content"));
                    }
                }
                Im.notify(account.profile.getLongValue("ssId"), LocalBackend.parseLong(form.get("fishingSSId"), -1), chosen.toJSONString());
                return 1;
            }
            case "/api/loop/drifting/bottle/destroy/drifting/bottle/jform": { // the thrower takes his bottle back: those who fished it are told
                LocalBackend.Account account = backend.user(form.get("loginKey"));
                JSONObject bottle = bottles.get((int) LocalBackend.parseLong(form.get("bottleId"), -1));
                if (bottle != null && bottle.getLongValue("throwSSId") == account.profile.getLongValue("ssId")) {
                    bottles.remove(bottle.getIntValue("id"));
                    for (Object fisher : bottle.getJSONArray("fishedBy")) {
                        Im.notify(account.profile.getLongValue("ssId"), (Long) fisher, bottleNotice(bottle, 5).toJSONString());
                    }
                    return 1;
                }
                return 0;
            }
            case "/api/loop/drifting/bottle/update/user/state/jform": // 1 the bottle screen opened, 2 closed
                bottleStates.put(backend.user(form.get("loginKey")).profile.getLongValue("ssId"), LocalBackend.parseLong(form.get("type"), 0));
                return 1;
            case "/api/loop/dictionary/data/by/parent/code/jform": { // enumCode DRIFTING_BOTTLE_MSG: the words that drift by
                JSONArray words = new JSONArray();
                JSONArray seeded = backend.seed.getJSONArray("bottleWords");
                for (int i = 0; "DRIFTING_BOTTLE_MSG".equals(form.get("enumCode")) && seeded != null && i < seeded.size(); i++) {
                    JSONObject word = new JSONObject();
                    word.put("content", seeded.getString(i));
                    words.add(word);
                }
                return words;
            }
            default:
                break;
        }
        if ((m = BLOCKED_BY.matcher(path)).matches()) { // %s/%d = loginKey, the user written to: 1 when he blocked the caller
            LocalBackend.Account other = backend.accounts.get(LocalBackend.parseLong(m.group(2), -1));
            return other != null && other.blocked.contains(backend.user(m.group(1)).profile.getLongValue("ssId")) ? 1L : 0L;
        }
        if ((m = LocalBackend.HEART_BEAT.matcher(path)).matches()) { // M4, %s = ssId: the user is online; a bottle he may fish drifts by (type 1)
            LocalBackend.Account account = backend.accounts.get(LocalBackend.parseLong(m.group(1), -1));
            JSONObject near = account == null ? null : drifting(account);
            if (near != null) {
                Im.notify(near.getLongValue("throwSSId"), account.profile.getLongValue("ssId"), bottleNotice(near, 1).toJSONString());
            }
            return true;
        }
        return LocalBackend.NOT_SERVED;
    }

    String timesKey(String kind, LocalBackend.Account account) {
        return kind + ":" + account.profile.getLongValue("ssId") + ":" + LocalBackend.today();
    }

    int throwBottle(LocalBackend.Account account, String content) {
        JSONObject bottle = new JSONObject(new LinkedHashMap<>());
        bottle.put("id", bottles.size() + 1);
        bottle.put("throwSSId", account.profile.getString("ssId"));
        bottle.put("throwProfilePath", account.profile.getString("profilePath"));
        bottle.put("throwSex", account.profile.getIntValue("sex"));
        bottle.put("content", content);
        bottle.put("addDate", String.valueOf(System.currentTimeMillis()));
        bottle.put("state", 1);
        bottle.put("fishingModels", new JSONArray());
        bottle.put("fishedBy", new JSONArray());
        bottles.put(bottle.getIntValue("id"), bottle);
        return bottle.getIntValue("id");
    }

    /** The oldest bottle the caller did not throw nor fish; its thrower is told (type 2). */
    JSONObject fish(LocalBackend.Account account) {
        long me = account.profile.getLongValue("ssId");
        JSONObject none = new JSONObject();
        if (bottleTimes.getOrDefault(timesKey("fishing", account), 0) >= BOTTLE_TIMES) {
            none.put("id", -1);
            return none;
        }
        JSONObject bottle = drifting(account);
        if (bottle != null) {
            bottleTimes.merge(timesKey("fishing", account), 1, Integer::sum);
            bottle.getJSONArray("fishedBy").add(me);
            JSONObject fished = bottleNotice(bottle, 2);
            fished.put("nickname", account.profile.getString("nickname"));
            fished.put("profilePath", account.profile.getString("profilePath"));
            Im.notify(me, bottle.getLongValue("throwSSId"), fished.toJSONString());
            return bottleModel(bottle);
        }
        none.put("id", 0);
        return none;
    }

    /** The oldest bottle the user did not throw nor fish, or null. */
    JSONObject drifting(LocalBackend.Account account) {
        long me = account.profile.getLongValue("ssId");
        for (JSONObject bottle : bottles.values()) {
            if (bottle.getLongValue("throwSSId") != me && !bottle.getJSONArray("fishedBy").contains(me)) {
                return bottle;
            }
        }
        return null;
    }

    /** A reply to a bottle: the thrower and the others who fished it are told (type 3). */
    int reply(LocalBackend.Account account, JSONObject bottle, String content) {
        if (bottle == null) {
            return -3;
        }
        if (content == null || content.trim().isEmpty()) {
            return 0;
        }
        long me = account.profile.getLongValue("ssId");
        JSONObject answer = new JSONObject(new LinkedHashMap<>());
        answer.put("fishingSSId", me);
        answer.put("content", content);
        bottle.getJSONArray("fishingModels").add(answer);
        JSONObject notice = bottleNotice(bottle, 3);
        notice.put("content", content);
        notice.put("ssId", String.valueOf(me));
        Set<Long> told = new HashSet<>();
        told.add(bottle.getLongValue("throwSSId"));
        for (Object fisher : bottle.getJSONArray("fishedBy")) {
            told.add((Long) fisher);
        }
        told.remove(me);
        for (long other : told) {
            Im.notify(me, other, notice.toJSONString());
        }
        return 1;
    }

    static JSONObject bottleNotice(JSONObject bottle, int type) {
        JSONObject notice = new JSONObject(new LinkedHashMap<>());
        notice.put("attach", "driftingBottle");
        notice.put("type", type);
        notice.put("bottleId", bottle.getString("id"));
        return notice;
    }

    static JSONObject bottleModel(JSONObject bottle) {
        JSONObject model = bottle.clone();
        model.remove("fishedBy");
        model.put("systemDate", String.valueOf(System.currentTimeMillis()));
        return model;
    }

    /** The seed's companionAssistants {ssId (the user accompanied), toSsId (the assistant)} of this assistant. */
    JSONArray companions(LocalBackend.Account account) {
        JSONArray found = new JSONArray();
        JSONArray pairs = backend.seed.getJSONArray("companionAssistants");
        for (int i = 0; pairs != null && i < pairs.size(); i++) {
            LocalBackend.Account user = backend.accounts.get(pairs.getJSONObject(i).getLongValue("ssId"));
            if (user != null && pairs.getJSONObject(i).getLongValue("toSsId") == account.profile.getLongValue("ssId")) {
                JSONObject row = new JSONObject(new LinkedHashMap<>());
                for (String field : new String[] {"ssId", "nickname", "username"}) {
                    row.put(field, user.profile.get(field));
                }
                found.add(row);
            }
        }
        return found;
    }

    /**
     * GraphicInteractionDomain rows, newest first: likes (type 1) and comments (2) by others on the
     * user's works, and replies to his comments (4); flag 1 once read.
     */
    List<JSONObject> interactions(LocalBackend.Account account, int type) {
        long me = account.profile.getLongValue("ssId");
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject work : backend.dynamics().values()) {
            boolean mine = work.getLongValue("ssId") == me;
            for (String kind : new String[] {"praises", "comments"}) {
                for (Object each : work.getJSONArray(kind)) {
                    JSONObject act = (JSONObject) each;
                    int actType = kind.equals("praises") ? 1 : act.getLongValue("replySsId") == me ? 4 : 2;
                    if (act.getLongValue("ssId") != me && (mine || actType == 4) && (type == 0 || type == actType)) {
                        JSONObject row = new JSONObject(new LinkedHashMap<>());
                        row.put("id", found.size() + 1);
                        row.put("type", actType);
                        row.put("workId", work.getLongValue("workId"));
                        row.put("ssId", act.getLongValue("ssId"));
                        row.put("nickname", act.getString("nickName"));
                        row.put("profilePath", act.getString("profilePath"));
                        row.put("sex", act.getIntValue("sex"));
                        row.put("commentId", act.getLongValue("commentId"));
                        row.put("commentContent", act.getString("content"));
                        row.put("audioUrl", act.getString("audioUrl"));
                        row.put("audioDuration", act.getLongValue("audioDuration"));
                        row.put("toSsId", actType == 4 ? me : 0);
                        row.put("addDate", act.getLongValue("addDate"));
                        row.put("flag", act.getLongValue("addDate") <= interactionsRead.getOrDefault(me, 0L) ? 1 : 0);
                        found.add(row);
                    }
                }
            }
        }
        found.sort((a, b) -> Long.compare(b.getLongValue("addDate"), a.getLongValue("addDate")));
        return found;
    }

    /**
     * A notice to one user (toSsId in the seed) comes once, at his first fetch after it; a message
     * to all comes when published after the caller's last fetch (publishDate). Each is the caller's
     * copy (uid), as the app stores it.
     */
    JSONArray systemMessages(LocalBackend.Account account, long since) {
        long me = account.profile.getLongValue("ssId");
        Set<Long> fetched = noticesFetched.computeIfAbsent(me, k -> new HashSet<>());
        JSONArray found = new JSONArray();
        JSONArray messages = backend.seed.getJSONArray("systemMessages");
        for (int i = 0; messages != null && i < messages.size(); i++) {
            JSONObject message = messages.getJSONObject(i).clone();
            Long to = message.getLong("toSsId");
            message.remove("toSsId");
            if (to == null ? message.getLongValue("publishDate") > since : to == me && fetched.add(message.getLongValue("messageId"))) {
                message.put("uid", me);
                found.add(message);
            }
        }
        return found;
    }
}
