// Part of the backend stand-in (backend.LocalBackend), written for this project: profiles and social: profile zone, edit profile, album, voice signature, tags, likes, gifts, badges and medals, greetings, settings of pats.
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Answers profile and social requests from in-memory state: answer first tries its fixed paths in
 * a switch, then the regex paths that carry an ssId, loginKey or offset and count in the path, and
 * returns LocalBackend.NOT_SERVED when none match. The constructor copies the seed's tags,
 * unlocked badges, picked tags, worn medals and collected works into this object's maps, and the
 * seed's collected rooms into the backend's shared collectedRooms map. Later calls read and change
 * those maps, so tags picked or badges and medals worn through one path appear in the list paths
 * and in shown, which clones a stored profile and adds counts from the backend's follows and
 * visits and from this object's home-page likes.
 */
final class ProfileCalls implements LocalBackend.Area {
    static final Pattern USER_INFO = Pattern.compile("^/api/loop/account/info2/([^/]*)/jform$");
    static final Pattern OWN_INFO = Pattern.compile("^/api/loop/account/info3/([^/]*)/jform$");
    static final Pattern WORKS_OF_USER = Pattern.compile("^/api/loop/graphic/get/work/and/dynamic/by/ssId/v2/(\\d+)/(\\d+)/jform$");
    static final Pattern COLLECTED_WORKS = Pattern.compile("^/api/loop/graphic/get/collect/work/and/dynamic/v2/(\\d+)/(\\d+)/jform$");
    static final Pattern ALBUM = Pattern.compile("^/api/loop/photo/(insert/photo/album|save/photo/album/check|delete/photo)/([^/]*)/jform$");
    static final Pattern VOICE_SIGN = Pattern.compile("^/api/loop/account/(save/user/ext/info/v1|edit/audio/info/check)/([^/]*)/jform$");
    static final int WEAR_SLOTS = 3; // badges worn at once
    static final int MAX_TAGS = 10; // tags a user selects, as the tag page counts them
    static final int MAX_SWITCH_TEXT = 30;

    private final LocalBackend backend;
    private final Map<Long, Map<Long, Long>> homePageLikes = new HashMap<>(); // liked -> liker -> time
    private final List<JSONObject> tags = new ArrayList<>(); // the seed's tags, then those users created ("ssId": creator)
    private final Map<Long, List<Long>> selectedTags = new HashMap<>(); // ssId -> labelIds
    private final Map<Long, List<Long>> ownedBadges = new HashMap<>(); // ssId -> badge ids
    private final Map<Long, List<Long>> wornBadges = new HashMap<>();
    private final Map<Long, List<Long>> wornMedals = new HashMap<>(); // ssId -> medal ids
    private final Map<String, JSONObject> switches = new HashMap<>(); // "ssId:type" -> PersonalSwitchInfoDomain
    private final Map<Long, Set<Long>> collectedWorks = new HashMap<>(); // ssId -> workIds

    ProfileCalls(LocalBackend backend) {
        this.backend = backend;
        JSONArray seeded = backend.seed.getJSONArray("profileTags");
        for (int i = 0; seeded != null && i < seeded.size(); i++) {
            tags.add(seeded.getJSONObject(i));
        }
        JSONObject badges = backend.seed.getJSONObject("userBadges"); // ssId -> the badge ids unlocked
        for (String ssId : badges == null ? new LinkedHashSet<String>() : badges.keySet()) {
            ownedBadges.put(Long.valueOf(ssId), badges.getJSONArray(ssId).toJavaList(Long.class));
        }
        JSONObject picked = backend.seed.getJSONObject("pickedTags"); // ssId -> labelIds
        for (String ssId : picked.keySet()) {
            selectedTags.put(Long.valueOf(ssId), new ArrayList<>(picked.getJSONArray(ssId).toJavaList(Long.class)));
        }
        JSONObject medals = backend.seed.getJSONObject("wornMedals"); // ssId -> medal ids
        for (String ssId : medals.keySet()) {
            wornMedals.put(Long.valueOf(ssId), new ArrayList<>(medals.getJSONArray(ssId).toJavaList(Long.class)));
        }
        JSONObject rooms = backend.seed.getJSONObject("collectedRooms"); // ssId -> crIds
        for (String ssId : rooms == null ? new LinkedHashSet<String>() : rooms.keySet()) {
            backend.collectedRooms.put(Long.valueOf(ssId), new LinkedHashSet<>(rooms.getJSONArray(ssId).toJavaList(Long.class)));
        }
        JSONObject works = backend.seed.getJSONObject("collectedWorks"); // ssId -> workIds
        for (String ssId : works == null ? new LinkedHashSet<String>() : works.keySet()) {
            collectedWorks.put(Long.valueOf(ssId), new LinkedHashSet<>(works.getJSONArray(ssId).toJavaList(Long.class)));
        }
    }

    @Override
    public Object answer(String method, String path, Map<String, String> form) throws LocalBackend.Refusal {
        switch (path) {
            case "/api/loop/account/save/user/home/page/like/jform": // 1 liked, 2 liked before, 0 no such user
                return likeHomePage(backend.user(form.get("loginKey")), LocalBackend.parseLong(form.get("toSsId"), -1));
            case "/api/loop/account/get/user/home/page/like/list/jform": // who liked the caller's page, latest first
                return likers(backend.user(form.get("loginKey")), form.get("offset"), form.get("count"));
            case "/api/loop/family/family/member/info/jform": // UserFamilyInfoEntity, familyId 0: none
                return family(backend.accounts.get(LocalBackend.parseLong(form.get("ssId"), -1)));
            case "/api/loop/shopping/integral/commodity/list/jform": // the store's items of a classify (2: cars)
                return backend.storeItems(form);
            case "/api/loop/person/get/tag/list/jform": // every tag the caller may pick, existChecked 1 if picked
                return tagList(backend.user(form.get("loginKey")).profile.getLongValue("ssId"));
            case "/api/loop/person/get/my/tag/list/jform": // the tags ssId picked
                return pickedTags(LocalBackend.parseLong(form.get("ssId"), -1));
            case "/api/loop/person/create/my/tag/jform": // 1 created, -3 a tag of that name exists, -4 too many
                return createTag(backend.user(form.get("loginKey")), form.get("tagName"));
            case "/api/loop/person/select/my/tag/jform": // ids "3,7" (or ""): 1 saved, -1 more than ten
                return selectTags(backend.user(form.get("loginKey")), form.get("ids"));
            case "/api/loop/person/get/tag/info/jform": // SSUserTagConfigModel: the picked tags by type (1 character, 2 lover)
                return tagConfig(LocalBackend.parseLong(form.get("toSSId"), -1));
            case "/api/loop/gift/honor/pavilion/detail/jform": // one gift of toSsId's gift wall
                for (Object each : backend.giftWall(LocalBackend.parseLong(form.get("toSsId"), -1)).getJSONArray("giftList")) {
                    if (((JSONObject) each).getString("giftId").equals(form.get("giftId"))) {
                        return each;
                    }
                }
                throw new LocalBackend.Refusal(LocalBackend.SERVER_ERROR);
            case "/api/loop/gift/honor/pavilion/supporters/jform": { // who gave toSsId the gift, most given first
                Map<Long, Long> given = new HashMap<>();
                for (JSONObject record : backend.roomGifts) {
                    if (record.getString("to").equals(form.get("toSsId")) && record.getString("giftId").equals(form.get("giftId"))) {
                        given.merge(record.getLongValue("from"), record.getLongValue("number"), Long::sum);
                    }
                }
                List<Long> ssIds = new ArrayList<>(given.keySet());
                ssIds.sort((a, b) -> Long.compare(given.get(b), given.get(a)));
                return backend.followPage(backend.user(form.get("loginKey")), ssIds, "0", String.valueOf(ssIds.size()));
            }
            case "/api/loop/badge/user/list/v3/jform": // the badges ssId unlocked, existWear 1 if worn
                return badges(LocalBackend.parseLong(form.get("ssId"), -1));
            case "/api/loop/badge/user/wear/list/v3/jform": // the wear slots: worn badges, then empty open slots
                return wearSlots(LocalBackend.parseLong(form.get("ssId"), -1));
            case "/api/loop/badge/user/wear/v3/jform": // badgeIdStr "3,7" or "-1" (none): 1 worn, 2 too many
                return wear(backend.user(form.get("loginKey")), form.get("badgeIdStr"));
            case "/api/loop/medal/get/acquire/medal/jform": { // BadgeTypeListDomain: the medals ssId acquired
                JSONObject acquired = new JSONObject(new LinkedHashMap<>());
                acquired.put("list", medals(LocalBackend.parseLong(form.get("ssId"), -1), null, backend.user(form.get("loginKey"))));
                acquired.put("medalNum", acquired.getJSONArray("list").size());
                return acquired;
            }
            case "/api/loop/medal/get/wear/medal/jform": { // the medals ssId wears
                List<Long> worn = wornMedals.getOrDefault(LocalBackend.parseLong(form.get("ssId"), -1), new ArrayList<>());
                JSONArray list = medals(LocalBackend.parseLong(form.get("ssId"), -1), null, backend.user(form.get("loginKey")));
                list.removeIf(medal -> !worn.contains(((JSONObject) medal).getLongValue("medalId")));
                return list;
            }
            case "/api/loop/medal/wear/medal/jform": // type 1 wears medalId, 2 takes it off: 1 done, 3 not acquired, 4 worn already, 5 not worn
                return wearMedal(backend.user(form.get("loginKey")), LocalBackend.parseLong(form.get("medalId"), -1), "1".equals(form.get("type")));
            case "/api/loop/medal/get/medal/detail/jform": // a skill's medal series, acquire 1 on those the caller has
                return medals(backend.user(form.get("loginKey")).profile.getLongValue("ssId"), form.get("skillTypeId"), backend.user(form.get("loginKey")));
            case "/api/loop/res/switch/get/switch/type/info/jform": // a personal switch (e.g. 12, pats) with its text; null until set
                return switches.get(form.get("ssId") + ":" + form.get("type"));
            case "/api/loop/res/switch/personal/push/switch/v2/jform": { // state 1 on, 2 off: 1 saved, 3 text too long
                String content = form.getOrDefault("content", "");
                if (content.length() > MAX_SWITCH_TEXT) {
                    return 3;
                }
                JSONObject saved = new JSONObject(new LinkedHashMap<>()); // PersonalSwitchInfoDomain
                saved.put("type", (int) LocalBackend.parseLong(form.get("type"), -1));
                saved.put("state", (int) LocalBackend.parseLong(form.get("state"), 2));
                saved.put("des", content);
                switches.put(backend.user(form.get("loginKey")).profile.getLongValue("ssId") + ":" + saved.get("type"), saved);
                return 1;
            }
            case "/api/loop/graphic/save/collection/jform": { // addFlag 1 collects the work, else drops it: 1 done
                long workId = LocalBackend.parseLong(form.get("workId"), -1);
                if (!backend.dynamics().containsKey(workId)) {
                    throw new LocalBackend.Refusal(LocalBackend.NO_SUCH_WORK);
                }
                Set<Long> mine = collectedWorks.computeIfAbsent(backend.user(form.get("loginKey")).profile.getLongValue("ssId"), k -> new LinkedHashSet<>());
                if ("1".equals(form.get("addFlag"))) {
                    mine.add(workId);
                } else {
                    mine.remove(workId);
                }
                return 1L;
            }
            default:
                break;
        }
        Matcher m;
        if ((m = USER_INFO.matcher(path)).matches()) { // M14, %s = ssId
            LocalBackend.Account account = backend.accounts.get(LocalBackend.parseLong(m.group(1), -1));
            if (account == null) {
                throw new LocalBackend.Refusal(LocalBackend.NO_SUCH_USER);
            }
            return shown(account);
        }
        if ((m = OWN_INFO.matcher(path)).matches()) { // %s = loginKey: the caller's own profile
            return shown(backend.user(m.group(1)));
        }
        if ((m = WORKS_OF_USER.matcher(path)).matches()) { // %d/%d = offset, count; form ssId
            long ssId = LocalBackend.parseLong(form.get("ssId"), -1);
            return works(form, m, work -> work.getLongValue("ssId") == ssId);
        }
        if ((m = COLLECTED_WORKS.matcher(path)).matches()) { // %d/%d = offset, count: the caller's collected works
            Set<Long> mine = collectedWorks.getOrDefault(backend.user(form.get("loginKey")).profile.getLongValue("ssId"), new LinkedHashSet<>());
            return works(form, m, work -> mine.contains(work.getLongValue("workId")));
        }
        if ((m = ALBUM.matcher(path)).matches()) { // %s = loginKey, form imagePath: 1 done, 0 no such photo
            JSONObject profile = backend.user(m.group(2)).profile;
            JSONArray photos = profile.getJSONArray("photos");
            if (photos == null) {
                photos = new JSONArray();
                profile.put("photos", photos);
            }
            if (m.group(1).startsWith("delete")) {
                return photos.remove(form.get("imagePath")) ? 1L : 0L;
            }
            photos.add(0, form.get("imagePath"));
            return 1L;
        }
        if ((m = VOICE_SIGN.matcher(path)).matches()) { // %s = loginKey: the voice signature (uploaded path, seconds)
            JSONObject profile = backend.user(m.group(2)).profile;
            String audio = form.getOrDefault("audioInfo", "");
            long seconds = LocalBackend.parseLong(form.get("audioDuration"), 0);
            if (m.group(1).startsWith("save") && (audio.isEmpty() || seconds <= 0)) {
                return 5L; // the client's "bad parameters"
            }
            profile.put("audioInfo", audio);
            profile.put("audioDuration", (int) seconds);
            return m.group(1).startsWith("save") ? (Object) 1L : shown(backend.user(m.group(2)));
        }
        return LocalBackend.NOT_SERVED;
    }

    /** A profile as account/info2 and info3 send it: the counts from what is stored, the badges worn. */
    JSONObject shown(LocalBackend.Account account) {
        long ssId = account.profile.getLongValue("ssId");
        JSONObject info = account.profile.clone();
        info.putIfAbsent("info", ""); // the signature: empty until one is written
        info.put("followNum", backend.following(ssId).size());
        info.put("fansNum", backend.followList(account, ssId, true, "0", "100000").size());
        info.put("mutualFollowNum", backend.friends(account, "0", "100000").size());
        info.put("visitNum", backend.visits.getOrDefault(ssId, new HashMap<>()).size());
        info.put("homepageLikesCount", homePageLikes.getOrDefault(ssId, new HashMap<>()).size());
        List<String> worn = new ArrayList<>();
        for (Object badge : flagged(badges(ssId), "existWear")) {
            worn.add(((JSONObject) badge).getString("iconUrl"));
        }
        info.put("userWearBadgeList", worn);
        info.put("accId", Im.account(ssId)); // the IM account, as the login gives it
        return info;
    }

    long likeHomePage(LocalBackend.Account liker, long liked) {
        if (!backend.accounts.containsKey(liked)) {
            return 0;
        }
        Map<Long, Long> likers = homePageLikes.computeIfAbsent(liked, k -> new LinkedHashMap<>());
        return likers.putIfAbsent(liker.profile.getLongValue("ssId"), System.currentTimeMillis()) == null ? 1 : 2;
    }

    /** ClickPraiseUserDomain rows. */
    JSONArray likers(LocalBackend.Account account, String offset, String count) {
        List<Long> found = new ArrayList<>(homePageLikes.getOrDefault(account.profile.getLongValue("ssId"), new HashMap<>()).keySet());
        java.util.Collections.reverse(found);
        List<JSONObject> rows = new ArrayList<>();
        for (long ssId : found) {
            JSONObject row = new JSONObject(new LinkedHashMap<>());
            for (String field : new String[] {"ssId", "username", "nickname", "profilePath", "sex", "age", "info"}) {
                row.put(field, backend.accounts.get(ssId).profile.get(field));
            }
            rows.add(row);
        }
        return LocalBackend.page(rows, offset, count);
    }

    /** The family of the room the user joined (familyRoomId), else of a room the user owns. */
    JSONObject family(LocalBackend.Account account) throws LocalBackend.Refusal {
        if (account == null) {
            throw new LocalBackend.Refusal(LocalBackend.NO_SUCH_USER);
        }
        long ssId = account.profile.getLongValue("ssId");
        List<JSONObject> rooms = new ArrayList<>();
        rooms.add(backend.rooms().get(backend.familyOf(account)));
        for (Object room : backend.managedRooms(ssId, true)) {
            rooms.add((JSONObject) room);
        }
        for (JSONObject room : rooms) {
            if (room != null && room.getJSONObject("family") != null) {
                return room.getJSONObject("family");
            }
        }
        JSONObject none = new JSONObject();
        none.put("familyId", 0L);
        return none;
    }

    /** GraphicSsIdDomain: the works that match, newest first, as the caller sees them, paged by the path. */
    JSONObject works(Map<String, String> form, Matcher page, Predicate<JSONObject> wanted) throws LocalBackend.Refusal {
        LocalBackend.Account viewer = form.get("loginKey") == null ? null : backend.user(form.get("loginKey"));
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject work : backend.dynamics().values()) {
            if (wanted.test(work)) {
                found.add(backend.work(viewer, work.getLongValue("workId")));
            }
        }
        found.sort((a, b) -> Long.compare(b.getLongValue("addDate"), a.getLongValue("addDate")));
        JSONObject result = new JSONObject(new LinkedHashMap<>());
        result.put("recordNum", found.size());
        result.put("recordList", LocalBackend.page(found, page.group(1), page.group(2)));
        return result;
    }

    /** The tags a user may pick: the seed's and those the user created. */
    List<JSONObject> tagsFor(long ssId) {
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject tag : tags) {
            if (!tag.containsKey("ssId") || tag.getLongValue("ssId") == ssId) {
                found.add(tag);
            }
        }
        return found;
    }

    JSONArray tagList(long ssId) {
        List<Long> picked = selectedTags.getOrDefault(ssId, new ArrayList<>());
        JSONArray list = new JSONArray();
        for (JSONObject tag : tagsFor(ssId)) {
            JSONObject row = tag.clone();
            row.remove("ssId");
            row.put("existChecked", picked.contains(tag.getLongValue("labelId")) ? 1 : 0);
            list.add(row);
        }
        return list;
    }

    JSONArray pickedTags(long ssId) {
        return flagged(tagList(ssId), "existChecked");
    }

    /** The entries whose flag (existChecked, existWear...) is 1. */
    static JSONArray flagged(JSONArray list, String flag) {
        JSONArray found = new JSONArray();
        for (Object each : list) {
            if (((JSONObject) each).getIntValue(flag) == 1) {
                found.add(each);
            }
        }
        return found;
    }

    long createTag(LocalBackend.Account account, String name) {
        long ssId = account.profile.getLongValue("ssId");
        int mine = 0;
        for (JSONObject tag : tagsFor(ssId)) {
            if (tag.getString("labelName").equalsIgnoreCase(name.trim())) {
                return -3;
            }
            mine += tag.containsKey("ssId") ? 1 : 0;
        }
        if (mine >= MAX_TAGS) {
            return -4;
        }
        JSONObject tag = new JSONObject(new LinkedHashMap<>());
        tag.put("labelId", tags.stream().mapToLong(t -> t.getLongValue("labelId")).max().orElse(0) + 1);
        tag.put("labelName", name.trim());
        tag.put("type", 1);
        tag.put("ssId", ssId);
        tags.add(tag);
        return 1;
    }

    long selectTags(LocalBackend.Account account, String ids) {
        List<Long> picked = new ArrayList<>();
        for (String id : ids == null || ids.isEmpty() ? new String[0] : ids.split(",")) {
            picked.add(LocalBackend.parseLong(id, -1));
        }
        if (picked.size() > MAX_TAGS) {
            return -1;
        }
        selectedTags.put(account.profile.getLongValue("ssId"), picked);
        return 1;
    }

    JSONObject tagConfig(long ssId) {
        JSONObject config = new JSONObject(new LinkedHashMap<>());
        config.put("characterTagList", new JSONArray());
        config.put("loverTagList", new JSONArray());
        for (Object each : pickedTags(ssId)) {
            JSONObject tag = (JSONObject) each;
            JSONObject row = new JSONObject(new LinkedHashMap<>());
            row.put("tagId", tag.getLongValue("labelId"));
            row.put("tagName", tag.getString("labelName"));
            config.getJSONArray(tag.getIntValue("type") == 2 ? "loverTagList" : "characterTagList").add(row);
        }
        return config;
    }

    /** The seed's badges that ssId unlocked, each with existWear. */
    JSONArray badges(long ssId) {
        List<Long> owned = ownedBadges.getOrDefault(ssId, new ArrayList<>());
        List<Long> worn = wornBadges.getOrDefault(ssId, new ArrayList<>());
        JSONArray list = new JSONArray();
        JSONArray all = backend.seed.getJSONArray("badges");
        for (int i = 0; all != null && i < all.size(); i++) {
            JSONObject badge = all.getJSONObject(i).clone();
            if (owned.contains(badge.getLongValue("id"))) {
                badge.put("unlock", 1);
                badge.put("existHave", 1);
                badge.put("existWear", worn.contains(badge.getLongValue("id")) ? 1 : 0);
                list.add(badge);
            }
        }
        return list;
    }

    /**
     * The seed's medals, acquire 1 on those ssId acquired: one skill's series, or (skillTypeId null) just those; to ssId
     * himself, state and detailState 4 (take off) on those he wears, 3 (wear) on the others acquired, else 1 (view).
     */
    private JSONArray medals(long ssId, String skillTypeId, LocalBackend.Account viewer) {
        JSONArray ids = backend.seed.getJSONObject("userMedals").getJSONArray(String.valueOf(ssId));
        List<Long> owned = ids == null ? new ArrayList<>() : ids.toJavaList(Long.class);
        List<Long> worn = wornMedals.getOrDefault(ssId, new ArrayList<>());
        boolean own = viewer.profile.getLongValue("ssId") == ssId;
        JSONArray list = new JSONArray();
        for (Object each : backend.seed.getJSONArray("medals")) {
            JSONObject medal = ((JSONObject) each).clone();
            medal.put("acquire", owned.contains(medal.getLongValue("medalId")) ? 1 : 0);
            medal.put("state", !own ? 1 : worn.contains(medal.getLongValue("medalId")) ? 4 : owned.contains(medal.getLongValue("medalId")) ? 3 : 1);
            medal.put("detailState", medal.get("state"));
            if (skillTypeId == null ? owned.contains(medal.getLongValue("medalId")) : skillTypeId.equals(medal.getString("skillTypeId"))) {
                list.add(medal);
            }
        }
        return list;
    }

    private long wearMedal(LocalBackend.Account account, long medalId, boolean on) {
        long ssId = account.profile.getLongValue("ssId");
        if (medals(ssId, null, account).stream().noneMatch(medal -> ((JSONObject) medal).getLongValue("medalId") == medalId)) {
            return 3;
        }
        List<Long> worn = wornMedals.computeIfAbsent(ssId, k -> new ArrayList<>());
        if (worn.contains(medalId) == on) {
            return on ? 4 : 5;
        }
        if (on) {
            worn.add(medalId);
        } else {
            worn.remove(Long.valueOf(medalId));
        }
        return 1;
    }

    JSONArray wearSlots(long ssId) {
        JSONArray slots = flagged(badges(ssId), "existWear");
        while (slots.size() < WEAR_SLOTS) {
            JSONObject open = new JSONObject(new LinkedHashMap<>());
            open.put("unlock", 1);
            open.put("existWear", 0);
            slots.add(open);
        }
        return slots;
    }

    int wear(LocalBackend.Account account, String ids) {
        long ssId = account.profile.getLongValue("ssId");
        List<Long> worn = new ArrayList<>();
        for (String id : ids == null ? new String[0] : ids.split(",")) {
            if (ownedBadges.getOrDefault(ssId, new ArrayList<>()).contains(LocalBackend.parseLong(id, -1))) {
                worn.add(LocalBackend.parseLong(id, -1));
            }
        }
        if (worn.size() > WEAR_SLOTS) {
            return 2;
        }
        wornBadges.put(ssId, worn);
        return 1;
    }
}
