// Part of the backend stand-in (backend.LocalBackend), written for this project: skills and orders, wallet and store.
// Skills: the seed's skill types ("skillTypes", each with the prices a talent may ask) and users'
// skills ("skills"; state 1 passed, switchState 1 taking orders). A certification passes at once
// (no reviewer here). Orders ("orders", then those placed) go: 1 placed, 2 paid (the price in
// diamonds leaves the placer), 4 accepted, 3 refused and 15 refunded (the diamonds go back),
// 13 refund asked, 14 refund refused, 9 done (the talent's order revenue grows), 10 reviewed.
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class OrderCalls implements LocalBackend.Area {
    static final String SAME_USER = "7100000";
    static final String NO_SUCH_SKILL = "7100001";
    static final String SKILL_CLOSED = "7100004";
    static final String NO_SUCH_COUPON = "7100010";
    static final String NO_SUCH_ORDER = "7100022";
    static final Pattern APPLIED_SKILLS = Pattern.compile("^/api/loop/skill/(?:user/applied/skills/v3|anchor/auth/applied/skills/V3)/([^/]*)/jform$");
    static final Pattern SUBMIT_SKILL = Pattern.compile("^/api/loop/skill/submit/user/skill/info/([^/]*)/jform$");
    static final Pattern SKILL_PAGE = Pattern.compile("^/api/loop/skill/get/skill/(comments|song/sheet)/([^/]*)/(-?\\d+)/(-?\\d+)/jform$");
    static final Pattern ORDER_CALL = Pattern.compile("^/api/loop/order/(submit/order/coupon|pay/order/check|pay/order|accept/order|confirm/order"
            + "|apply/refund/v2|confirm/refund/v2|refuse/refund/v2|get/order/detail/v2)/([^/]*)/jform$");
    static final Pattern ORDER_LIST = Pattern.compile("^/api/loop/order/my/(orders|accept/orders)/v2/([^/]*)/(\\d+)/(\\d+)/jform$");

    private final LocalBackend backend;
    private final Map<Long, JSONObject> personalRooms = new HashMap<>(); // ssId -> the user's 1v1 room
    private final Map<Long, JSONObject> skills = new LinkedHashMap<>(); // skillId -> the skill, as stored
    private final Map<Long, JSONObject> orders = new LinkedHashMap<>(); // orderId -> the order, as stored
    private final List<JSONObject> comments; // the reviews, newest first
    private final List<JSONObject> coupons; // the users' coupons, "used" once spent
    private long nextId = 1000;

    OrderCalls(LocalBackend backend) {
        this.backend = backend;
        for (JSONObject skill : copies("skills")) {
            skills.put(skill.getLongValue("skillId"), skill);
        }
        for (JSONObject order : copies("orders")) {
            orders.put(order.getLongValue("orderId"), order);
        }
        comments = copies("skillComments");
        coupons = copies("coupons");
    }

    /** Copies of the seed's rows under this key, to be changed by requests. */
    List<JSONObject> copies(String key) {
        List<JSONObject> rows = new ArrayList<>();
        JSONArray seeded = backend.seed.getJSONArray(key);
        for (int i = 0; seeded != null && i < seeded.size(); i++) {
            rows.add((JSONObject) seeded.getJSONObject(i).clone());
        }
        return rows;
    }

    @Override
    public Object answer(String method, String path, Map<String, String> form) throws LocalBackend.Refusal {
        Matcher m;
        switch (path) {
            case "/api/loop/chat/get/personal/chat/room/jform": // the caller's own 1v1 room, made on first use
                return personalRoom(backend.user(form.get("loginKey")));
            case "/api/loop/skill/get/user/skill/info/jform": // a skill's page
                return skill(LocalBackend.parseLong(form.get("skillId"), -1));
            case "/api/loop/skill/user/skills/jform": // what a talent takes orders for
                return skillsOf(LocalBackend.parseLong(form.get("ssId"), -1), true);
            case "/api/loop/skill/user/skills2/v3/jform": // the order settings: every passed skill, on or off
                return skillsOf(LocalBackend.parseLong(form.get("ssId"), -1), false);
            case "/api/loop/skill/recommend/skill/by/skillTypeId/jform": // talents of a type, paged
            case "/api/loop/skill/recommend/skill/by/skillTypeId/v3/jform":
                return talents(form);
            case "/api/loop/skill/skill/type/des/info/jform": // what a certification asks for
                return skillType(LocalBackend.parseLong(form.get("skillTypeId"), -1));
            case "/api/loop/skill/get/skill/type/recording/text/jform": // lines to read in the voice sample
                return skillType(LocalBackend.parseLong(form.get("skillTypeId"), -1)).getJSONArray("recordingText");
            case "/api/loop/skill/update/skill/price/jform": // 1 set, 0 not a price of the type
                return setPrice(backend.user(form.get("loginKey")), LocalBackend.parseLong(form.get("skillId"), -1), form.get("skillPrice"));
            case "/api/loop/skill/modify/skill/state/jform": { // taking orders (1) or not (0)
                JSONObject skill = mySkill(backend.user(form.get("loginKey")), LocalBackend.parseLong(form.get("skillId"), -1));
                skill.put("switchState", "1".equals(form.get("skillState")) ? 1 : 0);
                return 1L;
            }
            case "/api/loop/skill/submit/skill/comment/v2/jform": // a review of a finished order: 1 taken
                return review(backend.user(form.get("loginKey")), form);
            case "/api/loop/skill/get/user/coupon/is/use/jform": // the caller's coupons good for this price
                return coupons(backend.user(form.get("loginKey")), LocalBackend.parseLong(form.get("diamonds"), -1));
            case "/api/loop/skill/get/user/coupon/jform": // the caller's coupons (backpack)
            case "/api/loop/taskCoupon/get/user/task/coupon/jform":
                return coupons(backend.user(form.get("loginKey")), Long.MAX_VALUE);
            default:
                break;
        }
        if ((m = APPLIED_SKILLS.matcher(path)).matches()) { // %s = loginKey: each skill type with the caller's state
            return appliedSkills(backend.user(m.group(1)));
        }
        if ((m = SUBMIT_SKILL.matcher(path)).matches()) { // %s = loginKey: a certification, 1 taken
            return certify(backend.user(m.group(1)), form);
        }
        if ((m = SKILL_PAGE.matcher(path)).matches()) { // skillId, offset, count
            JSONObject skill = skills.get(LocalBackend.parseLong(m.group(2), -1));
            List<Object> found = new ArrayList<>();
            if (m.group(1).equals("comments")) {
                for (JSONObject comment : comments) {
                    if (comment.getLongValue("toSkillId") == LocalBackend.parseLong(m.group(2), -1)) {
                        found.add(withUser(comment, comment.getLongValue("ssId"), ""));
                    }
                }
            } else if (skill != null && skill.getJSONArray("songs") != null) {
                found.addAll(skill.getJSONArray("songs"));
            }
            return LocalBackend.page(found, m.group(3), m.group(4));
        }
        if ((m = ORDER_LIST.matcher(path)).matches()) { // orders placed, or taken, newest first
            long me = backend.user(m.group(2)).profile.getLongValue("ssId");
            List<JSONObject> found = new ArrayList<>();
            for (JSONObject order : orders.values()) {
                if (order.getLongValue(m.group(1).equals("orders") ? "ssId" : "toSsId") == me) {
                    found.add(order(order));
                }
            }
            found.sort((a, b) -> Long.compare(b.getLongValue("addDate"), a.getLongValue("addDate")));
            return LocalBackend.page(found, m.group(3), m.group(4));
        }
        if ((m = ORDER_CALL.matcher(path)).matches()) { // %s = loginKey
            return orderCall(m.group(1), backend.user(m.group(2)), form);
        }
        return LocalBackend.NOT_SERVED;
    }

    /** A user's 1v1 room (kept apart from the listed rooms): its id and its NIM chat room follow from the user's id. */
    JSONObject personalRoom(LocalBackend.Account owner) {
        long ssId = owner.profile.getLongValue("ssId");
        JSONObject room = personalRooms.get(ssId);
        if (room == null) {
            long crId = 900000000L + ssId;
            room = new JSONObject(new LinkedHashMap<>());
            room.put("crId", crId);
            room.put("ssId", ssId);
            room.put("neteaseChatId", crId);
            room.put("roomTitle", owner.profile.getString("nickname") + "'s 1v1 room");
            room.put("roomImage", owner.profile.getString("profilePath"));
            room.put("roomBg", "1");
            room.put("controlSsId", ssId);
            room.put("controlNickName", owner.profile.getString("nickname"));
            room.put("controlProfilePath", owner.profile.getString("profilePath"));
            room.put("houseOwnerNickName", owner.profile.getString("nickname"));
            room.put("state", 1);
            room.put("personalRoomMaxNum", 2);
            personalRooms.put(ssId, room);
        }
        return room;
    }

    // ---------------------------------------------------------------- skills

    JSONObject skillType(long skillTypeId) throws LocalBackend.Refusal {
        JSONArray types = backend.seed.getJSONArray("skillTypes");
        for (int i = 0; types != null && i < types.size(); i++) {
            if (types.getJSONObject(i).getLongValue("skillTypeId") == skillTypeId) {
                return types.getJSONObject(i);
            }
        }
        throw new LocalBackend.Refusal(NO_SUCH_SKILL);
    }

    /** Fields of a user, copied into a row (a skill, an order, a review); prefix "to" for the other side. */
    JSONObject withUser(JSONObject row, long ssId, String prefix) {
        JSONObject copy = (JSONObject) row.clone();
        LocalBackend.Account account = backend.accounts.get(ssId);
        if (account != null) {
            copy.put(prefix + "nickname", account.profile.getString("nickname"));
            copy.put(prefix + "profilePath", account.profile.getString("profilePath"));
            copy.put(prefix + "username", account.profile.getString("username"));
            if (prefix.isEmpty()) {
                copy.put("sex", account.profile.getIntValue("sex"));
                copy.put("age", account.profile.getIntValue("age"));
                copy.put("accId", Im.account(ssId));
            }
        }
        return copy;
    }

    /** A skill as ChatUserSkillModelDomain: its talent, its type and the prices the type allows. */
    JSONObject skill(long skillId) throws LocalBackend.Refusal {
        JSONObject stored = skills.get(skillId);
        if (stored == null) {
            throw new LocalBackend.Refusal(NO_SUCH_SKILL);
        }
        JSONObject skill = withUser(stored, stored.getLongValue("ssId"), "");
        JSONObject type = skillType(stored.getLongValue("skillTypeId"));
        for (String key : new String[] {"skillTypeName", "skillTypeIcoUrl", "skillTypeIcoUrl2", "skillTypeIcoUrl3", "priceType", "priceTypeNum"}) {
            skill.put(key, type.get(key));
        }
        JSONArray prices = new JSONArray();
        for (Object price : type.getJSONArray("prices")) {
            JSONObject option = new JSONObject(new LinkedHashMap<>());
            option.put("skillPrice", String.valueOf(price));
            option.put("skillTypeId", type.getLongValue("skillTypeId"));
            option.put("checked", ((Number) price).longValue() == stored.getLongValue("price"));
            prices.add(option);
        }
        skill.put("dropDownListV2", prices);
        skill.putIfAbsent("musicTags", new JSONArray());
        skill.putIfAbsent("skillTags", new JSONArray());
        skill.remove("songs");
        int done = 0;
        for (JSONObject order : orders.values()) {
            done += order.getLongValue("skillId") == skillId && order.getIntValue("state") >= 9 && order.getIntValue("state") <= 10 ? 1 : 0;
        }
        skill.put("orderNum", done);
        return skill;
    }

    /** A user's passed skills: all of them, or those taking orders (switched on). */
    JSONArray skillsOf(long ssId, boolean takingOrders) throws LocalBackend.Refusal {
        JSONArray found = new JSONArray();
        for (JSONObject skill : skills.values()) {
            if (skill.getLongValue("ssId") == ssId && skill.getIntValue("state") == 1
                    && (!takingOrders || skill.getIntValue("switchState") == 1)) {
                found.add(skill(skill.getLongValue("skillId")));
            }
        }
        return found;
    }

    /** Skills of a type taking orders (sex 0 or 1 picks one sex), as the talent lists page them. */
    JSONArray talents(Map<String, String> form) throws LocalBackend.Refusal {
        long sex = LocalBackend.parseLong(form.get("sex"), -1);
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject stored : skills.values()) {
            if (stored.getLongValue("skillTypeId") == LocalBackend.parseLong(form.get("skillTypeId"), -1)
                    && stored.getIntValue("state") == 1 && stored.getIntValue("switchState") == 1) {
                JSONObject skill = skill(stored.getLongValue("skillId"));
                if (sex != 0 && sex != 1 || skill.getIntValue("sex") == sex) {
                    found.add(skill);
                }
            }
        }
        return LocalBackend.page(found, form.get("offset"), form.get("count"));
    }

    JSONObject mySkill(LocalBackend.Account account, long skillId) throws LocalBackend.Refusal {
        JSONObject skill = skills.get(skillId);
        if (skill == null || skill.getLongValue("ssId") != account.profile.getLongValue("ssId")) {
            throw new LocalBackend.Refusal(NO_SUCH_SKILL);
        }
        return skill;
    }

    long setPrice(LocalBackend.Account account, long skillId, String price) throws LocalBackend.Refusal {
        JSONObject skill = mySkill(account, skillId);
        for (Object allowed : skillType(skill.getLongValue("skillTypeId")).getJSONArray("prices")) {
            if (price != null && ((Number) allowed).doubleValue() == Double.parseDouble(price)) {
                skill.put("price", ((Number) allowed).longValue());
                return 1L;
            }
        }
        return 0L;
    }

    /** Every skill type (UserSkillTypeDomain) with the caller's skill of it: its id and state, -1 when none. */
    JSONArray appliedSkills(LocalBackend.Account account) {
        JSONArray list = new JSONArray();
        JSONArray types = backend.seed.getJSONArray("skillTypes");
        for (int i = 0; types != null && i < types.size(); i++) {
            JSONObject type = (JSONObject) types.getJSONObject(i).clone();
            type.put("skillState", -1);
            for (JSONObject skill : skills.values()) {
                if (skill.getLongValue("ssId") == account.profile.getLongValue("ssId")
                        && skill.getLongValue("skillTypeId") == type.getLongValue("skillTypeId")) {
                    type.put("skillId", skill.getLongValue("skillId"));
                    type.put("skillState", skill.getIntValue("state"));
                }
            }
            list.add(type);
        }
        return list;
    }

    /** A certification (or a new one of a skill held): cover, voice sample and text; it passes at once. */
    long certify(LocalBackend.Account account, Map<String, String> form) throws LocalBackend.Refusal {
        JSONObject type = skillType(LocalBackend.parseLong(form.get("skillTypeId"), -1));
        if (isEmpty(form.get("skillCover")) || isEmpty(form.get("audioUrl"))) {
            return 0L;
        }
        long ssId = account.profile.getLongValue("ssId");
        JSONObject skill = null;
        for (JSONObject each : skills.values()) {
            if (each.getLongValue("ssId") == ssId && each.getLongValue("skillTypeId") == type.getLongValue("skillTypeId")) {
                skill = each;
            }
        }
        if (skill == null) {
            skill = new JSONObject(new LinkedHashMap<>());
            skill.put("skillId", nextId++);
            skill.put("ssId", ssId);
            skill.put("skillTypeId", type.getLongValue("skillTypeId"));
            skill.put("switchState", 1);
            skill.put("price", type.getJSONArray("prices").getLongValue(0));
            skills.put(skill.getLongValue("skillId"), skill);
        }
        for (String key : new String[] {"skillCover", "skillCoverFull", "audioUrl", "videoUrl", "skillDes"}) {
            skill.put(key, form.get(key));
        }
        skill.put("audioDuration", LocalBackend.parseLong(form.get("audioDuration"), 0));
        skill.put("state", 1);
        return 1L;
    }

    static boolean isEmpty(String text) {
        return text == null || text.trim().isEmpty() || text.equals("null");
    }

    // ---------------------------------------------------------------- orders

    /** An order as OrderDomain: both users' names and pictures, the skill type's name. */
    JSONObject order(JSONObject stored) throws LocalBackend.Refusal {
        JSONObject order = withUser(withUser(stored, stored.getLongValue("toSsId"), "to"), stored.getLongValue("ssId"), "");
        order.put("skillTypeName", skillType(stored.getLongValue("skillTypeId")).getString("skillTypeName"));
        order.put("totalPrice", total(stored));
        return order;
    }

    static long total(JSONObject order) {
        return order.getLongValue("serviceNum") * order.getLongValue("price") - order.getLongValue("discountPrice");
    }

    Object orderCall(String call, LocalBackend.Account account, Map<String, String> form) throws LocalBackend.Refusal {
        if (call.equals("submit/order/coupon")) {
            return placeOrder(account, form);
        }
        JSONObject order = orders.get(LocalBackend.parseLong(form.get("orderId"), -1));
        long me = account.profile.getLongValue("ssId");
        if (order == null || order.getLongValue("ssId") != me && order.getLongValue("toSsId") != me) {
            throw new LocalBackend.Refusal(NO_SUCH_ORDER);
        }
        boolean placer = order.getLongValue("ssId") == me;
        int state = order.getIntValue("state");
        switch (call) {
            case "get/order/detail/v2":
                return order(order);
            case "pay/order/check": { // pay with diamonds: 1 paid, 3 balance too low; memo signs code, order and timeStamp
                long code = !placer || state != 1 ? 0 : account.profile.getLongValue("coin") < total(order) ? 3 : 1;
                if (code == 1) {
                    account.profile.put("coin", account.profile.getLongValue("coin") - total(order));
                    backend.bill(account, 7, -total(order));
                    order.put("state", 2);
                }
                JSONObject result = new JSONObject(new LinkedHashMap<>());
                result.put("code", code);
                result.put("memo", LocalBackend.checkSum(String.valueOf(code), form.get("orderId"), form.get("timeStamp")));
                return result;
            }
            case "accept/order": // the talent takes a paid order
                return step(order, !placer && state == 2, 4);
            case "confirm/order": // the talent refuses it: the diamonds go back
                return refund(order, !placer && state == 2, 3);
            case "pay/order": { // the placer confirms it done: the talent's order revenue grows
                long done = step(order, placer && (state == 4 || state == 8 || state == 14), 9);
                if (done == 1) {
                    JSONObject talent = backend.accounts.get(order.getLongValue("toSsId")).profile;
                    talent.put("orderRevenue", talent.getLongValue("orderRevenue") + total(order));
                }
                return done;
            }
            case "apply/refund/v2": // the placer asks the diamonds back, with a reason
                order.put("refundReason", form.get("value"));
                return step(order, placer && state == 4, 13);
            case "confirm/refund/v2":
                return refund(order, !placer && state == 13, 15);
            default: // refuse/refund/v2
                return step(order, !placer && state == 13, 14);
        }
    }

    static long step(JSONObject order, boolean allowed, int next) {
        if (!allowed) {
            return 0L;
        }
        order.put("state", next);
        order.put("editDate", System.currentTimeMillis());
        return 1L;
    }

    long refund(JSONObject order, boolean allowed, int next) {
        if (step(order, allowed, next) == 0) {
            return 0L;
        }
        LocalBackend.Account placer = backend.accounts.get(order.getLongValue("ssId"));
        placer.profile.put("coin", placer.profile.getLongValue("coin") + total(order));
        backend.bill(placer, 8, total(order));
        return 1L;
    }

    /** An order for a talent's skill of a type, at the skill's price, less a coupon of the placer's. */
    JSONObject placeOrder(LocalBackend.Account account, Map<String, String> form) throws LocalBackend.Refusal {
        long me = account.profile.getLongValue("ssId");
        long talent = LocalBackend.parseLong(form.get("toSsId"), -1);
        if (talent == me) {
            throw new LocalBackend.Refusal(SAME_USER);
        }
        JSONObject skill = null;
        for (JSONObject each : skills.values()) {
            if (each.getLongValue("ssId") == talent && each.getIntValue("state") == 1
                    && String.valueOf(each.getLongValue("skillTypeId")).equals(form.get("skillTypeId"))) {
                skill = each;
            }
        }
        if (skill == null) {
            throw new LocalBackend.Refusal(NO_SUCH_SKILL);
        }
        if (skill.getIntValue("switchState") != 1) {
            throw new LocalBackend.Refusal(SKILL_CLOSED);
        }
        JSONObject type = skillType(skill.getLongValue("skillTypeId"));
        JSONObject order = new JSONObject(new LinkedHashMap<>());
        order.put("orderId", nextId++);
        order.put("orderNo", "A" + order.getLongValue("orderId"));
        order.put("ssId", me);
        order.put("toSsId", talent);
        order.put("skillId", skill.getLongValue("skillId"));
        order.put("skillTypeId", skill.getLongValue("skillTypeId"));
        order.put("state", 1);
        order.put("orderType", 1);
        order.put("serviceNum", Math.max(1, LocalBackend.parseLong(form.get("serviceNum"), 1)));
        order.put("price", skill.getLongValue("price"));
        order.put("priceType", type.getIntValue("priceType"));
        order.put("priceTypeNum", type.getLongValue("priceTypeNum"));
        order.put("orderDesc", form.get("orderDesc"));
        order.put("serviceStartTime", startTime(form.get("serviceStartTime")));
        order.put("addDate", System.currentTimeMillis());
        long couponId = LocalBackend.parseLong(form.get("ssUserCouponId"), 0);
        if (couponId > 0) {
            JSONObject coupon = null;
            for (Object each : coupons(account, total(order))) {
                coupon = ((JSONObject) each).getLongValue("id") == couponId ? (JSONObject) each : coupon;
            }
            if (coupon == null) {
                throw new LocalBackend.Refusal(NO_SUCH_COUPON);
            }
            for (JSONObject mine : coupons) {
                mine.put("used", mine.getBooleanValue("used") || mine.getLongValue("id") == couponId);
            }
            order.put("ssCouponId", couponId);
            order.put("discountPrice", coupon.getLongValue("diamonds"));
        }
        orders.put(order.getLongValue("orderId"), order);
        return order(order);
    }

    /** The order form's start time, yyyy-MM-dd HH:mm:ss; now when unreadable. */
    static long startTime(String text) {
        try {
            return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.ROOT).parse(text).getTime();
        } catch (java.text.ParseException | RuntimeException e) {
            return System.currentTimeMillis();
        }
    }

    /** The caller's coupons not yet used, good for an order of this many diamonds (their minimum is fullReductionAmount). */
    JSONArray coupons(LocalBackend.Account account, long price) {
        JSONArray found = new JSONArray();
        for (JSONObject coupon : coupons) {
            if (coupon.getLongValue("ssId") == account.profile.getLongValue("ssId") && !coupon.getBooleanValue("used")
                    && coupon.getLongValue("fullReductionAmount") <= price) {
                found.add(coupon);
            }
        }
        return found;
    }

    /** A review of one's own finished order: its score and text show on the skill's page. */
    long review(LocalBackend.Account account, Map<String, String> form) {
        JSONObject order = orders.get(LocalBackend.parseLong(form.get("toOrderId"), -1));
        if (order == null || order.getLongValue("ssId") != account.profile.getLongValue("ssId") || order.getIntValue("state") != 9) {
            return 0L;
        }
        JSONObject comment = new JSONObject(new LinkedHashMap<>());
        comment.put("skillCoId", nextId++);
        comment.put("ssId", "1".equals(form.get("anonymityFlag")) ? 0L : account.profile.getLongValue("ssId"));
        comment.put("toSkillId", order.getLongValue("skillId"));
        comment.put("toOrderId", order.getLongValue("orderId"));
        comment.put("content", form.get("content"));
        comment.put("score", Double.parseDouble(form.getOrDefault("score", "0")));
        comment.put("addDate", System.currentTimeMillis());
        comments.add(0, comment);
        order.put("state", 10);
        JSONObject skill = skills.get(order.getLongValue("skillId"));
        double sum = 0;
        int count = 0;
        for (JSONObject each : comments) {
            if (each.getLongValue("toSkillId") == skill.getLongValue("skillId")) {
                sum += each.getDoubleValue("score");
                count++;
            }
        }
        skill.put("skillScore", Math.round(sum / count * 10) / 10.0);
        return 1L;
    }
}
