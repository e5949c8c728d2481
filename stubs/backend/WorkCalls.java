// Part of the backend stand-in (backend.LocalBackend), written for this project: dynamics, publishing, voice works and karaoke.
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class WorkCalls implements LocalBackend.Area {
    /** The dynamics lists with offset and count in the path: follow feed, by skill type, by tag. */
    static final Pattern WORK_LIST = Pattern.compile("^/api/loop/graphic/(get/dynamic/list/v2|list/dynamic/by/skill/type/id/v2|list/dynamic/by/tag/id(?:/v2)?)/(\\d+)/(\\d+)/jform$");
    /** A room audio work's comments, a family production's comments, a room's family activities: id, offset, count. */
    static final Pattern ROOM_WORK_PAGE = Pattern.compile("^/api/loop/(audio/list/audio/work/comment|poster/get/production/comment/list|poster/get/family/activity/list)/(\\d+)/(\\d+)/(\\d+)/(?:json|jform)$");
    static final String REPEATED_COMMENT = "7400001";

    private final LocalBackend backend;
    private Map<Long, JSONObject> audios; // audioId -> a voice clip (yinyi audio) of the seed
    private final Map<Long, Set<Long>> collectedAudios = new HashMap<>(); // ssId -> the clips collected
    private final Map<Long, Set<Long>> praisedAudios = new HashMap<>(); // ssId -> the clips liked
    private final Map<Long, List<JSONObject>> songs = new HashMap<>(); // singer ssId -> the songs he offers
    private final Map<String, List<JSONObject>> audioEvents = new HashMap<>(); // "listens|gifts|comments/audioId" -> newest first
    private final Map<String, List<JSONObject>> roomWorkComments = new HashMap<>(); // "audio|production/id" -> newest first

    WorkCalls(LocalBackend backend) {
        this.backend = backend;
        JSONObject seeded = backend.seed.getJSONObject("userMusic");
        for (String singer : seeded == null ? new LinkedHashSet<String>() : seeded.keySet()) {
            for (Object song : seeded.getJSONArray(singer)) {
                songs.computeIfAbsent(Long.valueOf(singer), k -> new ArrayList<>()).add((JSONObject) song);
            }
        }
        JSONArray collects = backend.seed.getJSONArray("yinyiCollects"); // [ssId, audioId] pairs
        for (int i = 0; collects != null && i < collects.size(); i++) {
            marks(collectedAudios, collects.getJSONArray(i).getLongValue(0)).add(collects.getJSONArray(i).getLongValue(1));
        }
        for (Object each : backend.seed.getJSONArray("roomAudioComments")) { // newest first
            JSONObject comment = ((JSONObject) each).clone();
            backend.author(comment, comment.getLongValue("ssId"));
            roomWorkComments.computeIfAbsent("audio/" + comment.getLongValue("audioId"), k -> new ArrayList<>()).add(comment);
        }
    }

    @Override
    public Object answer(String method, String path, Map<String, String> form) throws LocalBackend.Refusal {
        Matcher m;
        switch (path) {
            case "/api/loop/gift/get/chatroom/gift/list/jform": // GiftDialog outside rooms: a work's author, a chat partner
                return backend.seed.getJSONArray("gifts");
            case "/api/loop/gift/send/gift/jform": // GiftDialog's diamond gift outside rooms
                return backend.sendGift(backend.user(form.get("loginKey")), form);
            case "/api/loop/res/switch/get/switch/type/state/jform": // a feature switch by type; one the seed lacks is off
                return backend.seed.getJSONObject("typeSwitches").getBooleanValue(form.get("type"));
            case "/api/loop/skill/recommend/skill/types/jform": // the skill types, one dynamics tab each
                return backend.seed.getJSONArray("skillTypes");
            case "/api/loop/graphic/get/tags/jform": // the work tags of the voice post bar
                return backend.seed.getJSONArray("workTags");
            case "/api/loop/graphic/get/video/graphic/list/jform": // the video tab: video works, newest first
                return LocalBackend.page(works(form, work -> work.getIntValue("workType") == 3), form.get("offset"), form.get("count"));
            case "/api/loop/graphic/get/superior/list/jform": { // voice talents: voice works, of one sex when sex is 0 or 1
                long sex = LocalBackend.parseLong(form.get("sex"), -1);
                List<JSONObject> found = works(form, work -> work.getIntValue("workType") == 0 && (sex != 0 && sex != 1
                        || backend.accounts.get(work.getLongValue("ssId")).profile.getIntValue("sex") == sex));
                for (JSONObject work : found) { // the skill type the work shows, in the card's three tag places (null where none)
                    JSONArray tags = new JSONArray(Arrays.asList(new Object[3]));
                    backend.seed.getJSONArray("skillTypes").stream()
                            .filter(type -> ((JSONObject) type).getIntValue("skillTypeId") == work.getIntValue("skillTypeId")).forEach(type -> tags.set(0, type));
                    work.put("skillModels", tags);
                }
                return LocalBackend.page(found, form.get("offset"), form.get("count"));
            }
            case "/api/loop/graphic/save/dynamic/info/check/v2/jform": // publish a dynamic: its workId
                return publish(backend.user(form.get("loginKey")), form);
            case "/api/loop/graphic/save/listennum/jform": { // the floating player played a work
                JSONObject work = backend.dynamics().get(LocalBackend.parseLong(form.get("workId"), -1));
                if (work == null) {
                    throw new LocalBackend.Refusal(LocalBackend.NO_SUCH_WORK);
                }
                work.put("listenNum", work.getIntValue("listenNum") + 1);
                return 1L;
            }
            case "/api/loop/voice/get/audio/content/jform": // the lines offered to read while recording
                return backend.seed.getJSONArray("recordTips");
            case "/api/loop/audio/get/audio/type/list/v2/jform": { // room audio works: type 1 most heard, else newest
                List<JSONObject> found = roomAudios(audio -> true);
                String order = "1".equals(form.get("type")) ? "listenNum" : "addDate";
                found.sort((a, b) -> Long.compare(b.getLongValue(order), a.getLongValue(order)));
                return LocalBackend.page(found, form.get("offset"), form.get("count"));
            }
            case "/api/loop/audio/get/audio/list/jform": // the audio works of the room crId
                return LocalBackend.page(roomAudios(audio -> audio.getString("crId").equals(form.get("crId"))), form.get("offset"), form.get("count"));
            case "/api/loop/audio/save/audio/comment/jform": { // a comment on a room audio work: its id
                long audioId = LocalBackend.parseLong(form.get("audioId"), -1);
                if (roomAudios(audio -> audio.getLongValue("audioId") == audioId).isEmpty()) {
                    throw new LocalBackend.Refusal(LocalBackend.NO_SUCH_WORK);
                }
                return roomWorkComment("audio/" + audioId, backend.user(form.get("loginKey")), form.get("commentContent"));
            }
            case "/api/loop/poster/comment/production/jform": // a comment on a family production: its id
                return roomWorkComment("production/" + LocalBackend.parseLong(form.get("productionId"), -1), backend.user(form.get("loginKey")), form.get("commentContent"));
            // ---- voice clips (yinyi): by tab, by user, collected; likes and collections
            case "/api/loop/yinyi/get/tags/jform":
                return backend.seed.getJSONArray("yinyiTags");
            case "/api/loop/yinyi/get/yinyi/user/jform": { // the caller as a voice clip author: state 1 admitted
                long me = backend.user(form.get("loginKey")).profile.getLongValue("ssId");
                JSONObject author = new JSONObject(new LinkedHashMap<>());
                author.put("ssId", me);
                author.put("state", backend.seed.getJSONArray("yinyiUsers").stream().anyMatch(id -> ((Number) id).longValue() == me) ? 1 : 0);
                return author;
            }
            case "/api/loop/yinyi/get/tab/yinyi/audio/list/jform":
                return audioList(form, audio -> String.valueOf(audio.getLongValue("tabId")).equals(form.get("tabId")));
            case "/api/loop/yinyi/get/user/yinyi/audio/list/jform": {
                long me = backend.user(form.get("loginKey")).profile.getLongValue("ssId");
                return audioList(form, audio -> audio.getLongValue("ssId") == me);
            }
            case "/api/loop/yinyi/get/other/user/yinyi/audio/list/jform":
                return audioList(form, audio -> String.valueOf(audio.getLongValue("ssId")).equals(form.get("ssId")));
            case "/api/loop/yinyi/get/user/collect/list/jform": {
                Set<Long> mine = marks(collectedAudios, backend.user(form.get("loginKey")).profile.getLongValue("ssId"));
                return audioList(form, audio -> mine.contains(audio.getLongValue("audioId")));
            }
            case "/api/loop/yinyi/save/yinyi/collect/jform": // addFlag 1 adds, else removes: 1 done
            case "/api/loop/yinyi/save/yinyi/praise/jform": {
                long audioId = LocalBackend.parseLong(form.get("audioId"), -1);
                if (!audios().containsKey(audioId)) {
                    throw new LocalBackend.Refusal(LocalBackend.NO_SUCH_WORK);
                }
                Set<Long> mine = marks(path.contains("collect") ? collectedAudios : praisedAudios, backend.user(form.get("loginKey")).profile.getLongValue("ssId"));
                if ("1".equals(form.get("addFlag"))) {
                    mine.add(audioId);
                } else {
                    mine.remove(audioId);
                }
                return 1L;
            }
            case "/api/loop/yinyi/listen/yinyi/jform": { // a clip played: 1, its listeners may be shown
                JSONObject audio = audio(form);
                audio.put("listenNum", audio.getLongValue("listenNum") + 1);
                event(form, "listens", backend.user(form.get("loginKey")).profile.getLongValue("ssId"));
                return 1L;
            }
            case "/api/loop/yinyi/send/yinyi/gift/jform": { // a gift sent through GiftDialog, noted on the clip: 1
                JSONObject gift = event(form, "gifts", backend.user(form.get("loginKey")).profile.getLongValue("ssId"));
                gift.put("giftNum", LocalBackend.parseLong(form.get("giftNum"), 1));
                for (Object each : backend.seed.getJSONArray("gifts")) {
                    if (((JSONObject) each).getString("giftId").equals(form.get("giftId"))) {
                        gift.put("giftName", ((JSONObject) each).getString("giftName"));
                        gift.put("giftUrl", ((JSONObject) each).getString("url"));
                        gift.put("giftPrice", ((JSONObject) each).getLongValue("price"));
                    }
                }
                return 1L;
            }
            case "/api/loop/yinyi/save/yinyi/comment/jform": { // commentId 0, or the one replied to: the new id
                if (form.get("content") == null || form.get("content").trim().isEmpty()) {
                    throw new LocalBackend.Refusal(LocalBackend.EMPTY_CONTENT);
                }
                JSONObject comment = event(form, "comments", backend.user(form.get("loginKey")).profile.getLongValue("ssId"));
                comment.put("commentId", backend.nextCommentId++);
                comment.put("content", form.get("content"));
                comment.put("childCommentList", new JSONArray());
                return comment.getLongValue("commentId");
            }
            case "/api/loop/yinyi/get/yinyi/listen/list/jform": // the listeners, newest first
            case "/api/loop/yinyi/get/yinyi/listen/record/jform":
                return LocalBackend.page(events(form, "listens"), form.get("offset"), form.get("count"));
            case "/api/loop/yinyi/get/yinyi/accept/gift/list/jform": // the gifts the clip received
                return LocalBackend.page(events(form, "gifts"), form.get("offset"), form.get("count"));
            case "/api/loop/yinyi/get/yinyi/comment/list/jform":
                return LocalBackend.page(events(form, "comments"), form.get("offset"), form.get("count"));
            case "/api/loop/yinyi/get/yinyi/gift/record/jform": { // the senders, by what they gave in all
                Map<Long, JSONObject> senders = new LinkedHashMap<>();
                for (JSONObject gift : events(form, "gifts")) {
                    JSONObject sender = senders.computeIfAbsent(gift.getLongValue("ssId"), ssId -> {
                        JSONObject row = new JSONObject(new LinkedHashMap<>());
                        backend.author(row, ssId);
                        return row;
                    });
                    sender.put("giftPrice", sender.getLongValue("giftPrice") + gift.getLongValue("giftPrice") * gift.getLongValue("giftNum"));
                }
                List<JSONObject> ranked = new ArrayList<>(senders.values());
                ranked.sort((a, b) -> Long.compare(b.getLongValue("giftPrice"), a.getLongValue("giftPrice")));
                return LocalBackend.page(ranked, form.get("offset"), form.get("count"));
            }
            case "/api/loop/yinyi/get/yinyi/praise/list/jform": {
                List<JSONObject> found = new ArrayList<>();
                long audioId = audio(form).getLongValue("audioId");
                praisedAudios.forEach((ssId, liked) -> {
                    if (liked.contains(audioId)) {
                        JSONObject row = new JSONObject(new LinkedHashMap<>());
                        row.put("audioId", audioId);
                        backend.author(row, ssId);
                        found.add(row);
                    }
                });
                return LocalBackend.page(found, form.get("offset"), form.get("count"));
            }
            // ---- singers' song lists and paid song requests in a room
            case "/api/loop/music/get/user/music/list/jform":
                return songList(LocalBackend.parseLong(form.get("ssId"), -1), form);
            case "/api/loop/music/add/user/music/jform": { // the new song's id, 0 no name, 3 the singer has that song
                String name = form.get("musicName");
                List<JSONObject> mine = songs.computeIfAbsent(backend.user(form.get("loginKey")).profile.getLongValue("ssId"), k -> new ArrayList<>());
                if (name == null || name.trim().isEmpty()) {
                    return 0L;
                }
                if (mine.stream().anyMatch(song -> song.getString("musicName").equals(name.trim()))) {
                    return 3L;
                }
                JSONObject song = new JSONObject(new LinkedHashMap<>());
                song.put("musicId", 700000L + songs.values().stream().mapToInt(List::size).sum() + 1);
                song.put("musicName", name.trim());
                song.put("singerName", form.get("singerName"));
                mine.add(0, song);
                return song.getLongValue("musicId");
            }
            case "/api/loop/music/user/music/play/jform":
                return requestSong(backend.user(form.get("loginKey")), form);
            default:
                break;
        }
        if ((m = WORK_LIST.matcher(path)).matches()) {
            if (m.group(1).startsWith("get")) { // the follow feed: works of the users followed, and one's own
                long me = backend.user(form.get("loginKey")).profile.getLongValue("ssId");
                Set<Long> followed = backend.following(me);
                return LocalBackend.page(works(form, work -> work.getLongValue("ssId") == me || followed.contains(work.getLongValue("ssId"))), m.group(2), m.group(3));
            }
            String key = m.group(1).contains("skill") ? "skillTypeId" : "workTagId";
            String wanted = form.containsKey(key) ? form.get(key) : form.get("tagId");
            return LocalBackend.page(works(form, work -> String.valueOf(work.getLongValue(key)).equals(wanted)), m.group(2), m.group(3));
        }
        if ((m = ROOM_WORK_PAGE.matcher(path)).matches()) {
            List<JSONObject> found = new ArrayList<>();
            if (m.group(1).contains("activity")) {
                for (Object each : backend.seed.getJSONArray("posterActivities")) {
                    if (((JSONObject) each).getString("crId").equals(m.group(2))) {
                        found.add((JSONObject) each);
                    }
                }
            } else {
                found = roomWorkComments.getOrDefault((m.group(1).startsWith("audio") ? "audio/" : "production/") + m.group(2), found);
            }
            return LocalBackend.page(found, m.group(3), m.group(4));
        }
        return LocalBackend.NOT_SERVED;
    }

    /** The seed's room audio works (AudioDomain) that pass the filter, with their authors. */
    private List<JSONObject> roomAudios(java.util.function.Predicate<JSONObject> filter) {
        List<JSONObject> found = new ArrayList<>();
        for (Object each : backend.seed.getJSONArray("roomAudios")) {
            if (filter.test((JSONObject) each)) {
                JSONObject audio = ((JSONObject) each).clone();
                backend.author(audio, audio.getLongValue("ssId"));
                found.add(audio);
            }
        }
        return found;
    }

    /** The caller's comment on a room audio work or a family production, newest first: its id; 7400001 when one of the last five says the same. */
    private long roomWorkComment(String key, LocalBackend.Account account, String content) throws LocalBackend.Refusal {
        if (content == null || content.trim().isEmpty()) {
            throw new LocalBackend.Refusal(LocalBackend.EMPTY_CONTENT);
        }
        List<JSONObject> comments = roomWorkComments.computeIfAbsent(key, k -> new ArrayList<>());
        if (comments.stream().limit(5).anyMatch(each -> content.equals(each.getString("commentContent")))) {
            throw new LocalBackend.Refusal(REPEATED_COMMENT);
        }
        JSONObject comment = new JSONObject(new LinkedHashMap<>());
        comment.put("id", backend.nextCommentId++);
        comment.put(key.startsWith("audio") ? "audioId" : "productionId", Long.parseLong(key.substring(key.indexOf('/') + 1)));
        comment.put("commentContent", content);
        comment.put("addDate", System.currentTimeMillis());
        backend.author(comment, account.profile.getLongValue("ssId"));
        comments.add(0, comment);
        return comment.getLongValue("id");
    }

    private List<JSONObject> works(Map<String, String> form, java.util.function.Predicate<JSONObject> filter) throws LocalBackend.Refusal {
        return backend.newestWorks(form.get("loginKey") == null ? null : backend.user(form.get("loginKey")), filter);
    }

    private static Set<Long> marks(Map<Long, Set<Long>> marks, long ssId) {
        return marks.computeIfAbsent(ssId, k -> new LinkedHashSet<>());
    }

    /** A new dynamic of the caller: type 0 voice, 2 photos ("@@" between them), 3 video. */
    private long publish(LocalBackend.Account account, Map<String, String> form) {
        JSONObject work = new JSONObject(new LinkedHashMap<>());
        long workId = backend.dynamics().keySet().stream().mapToLong(Long::longValue).max().orElse(400000L) + 1;
        work.put("workId", workId);
        work.put("ssId", account.profile.getLongValue("ssId"));
        work.put("workType", LocalBackend.parseLong(form.get("type"), 1));
        work.put("workDes", form.get("workDes"));
        work.put("workUrl", form.getOrDefault("workUrl", ""));
        work.put("coverUrl", form.get("coverUrl"));
        work.put("workDuration", LocalBackend.parseLong(form.get("workDuration"), 0));
        work.put("workTagId", LocalBackend.parseLong(form.get("workTagId"), 0));
        work.put("skillTypeId", LocalBackend.parseLong(form.get("skillTypeId"), 0));
        work.put("orientation", LocalBackend.parseLong(form.get("orientation"), 0));
        String photos = form.get("photosUrl");
        work.put("dynamicPhotosUrl", photos == null || photos.isEmpty() || "null".equals(photos) ? new JSONArray() : new JSONArray(new ArrayList<>(Arrays.asList(photos.split("@@")))));
        work.put("addDate", System.currentTimeMillis());
        work.put("listenNum", 0);
        work.put("praises", new JSONArray());
        work.put("comments", new JSONArray());
        backend.dynamics().put(workId, work);
        return workId;
    }

    private Map<Long, JSONObject> audios() {
        if (audios == null) {
            audios = new LinkedHashMap<>();
            for (Object each : backend.seed.getJSONArray("yinyiAudios")) {
                audios.put(((JSONObject) each).getLongValue("audioId"), (JSONObject) each);
            }
        }
        return audios;
    }

    private JSONObject audio(Map<String, String> form) throws LocalBackend.Refusal {
        JSONObject audio = audios().get(LocalBackend.parseLong(form.get("audioId"), -1));
        if (audio == null) {
            throw new LocalBackend.Refusal(LocalBackend.NO_SUCH_WORK);
        }
        return audio;
    }

    /** Notes a listen, gift or comment of ssId on the clip (newest first), with the user's fields. */
    private JSONObject event(Map<String, String> form, String kind, long ssId) throws LocalBackend.Refusal {
        JSONObject event = new JSONObject(new LinkedHashMap<>());
        event.put("audioId", audio(form).getLongValue("audioId"));
        event.put("addDate", String.valueOf(System.currentTimeMillis()));
        backend.author(event, ssId);
        List<JSONObject> events = audioEvents.computeIfAbsent(kind + "/" + event.getLongValue("audioId"), k -> new ArrayList<>());
        if (kind.equals("listens")) {
            events.removeIf(each -> each.getLongValue("ssId") == ssId);
        }
        events.add(0, event);
        return event;
    }

    private List<JSONObject> events(Map<String, String> form, String kind) throws LocalBackend.Refusal {
        return audioEvents.getOrDefault(kind + "/" + audio(form).getLongValue("audioId"), new ArrayList<>());
    }

    /** The voice clips that pass the filter, as the caller sees them (id, author, likes, collections), paged. */
    private JSONArray audioList(Map<String, String> form, java.util.function.Predicate<JSONObject> filter) throws LocalBackend.Refusal {
        long me = backend.user(form.get("loginKey")).profile.getLongValue("ssId");
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject stored : audios().values()) {
            if (filter.test(stored)) {
                JSONObject audio = stored.clone();
                audio.put("id", stored.getLongValue("audioId"));
                backend.author(audio, stored.getLongValue("ssId"));
                audio.put("praiseFlag", marks(praisedAudios, me).contains(stored.getLongValue("audioId")) ? 1 : 0);
                audio.put("collectFlag", marks(collectedAudios, me).contains(stored.getLongValue("audioId")) ? 1 : 0);
                audio.put("pointNum", praisedAudios.values().stream().filter(set -> set.contains(stored.getLongValue("audioId"))).count());
                audio.put("collectNum", collectedAudios.values().stream().filter(set -> set.contains(stored.getLongValue("audioId"))).count());
                found.add(audio);
            }
        }
        return LocalBackend.page(found, form.get("offset"), form.get("count"));
    }

    /** A singer's songs with what a request costs: the seed's song gift, to the singer. */
    private JSONArray songList(long singer, Map<String, String> form) {
        JSONObject gift = musicGift();
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject stored : songs.getOrDefault(singer, new ArrayList<>())) {
            JSONObject song = stored.clone();
            LocalBackend.Account account = backend.accounts.get(singer);
            song.put("singerNickname", account == null ? null : account.profile.getString("nickname"));
            song.put("singerProfilePath", account == null ? null : account.profile.getString("profilePath"));
            song.put("giftName1", gift.getString("giftName"));
            song.put("giftUrl1", gift.getString("url"));
            song.put("giftPrice1", gift.getIntValue("price"));
            found.add(song);
        }
        return LocalBackend.page(found, form.get("offset"), form.get("count"));
    }

    private JSONObject musicGift() {
        for (Object each : backend.seed.getJSONArray("gifts")) {
            if (((JSONObject) each).getLongValue("giftId") == backend.seed.getLongValue("musicGiftId")) {
                return (JSONObject) each;
            }
        }
        throw new IllegalStateException("the seed's musicGiftId names no gift");
    }

    /**
     * A paid song request: the song gift's price moves from the caller's diamonds to the singer's
     * charm. 1 done, 3 no such song, 4 no such room, 6 too few diamonds, 8 the singer is not seated.
     */
    private int requestSong(LocalBackend.Account caller, Map<String, String> form) throws LocalBackend.Refusal {
        long singer = LocalBackend.parseLong(form.get("singerSSId"), -1);
        long musicId = LocalBackend.parseLong(form.get("musicId"), -1);
        if (songs.getOrDefault(singer, new ArrayList<>()).stream().noneMatch(song -> song.getLongValue("musicId") == musicId)) {
            return 3;
        }
        JSONObject room = backend.rooms().get(LocalBackend.parseLong(form.get("crId"), -1));
        if (room == null) {
            return 4;
        }
        if (backend.seats(room).stream().noneMatch(seat -> ((JSONObject) seat).getLongValue("ssId") == singer)) {
            return 8;
        }
        long price = musicGift().getLongValue("price");
        if (caller.profile.getLongValue("coin") < price) {
            return 6;
        }
        caller.profile.put("coin", caller.profile.getLongValue("coin") - price);
        JSONObject singerProfile = backend.accounts.get(singer).profile;
        singerProfile.put("charmNum", singerProfile.getLongValue("charmNum") + price);
        return 1;
    }
}
