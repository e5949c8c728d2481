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
            default:
                break;
        }
        if ((m = BLOCKED_BY.matcher(path)).matches()) { // %s/%d = loginKey, the user written to: 1 when he blocked the caller
            LocalBackend.Account other = backend.accounts.get(LocalBackend.parseLong(m.group(2), -1));
            return other != null && other.blocked.contains(backend.user(m.group(1)).profile.getLongValue("ssId")) ? 1L : 0L;
        }
        return LocalBackend.NOT_SERVED;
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
            JSONObject message = (JSONObject) messages.getJSONObject(i).clone();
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
