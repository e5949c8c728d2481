// Part of the backend stand-in (backend.LocalBackend), written for this project: the start and account calls: splash ad, sign-in, sign-up, onboarding, new-user gifts, settings, sign-in tasks, H5 pages.
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class StartCalls implements LocalBackend.Area {
    private final LocalBackend backend;
    private final Map<Long, Set<Long>> newUserTasksClaimed = new HashMap<>(); // ssId -> the new-user tasks claimed
    final Map<Long, String> interestRoomTags = new HashMap<>(); // ssId -> the room tags chosen as interests ("2,3")
    final Map<String, List<Long>> savedTags = new HashMap<>(); // "ssId:tagType" -> the tags the user chose (1 own traits, 2 wanted in others)
    private final Map<Long, String> pointSignDay = new HashMap<>(); // ssId -> the last day signed in for points (UTC)
    private final Map<Long, Integer> pointSignStreak = new HashMap<>(); // ssId -> the days signed in a row, up to that day
    private final Map<Long, Long> newUserSignStart = new HashMap<>(); // ssId -> when the new-user sign-in gift was first offered (ms)
    private final Map<Long, List<JSONObject>> pointRecords = new HashMap<>(); // ssId -> the points history, newest first
    private final Map<Long, JSONObject> teenModes = new HashMap<>(); // ssId -> {state, password}: the teen mode last set
    private final Map<Long, Long> drawNums = new HashMap<>(); // ssId -> the gashapon draws left on the welfare page
    private final Set<String> welfareClaimed = new HashSet<>(); // "ssId/taskId": the welfare tasks claimed
    static final Pattern POINT_RECORDS = Pattern.compile("^/api/loop/integral/my/integarl/detail/(\\d+)/(\\d+)/([^/]*)$");

    StartCalls(LocalBackend backend) {
        this.backend = backend;
        JSONObject files = backend.seed.getJSONObject("files"); // the seed's pictures (the splash ad's), served as uploads are
        for (String path : files == null ? new java.util.HashSet<String>() : files.keySet()) {
            backend.files.put(path, Base64.getDecoder().decode(files.getString(path)));
            backend.fileTypes.put(path, java.net.URLConnection.guessContentTypeFromName(path));
        }
    }

    @Override
    public Object answer(String method, String path, Map<String, String> form) throws LocalBackend.Refusal {
        Matcher records = POINT_RECORDS.matcher(path);
        if (records.matches()) { // the points history from offset on, at most count rows
            return LocalBackend.page(pointRecords(backend.user(records.group(3))), records.group(1), records.group(2));
        }
        switch (path) {
            case "/api/loop/integral/sign/display/integral/jform": // the points sign-in: userFlag 0 a new user's 7-day gift, 1 the everyday one
                return pointSignDisplay(backend.user(form.get("loginKey")));
            case "/api/loop/integral/sign/reward/jform": // sign in for the day's points; signFlag false: signed today already
                return pointSignIn(backend.user(form.get("loginKey")), LocalBackend.parseLong(form.get("taskId"), -1), form.get("userFlag"));
            case "/api/loop/advert/get/advert/screen": { // S1 the splash ad, its file on this server; null: none
                JSONObject advert = backend.seed.getJSONObject("advert");
                if (advert == null) {
                    return null;
                }
                advert = advert.clone();
                advert.put("fileUrl", backend.getBaseUrl() + advert.getString("fileUrl"));
                return advert;
            }
            case "/api/loop/account/get/all/unsupported/email/jform": // the mail services whose mailboxes get no code
                return backend.seed.getJSONArray("unsupportedEmails");
            case "/api/loop/person/get/may/love/user/list/jform": { // RecommendUserDialog after sign-up: the others, each with the greeting sent to them
                JSONArray users = new JSONArray();
                for (Object other : backend.othersThan(backend.user(form.get("loginKey")))) {
                    JSONObject user = ((JSONObject) other).clone();
                    user.put("content", backend.seed.getString("newUserGreeting"));
                    users.add(user);
                }
                return users;
            }
            case "/api/loop/account/get/userid/auth/jform": { // the identity check: the seeded one, else not verified (-1)
                JSONObject check = backend.idAuth(backend.user(form.get("loginKey")).profile.getLongValue("ssId"));
                if (check != null) {
                    return check;
                }
                JSONObject none = new JSONObject();
                none.put("state", -1);
                return none;
            }
            case "/api/loop/activity/getSignActivity/v4/jform": { // M13 the 7-day check-in: rewards, days, 1: not yet today
                boolean signed = LocalBackend.today().equals(backend.signedDay.get(backend.user(form.get("loginKey")).profile.getLongValue("ssId")));
                JSONObject sign = new JSONObject(new LinkedHashMap<>());
                sign.put("isShow", signed ? 0 : 1);
                sign.put("signDays", signed ? 1 : 0);
                sign.put("signRewardList", backend.seed.getJSONArray("signRewards"));
                return sign;
            }
            case "/api/loop/activity/get/newUser/task/list/jform": // state 0 not done, 1 to claim, 2 claimed
                return newUserTasks(backend.user(form.get("loginKey")));
            case "/api/loop/activity/isCompleteNewuserTask/jform": // 1: every new-user task claimed
                return newUserTasks(backend.user(form.get("loginKey"))).stream().allMatch(task -> ((JSONObject) task).getIntValue("state") == 2) ? 1 : 0;
            case "/api/loop/activity/receive/newUsertask/reward/jform": { // 1 claimed, 3 not done, 4 claimed before, 5 no such task
                LocalBackend.Account account = backend.user(form.get("loginKey"));
                for (Object each : newUserTasks(account)) {
                    JSONObject task = (JSONObject) each;
                    if (String.valueOf(task.getLongValue("id")).equals(form.get("taskId"))) {
                        if (task.getIntValue("state") != 1) {
                            return task.getIntValue("state") == 2 ? 4L : 3L;
                        }
                        newUserTasksClaimed.computeIfAbsent(account.profile.getLongValue("ssId"), k -> new HashSet<>()).add(task.getLongValue("id"));
                        account.profile.put("coin", account.profile.getLongValue("coin") + task.getLongValue("num"));
                        backend.bill(account, 1024, task.getLongValue("num"));
                        return 1L;
                    }
                }
                return 5L;
            }
            case "/api/loop/person/get/parent/tag/list/jform": // onboarding: the tag groups of tagType
            case "/api/loop/person/get/child/tag/list/jform": { // the tags of group parentId (-10000: every tag of tagType)
                long parent = path.contains("/parent/") ? 0 : LocalBackend.parseLong(form.get("parentId"), 0);
                JSONArray found = new JSONArray();
                JSONArray tags = backend.seed.getJSONArray("personTags");
                for (int i = 0; tags != null && i < tags.size(); i++) {
                    JSONObject tag = tags.getJSONObject(i);
                    long tagParent = tag.getLongValue("parentTagId");
                    if (String.valueOf(tag.getIntValue("tagType")).equals(form.get("tagType"))
                            && (parent == -10000 ? tagParent != 0 : tagParent == parent)) {
                        found.add(tag);
                    }
                }
                return found;
            }
            case "/api/loop/person/save/tag/info/jform": { // 1 saved, 0 no tags or unknown ones, 2 over 20 traits, 3 over 8 wanted
                List<Long> ids = new ArrayList<>();
                JSONArray tags = backend.seed.getJSONArray("personTags");
                for (String id : form.getOrDefault("tagIds", "").split(",")) {
                    long tagId = LocalBackend.parseLong(id, -1);
                    for (int i = 0; tags != null && i < tags.size(); i++) {
                        if (tags.getJSONObject(i).getLongValue("tagId") == tagId && tags.getJSONObject(i).getLongValue("parentTagId") != 0
                                && String.valueOf(tags.getJSONObject(i).getIntValue("tagType")).equals(form.get("tagType"))) {
                            ids.add(tagId);
                        }
                    }
                }
                if (ids.isEmpty() || ids.size() != form.get("tagIds").split(",").length) {
                    return 0;
                }
                if (ids.size() > ("1".equals(form.get("tagType")) ? 20 : 8)) {
                    return "1".equals(form.get("tagType")) ? 2 : 3;
                }
                savedTags.put(backend.user(form.get("loginKey")).profile.getLongValue("ssId") + ":" + form.get("tagType"), ids);
                return 1;
            }
            case "/api/loop/recommend/get/interest/room/tag/v2/jform": { // the room tags to choose interests from, chosen ones signed 1
                JSONArray interests = new JSONArray();
                String chosen = "," + interestRoomTags.getOrDefault(backend.user(form.get("loginKey")).profile.getLongValue("ssId"), "") + ",";
                for (Object each : backend.seed.getJSONArray("roomTags")) {
                    JSONObject tag = (JSONObject) each;
                    if (tag.getIntValue("roomTagId") > 0) {
                        JSONObject interest = new JSONObject(new LinkedHashMap<>());
                        interest.put("roomTagId", tag.getIntValue("roomTagId"));
                        interest.put("interestName", tag.getString("roomTag"));
                        interest.put("interestIconUrl", "");
                        interest.put("sign", chosen.contains("," + tag.getIntValue("roomTagId") + ",") ? 1 : 0);
                        interests.add(interest);
                    }
                }
                return interests;
            }
            case "/api/loop/recommend/save/interest/room/tag/jform": { // true kept; false: none or an unknown tag
                String ids = form.getOrDefault("roomTagIds", "");
                for (String id : ids.split(",")) {
                    if (backend.seed.getJSONArray("roomTags").stream().noneMatch(tag -> id.equals(((JSONObject) tag).getString("roomTagId")) && !id.startsWith("-"))) {
                        return false;
                    }
                }
                interestRoomTags.put(backend.user(form.get("loginKey")).profile.getLongValue("ssId"), ids);
                return true;
            }
            // ---- the welfare page: the gashapon pool, the draws left, the recharge (type 5) and VIP (6) tasks that give draws
            case "/api/loop/gashapon/get/award/pool/jform": { // the prizes of a gashapon (gashaponType)
                List<JSONObject> pool = new ArrayList<>();
                for (Object award : backend.seed.getJSONObject("welfare").getJSONArray("pool")) {
                    if (((JSONObject) award).getString("gashaponType").equals(form.get("gashaponType"))) {
                        pool.add((JSONObject) award);
                    }
                }
                return LocalBackend.page(pool, form.get("offset"), form.get("count"));
            }
            case "/api/loop/welfare/task/get/draw/num/jform": { // SSWelfareDrawNumModel: the draws the caller has left
                JSONObject num = new JSONObject();
                num.put("drawNum", drawNum(backend.user(form.get("loginKey"))));
                return num;
            }
            case "/api/loop/welfare/task/get/new/user/register/welfare/task/jform": // SSWelfareRegisterTaskModel rows of a type, with the caller's task states
                return welfareTasks(backend.user(form.get("loginKey")), form.get("type"));
            case "/api/loop/welfare/task/get/welfare/task/jform": // claim a task's awards (draws add up): code 1 claimed, 3 not done, 4 claimed before, 5 no such task
                return claimWelfare(backend.user(form.get("loginKey")), LocalBackend.parseLong(form.get("taskId"), -1));
            case "/api/loop/welfare/task/get/vip/task/user/list/jform": // the VIP page's board: the users by what they spent
                return backend.rankBoard(backend.user(form.get("loginKey")), "consumeTotalNum");
            // ---- teen mode: state 2 turns it on with a 4-digit password, 1 turns it off with the same one
            case "/api/loop/account/update/juniors/schema/state/jform": { // 1 done, 2 wrong password, 3 no password or state
                JSONObject teen = teenMode(backend.user(form.get("loginKey")));
                if (form.getOrDefault("password", "").isEmpty() || LocalBackend.parseLong(form.get("state"), 0) <= 0) {
                    return 3L;
                }
                if (teen.getString("password") != null && !teen.getString("password").equals(form.get("password"))) {
                    return 2L;
                }
                teen.put("password", form.get("password"));
                teen.put("state", LocalBackend.parseLong(form.get("state"), 0));
                return 1L;
            }
            case "/api/loop/account/get/juniors/schema/state/jform": // the state last set, 1 (off) if never
                return teenMode(backend.user(form.get("loginKey"))).getLongValue("state");
            case "/api/loop/chat/get/current/room/id/jform": // the room a new user is sent to: the new users' room (a user's by ssId: DiscoverCalls)
                return form.containsKey("ssId") ? LocalBackend.NOT_SERVED : backend.seed.getJSONObject("gashapon").getLongValue("crId");
            default:
                return LocalBackend.NOT_SERVED;
        }
    }

    /** A user made on this server has the seed's new-user tasks (the seeded users are past them): done by checking in today or completing the profile. */
    private JSONArray newUserTasks(LocalBackend.Account account) {
        JSONArray tasks = new JSONArray();
        long ssId = account.profile.getLongValue("ssId");
        JSONArray seeded = backend.seed.getJSONArray("newUserTasks");
        for (int i = 0; ssId >= backend.seed.getLongValue("nextSsId") && seeded != null && i < seeded.size(); i++) {
            JSONObject task = seeded.getJSONObject(i).clone();
            String kind = (String) task.remove("task");
            boolean done = "sign".equals(kind) ? LocalBackend.today().equals(backend.signedDay.get(ssId)) : account.profile.getIntValue("infoComplete") == 1;
            task.put("state", newUserTasksClaimed.getOrDefault(ssId, new HashSet<>()).contains(task.getLongValue("id")) ? 2 : done ? 1 : 0);
            tasks.add(task);
        }
        return tasks;
    }

    /** The caller's teen mode {state, password (md5Middle16)}: the seed's "juniors" row of the user, else off with no password. */
    private JSONObject teenMode(LocalBackend.Account account) {
        return teenModes.computeIfAbsent(account.profile.getLongValue("ssId"), ssId -> {
            for (Object row : backend.seed.getJSONArray("juniors")) {
                if (((JSONObject) row).getLongValue("ssId") == ssId) {
                    return ((JSONObject) row).clone();
                }
            }
            JSONObject off = new JSONObject();
            off.put("state", 1L);
            return off;
        });
    }

    private long drawNum(LocalBackend.Account account) {
        return drawNums.computeIfAbsent(account.profile.getLongValue("ssId"), k -> backend.seed.getJSONObject("welfare").getLongValue("drawNum"));
    }

    /**
     * The seed's welfare tasks of a type: a recharge task (5) is done on taskNum days of recharging reserveParam diamonds
     * or more, a VIP task (6) at a valid VIP level of taskNum or more; 2 once claimed.
     */
    private JSONArray welfareTasks(LocalBackend.Account account, String type) {
        long ssId = account.profile.getLongValue("ssId");
        Map<String, Long> recharged = backend.rechargedByDay(ssId);
        JSONArray found = new JSONArray();
        for (Object each : backend.seed.getJSONObject("welfare").getJSONArray("tasks")) {
            JSONObject group = ((JSONObject) each).clone();
            if (!group.getString("type").equals(type)) {
                continue;
            }
            JSONArray tasks = new JSONArray();
            for (Object seeded : group.getJSONArray("taskList")) {
                JSONObject task = ((JSONObject) seeded).clone();
                long days = Math.min(task.getLongValue("taskNum"), recharged.values().stream().filter(sum -> sum >= task.getLongValue("reserveParam")).count());
                boolean done = type.equals("5") ? days == task.getLongValue("taskNum") : account.profile.getLongValue("vipIsValid") == 1 && account.profile.getLongValue("vip") >= task.getLongValue("taskNum");
                task.put("taskState", welfareClaimed.contains(ssId + "/" + task.getLongValue("taskId")) ? 2 : done ? 1 : 0);
                task.put("nowRechargePrice", recharged.getOrDefault(LocalBackend.today(), 0L));
                task.put("totalRechargePrice", days);
                tasks.add(task);
            }
            group.put("taskList", tasks);
            group.put("taskState", tasks.isEmpty() ? 2 : tasks.getJSONObject(0).getIntValue("taskState"));
            found.add(group);
        }
        return found;
    }

    private JSONObject claimWelfare(LocalBackend.Account account, long taskId) {
        JSONObject result = new JSONObject(new LinkedHashMap<>());
        result.put("code", 5);
        result.put("msg", "No such task");
        for (String type : new String[] {"5", "6"}) {
            for (Object group : welfareTasks(account, type)) {
                for (Object each : ((JSONObject) group).getJSONArray("taskList")) {
                    JSONObject task = (JSONObject) each;
                    if (task.getLongValue("taskId") != taskId) {
                        continue;
                    }
                    int state = task.getIntValue("taskState");
                    result.put("code", state == 1 ? 1 : state == 2 ? 4 : 3);
                    result.put("msg", state == 1 ? "Rewards claimed" : state == 2 ? "Claimed before" : "Task not done yet");
                    if (state == 1) {
                        long ssId = account.profile.getLongValue("ssId");
                        welfareClaimed.add(ssId + "/" + taskId);
                        for (Object award : task.getJSONArray("awardList2")) {
                            drawNums.put(ssId, drawNum(account) + (((JSONObject) award).getIntValue("awardType") == 6 ? ((JSONObject) award).getLongValue("awardNum") : 0));
                        }
                        result.put("awardList", task.getJSONArray("awardList2"));
                    }
                }
            }
        }
        return result;
    }

    private boolean isNewUser(LocalBackend.Account account) {
        return account.profile.getLongValue("ssId") >= backend.seed.getLongValue("nextSsId");
    }

    /** The days signed in a row that count: today's streak, else yesterday's (a new week after seven), else none. */
    private int pointStreak(long ssId) {
        String day = pointSignDay.get(ssId);
        int streak = pointSignStreak.getOrDefault(ssId, 0);
        return LocalBackend.today().equals(day) ? streak
                : java.time.LocalDate.now(java.time.ZoneOffset.UTC).minusDays(1).toString().equals(day) ? streak % 7 : 0;
    }

    private JSONObject pointSignDisplay(LocalBackend.Account account) {
        long ssId = account.profile.getLongValue("ssId");
        JSONObject display = new JSONObject(new LinkedHashMap<>());
        display.put("todaySignFlag", LocalBackend.today().equals(pointSignDay.get(ssId)));
        display.put("continueSigndays", pointStreak(ssId));
        display.put("expireTime", isNewUser(account) // seconds left of the new user's seven days
                ? Math.max(0, newUserSignStart.computeIfAbsent(ssId, k -> System.currentTimeMillis()) + 7 * 86400000L - System.currentTimeMillis()) / 1000 : 0);
        display.put("userFlag", isNewUser(account) ? 0 : 1);
        display.put("signTaskList", backend.seed.getJSONArray("pointSignTasks"));
        display.put("signCommodityList", backend.seed.getJSONArray("pointSignGifts"));
        display.put("newSignTaskList", backend.seed.getJSONArray("newUserSignTasks"));
        return display;
    }

    /** Signs the day's task (userFlag 0 the new user's list, else the everyday one) and stores its points. */
    private JSONObject pointSignIn(LocalBackend.Account account, long taskId, String userFlag) throws LocalBackend.Refusal {
        boolean newUserSign = "0".equals(userFlag);
        if (newUserSign && !isNewUser(account)) {
            throw new LocalBackend.Refusal("7300008"); // not a new user
        }
        long ssId = account.profile.getLongValue("ssId");
        int streak = pointStreak(ssId);
        JSONObject task = backend.seed.getJSONArray(newUserSign ? "newUserSignTasks" : "pointSignTasks").getJSONObject(streak % 7);
        JSONObject result = new JSONObject(new LinkedHashMap<>());
        result.put("userFlag", newUserSign ? 0 : 1);
        result.put("extraReward", false);
        if (LocalBackend.today().equals(pointSignDay.get(ssId)) || task.getLongValue("taskId") != taskId) {
            result.put("signFlag", false);
            return result;
        }
        long points = task.getLongValue("rewardIntegral");
        for (Object award : newUserSign ? task.getJSONArray("awardList") : new JSONArray()) {
            points += ((JSONObject) award).getIntValue("awardType") == 1 ? ((JSONObject) award).getLongValue("awardNum") : 0;
        }
        pointSignDay.put(ssId, LocalBackend.today());
        pointSignStreak.put(ssId, streak + 1);
        account.profile.put("integralNum", account.profile.getLongValue("integralNum") + points);
        JSONObject record = new JSONObject(new LinkedHashMap<>());
        record.put("type", 1);
        record.put("des", task.getString("taskDesc"));
        record.put("integralCoin", points);
        record.put("date", System.currentTimeMillis());
        pointRecords(account).add(0, record);
        result.put("signFlag", true);
        result.put("integral", points);
        result.put("awardList", task.getJSONArray("awardList"));
        return result;
    }

    /** The user's points history: the seed's rows for the user, then what was stored here. */
    private List<JSONObject> pointRecords(LocalBackend.Account account) {
        long ssId = account.profile.getLongValue("ssId");
        return pointRecords.computeIfAbsent(ssId, k -> {
            List<JSONObject> rows = new ArrayList<>();
            for (Object row : backend.seed.getJSONArray("pointRecords")) {
                if (((JSONObject) row).getLongValue("ssId") == ssId) {
                    rows.add((JSONObject) row);
                }
            }
            return rows;
        });
    }
}
