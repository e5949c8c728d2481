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
    static final Pattern PROFIT_PAGE = Pattern.compile("^/api/loop/profit/(send/gift/v2|reward/gains|reward/gains/family|my/balance/detail|order/revenue)/(\\d+)/(\\d+)/([^/]*)/jform$");
    static final Pattern ALIPAY = Pattern.compile("^/api/loop/profit/(get|bind)/zhifubao/([^/]*)/jform$");

    private final LocalBackend backend;
    private final Map<Long, JSONObject> personalRooms = new HashMap<>(); // ssId -> the user's 1v1 room
    private final Map<Long, JSONObject> skills = new LinkedHashMap<>(); // skillId -> the skill, as stored
    private final Map<Long, JSONObject> orders = new LinkedHashMap<>(); // orderId -> the order, as stored
    private final List<JSONObject> comments; // the reviews, newest first
    private final List<JSONObject> coupons; // the users' coupons, "used" once spent
    private final List<JSONObject> alipay; // the Alipay accounts users bound, with their owner's ssId
    private final List<JSONObject> invitations; // who invited whom, and which rewards were claimed
    private final Map<String, Long> googleOrders = new HashMap<>(); // Google order id -> the user credited
    private final Map<Long, Long> radarUses = new HashMap<>(); // ssId -> the radar matches made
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
        alipay = copies("alipayAccounts");
        invitations = copies("invitations");
        for (JSONObject recharge : copies("recharges")) { // the seed's Google Play recharges (packages of sheet 21), made as the server starts
            for (Object each : backend.seed.getJSONObject("commoditySheets").getJSONArray("21")) {
                if (((JSONObject) each).getString("appleId").equals(recharge.getString("appleId"))) {
                    backend.bill(backend.accounts.get(recharge.getLongValue("ssId")), 66, ((JSONObject) each).getLongValue("coin")).put("rmb", ((JSONObject) each).getDoubleValue("usd"));
                }
            }
        }
        for (JSONObject item : copies("ownedItems")) { // the seed's store items in users' backpacks (days before or after now)
            JSONObject owned = backend.commodity(item.getLongValue("commodityId")).clone();
            owned.putAll(item);
            owned.put("wearState", 2);
            owned.put("expireDate", System.currentTimeMillis() + item.getLongValue("expiresInDays") * LocalBackend.DAY_MS);
            owned.put("buyDate", owned.getLongValue("expireDate") - item.getLongValue("days") * LocalBackend.DAY_MS);
            backend.owned.computeIfAbsent(item.getLongValue("ssId"), k -> new ArrayList<>()).add(owned);
        }
    }

    /** Copies of the seed's rows under this key, to be changed by requests. */
    List<JSONObject> copies(String key) {
        List<JSONObject> rows = new ArrayList<>();
        JSONArray seeded = backend.seed.getJSONArray(key);
        for (int i = 0; seeded != null && i < seeded.size(); i++) {
            rows.add(seeded.getJSONObject(i).clone());
        }
        return rows;
    }

    @Override
    public Object answer(String method, String path, Map<String, String> form) throws LocalBackend.Refusal {
        Matcher m;
        switch (path) {
            case "/api/loop/chat/get/personal/chat/room/jform": // the caller's own 1v1 room, made on first use
                return personalRoom(backend.user(form.get("loginKey")));
            case "/api/loop/res/switch/personal/switch/list/jform": // the order settings' switches, set as the privacy ones are
            case "/api/loop/res/switch/personal/switch/list/v3/jform":
                return backend.switches(backend.user(form.get("loginKey")), "orderSwitches");
            case "/api/loop/skill/get/user/skill/info/jform": // a skill's page
                return skill(LocalBackend.parseLong(form.get("skillId"), -1));
            case "/api/loop/skill/user/skills/jform": // what a talent takes orders for; asked with no ssId, every talent's (play online)
                return form.containsKey("ssId") ? skillsOf(LocalBackend.parseLong(form.get("ssId"), -1), true) : online(backend.user(form.get("loginKey")));
            case "/api/loop/skill/user/skills2/v3/jform": // the order settings: every passed skill, on or off
                return skillsOf(LocalBackend.parseLong(form.get("ssId"), -1), false);
            case "/api/loop/skill/recommend/skill/by/skillTypeId/jform": // talents of a type, paged
            case "/api/loop/skill/recommend/skill/by/skillTypeId/v3/jform":
                return talents(form);
            case "/api/loop/skill/skill/type/des/info/jform": // what a certification asks for
                return skillType(LocalBackend.parseLong(form.get("skillTypeId"), -1));
            case "/api/loop/skill/get/skill/type/recording/text/jform": // lines to read in the voice sample
                return skillType(LocalBackend.parseLong(form.get("skillTypeId"), -1)).getJSONArray("recordingText");
            case "/api/loop/skill/update/skill/price/jform":
                return setPrice(backend.user(form.get("loginKey")), LocalBackend.parseLong(form.get("skillId"), -1), form.get("skillPrice"));
            case "/api/loop/skill/modify/skill/state/jform": { // taking orders (1) or not (0)
                JSONObject skill = mySkill(backend.user(form.get("loginKey")), LocalBackend.parseLong(form.get("skillId"), -1));
                skill.put("switchState", "1".equals(form.get("skillState")) ? 1 : 0);
                return 1L;
            }
            case "/api/loop/skill/submit/skill/comment/v2/jform": // a review of a finished order: 1 taken
                return review(backend.user(form.get("loginKey")), form);
            case "/api/loop/complaint/order/complaint/types/jform": // the reasons a refund may give
                return backend.seed.getJSONArray("refundReasons");
            case "/api/loop/skill/get/user/coupon/is/use/jform": // the caller's coupons good for this price
                return coupons(backend.user(form.get("loginKey")), LocalBackend.parseLong(form.get("diamonds"), -1));
            case "/api/loop/skill/get/user/coupon/jform": // the caller's coupons (backpack)
            case "/api/loop/taskCoupon/get/user/task/coupon/jform":
                return coupons(backend.user(form.get("loginKey")), Long.MAX_VALUE);
            case "/api/loop/recommend/get/radar/nav/bar/list/jform": // the radar's skill types
            case "/api/loop/skill/get/skill/classification/v2/jform": // the discover hub's skill types
                return backend.seed.getJSONArray("skillTypes");
            case "/api/loop/recommend/get/radar/choose/list/jform": { // LeiDaDomain: how many talents match, their pictures
                JSONArray found = talents(form);
                JSONObject radar = new JSONObject(new LinkedHashMap<>());
                radar.put("matchNum", String.valueOf(found.size()));
                JSONArray pictures = new JSONArray();
                for (Object each : found) {
                    pictures.add(((JSONObject) each).getString("profilePath"));
                }
                radar.put("profilePathList", pictures);
                return radar;
            }
            case "/api/loop/recommend/get/radar/friend/match/list/jform": // the talents the radar found: a match used
                radarUses.merge(backend.user(form.get("loginKey")).profile.getLongValue("ssId"), 1L, Long::sum);
                return talents(form);
            case "/api/loop/recommend/is/radar/choose/flag/jform": { // a match left: the seed's free ones and one per 1000 diamonds spent
                JSONObject me = backend.user(form.get("loginKey")).profile;
                return radarUses.getOrDefault(me.getLongValue("ssId"), 0L) < backend.seed.getLongValue("radarTimes") + me.getLongValue("consumeTotalNum") / 1000;
            }
            case "/api/loop/aide/submit/rapid/order/jform": // -1003's status: 0 talents found, 1 still looking
                return talents(form).isEmpty() ? 1 : 0;
            case "/api/loop/aide/submit/rapid/order2/jform": { // a quick order to the talents found: its id; each answers through the IM with his skill
                long me = backend.user(form.get("loginKey")).profile.getLongValue("ssId");
                for (Object talent : talents(form)) {
                    Im.notify(((JSONObject) talent).getLongValue("ssId"), me, ((JSONObject) talent).toJSONString());
                }
                return nextId++;
            }
            case "/api/loop/skill/get/skill/order/tag/jform": { // SkillNoteOrderBean: the tags of the talents of a type, women's and men's
                JSONObject notes = new JSONObject(new LinkedHashMap<>());
                notes.put("femaleSkillTagName", new JSONArray());
                notes.put("maleSkillTagName", new JSONArray());
                for (Object talent : talents(form)) {
                    JSONArray side = notes.getJSONArray(((JSONObject) talent).getIntValue("sex") == 0 ? "femaleSkillTagName" : "maleSkillTagName");
                    for (Object tag : ((JSONObject) talent).getJSONArray("skillTags")) {
                        JSONObject note = new JSONObject(new LinkedHashMap<>());
                        note.put("name", tag);
                        note.put("checked", false);
                        if (!side.contains(note)) {
                            side.add(note);
                        }
                    }
                }
                return notes;
            }
            case "/api/loop/aide/cancle/state/jform": // the quick order is cancelled: 1
            case "/api/loop/aide/cancle/state2/jform": // the login key holds: 1
                backend.user(form.get("loginKey"));
                return 1L;
            // ---- wallet and store
            case "/sheng-pay/GoogleNotify": // a Google Play purchase to credit: the package's diamonds, once per order
                return googleNotify(form);
            case "/api/loop/profit/get/account/withdraw/jform": { // withdrawals of charm (fromType 1) or order income (0)
                long me = backend.user(form.get("loginKey")).profile.getLongValue("ssId");
                List<JSONObject> found = new ArrayList<>();
                for (Object each : backend.seed.getJSONArray("withdrawals")) {
                    JSONObject row = (JSONObject) each;
                    if (row.getLongValue("ssId") == me && String.valueOf(row.getIntValue("fromType")).equals(form.get("fromType"))) {
                        found.add(row);
                    }
                }
                return LocalBackend.page(found, form.get("offset"), form.get("count"));
            }
            case "/api/loop/shopping/commodity/list/jform": // my items of the classifies without a tab of their own
            case "/api/loop/shopping/get/official/grant/commodity/jform": { // my items the officials gave
                List<JSONObject> found = new ArrayList<>();
                for (Object each : backend.ownedItems(backend.user(form.get("loginKey")), new HashMap<>(), true)) {
                    JSONObject item = (JSONObject) each;
                    if (path.contains("official") ? item.getBooleanValue("official") : item.getIntValue("classify") > 4) {
                        item.put("addDate", item.getLongValue("buyDate")); // the team's grant shows it as its date
                        found.add(item);
                    }
                }
                return LocalBackend.page(found, form.get("offset"), form.get("count"));
            }
            case "/api/loop/show/cancel/red/dot/jform": // the backpack seen (type 0): its red dot goes; no dot is kept here, 1
                backend.user(form.get("loginKey"));
                return 1;
            case "/api/loop/invitation/current/week/list/jform": // the users I invited this week, or ever
            case "/api/loop/invitation/his/list/jform":
                return invited(backend.user(form.get("loginKey")), path.contains("week"), form);
            case "/api/loop/invitation/receive/reward/jform": // type 1 the sign-up reward, 2 the rich-level one: 1 claimed
                return claimInvitation(backend.user(form.get("loginKey")), LocalBackend.parseLong(form.get("toSsId"), -1), form.get("type"));
            default:
                break;
        }
        if ((m = PROFIT_PAGE.matcher(path)).matches()) { // offset, count, loginKey
            return LocalBackend.page(profit(m.group(1), backend.user(m.group(4))), m.group(2), m.group(3));
        }
        if ((m = ALIPAY.matcher(path)).matches()) { // %s = loginKey
            return alipay(m.group(1), backend.user(m.group(2)), form);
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
        JSONObject copy = row.clone();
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
        for (Object each : type.getJSONArray("prices")) { // a price is open to a talent with enough orders done
            JSONObject price = (JSONObject) each;
            JSONObject option = new JSONObject(new LinkedHashMap<>());
            option.put("skillPrice", String.valueOf(price.getLongValue("price")));
            option.put("skillPriceState", ordersDone(skillId) >= price.getIntValue("orders") ? 1 : 0);
            option.put("skillTypeId", type.getLongValue("skillTypeId"));
            option.put("checked", price.getLongValue("price") == stored.getLongValue("price"));
            prices.add(option);
        }
        skill.put("dropDownListV2", prices);
        skill.putIfAbsent("musicTags", new JSONArray());
        skill.putIfAbsent("skillTags", new JSONArray());
        skill.remove("songs");
        skill.put("orderNum", ordersDone(skillId));
        return skill;
    }

    int ordersDone(long skillId) {
        int done = 0;
        for (JSONObject order : orders.values()) {
            done += order.getLongValue("skillId") == skillId && order.getIntValue("state") >= 9 && order.getIntValue("state") <= 10 ? 1 : 0;
        }
        return done;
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

    /** Every skill taking orders, with whether the caller follows its talent (followFlag 1) and the first room the talent is in (crId). */
    JSONArray online(LocalBackend.Account account) throws LocalBackend.Refusal {
        JSONArray found = new JSONArray();
        for (JSONObject stored : skills.values()) {
            if (stored.getIntValue("state") == 1 && stored.getIntValue("switchState") == 1) {
                JSONObject skill = skill(stored.getLongValue("skillId"));
                skill.put("followFlag", backend.following(account.profile.getLongValue("ssId")).contains(skill.getLongValue("ssId")) ? 1 : 0);
                for (JSONObject room : backend.rooms().values()) {
                    if (LocalBackend.ids(room, "online").contains(skill.getLongValue("ssId"))) {
                        skill.put("crId", room.getLongValue("crId"));
                        break;
                    }
                }
                found.add(skill);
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

    /** 1 set, 0 not a price open to this skill. */
    long setPrice(LocalBackend.Account account, long skillId, String price) throws LocalBackend.Refusal {
        mySkill(account, skillId);
        for (Object each : skill(skillId).getJSONArray("dropDownListV2")) {
            JSONObject option = (JSONObject) each;
            if (option.getIntValue("skillPriceState") == 1 && option.getDoubleValue("skillPrice") == number(price)) {
                skills.get(skillId).put("price", option.getLongValue("skillPrice"));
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
            JSONObject type = types.getJSONObject(i).clone();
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
            skill.put("price", type.getJSONArray("prices").getJSONObject(0).getLongValue("price"));
            skills.put(skill.getLongValue("skillId"), skill);
        }
        for (String key : new String[] {"skillCover", "skillCoverFull", "audioUrl", "videoUrl", "skillDes"}) {
            skill.put(key, form.get(key));
        }
        skill.put("audioDuration", LocalBackend.parseLong(form.get("audioDuration"), 0));
        skill.put("state", 1);
        return 1L;
    }

    static double number(String text) {
        try {
            return Double.parseDouble(text.trim());
        } catch (RuntimeException e) {
            return Double.NaN;
        }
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
                    backend.bill(account, 20, total(order)).put("typeDes", "Order payment");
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
        backend.bill(placer, 14, total(order)).put("typeDes", "Order refund");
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

    // ---------------------------------------------------------------- wallet

    /**
     * The stand-in can't ask Google about a purchase: each order id it is told of is credited once,
     * with the diamonds of the recharge package (commodity sheet 21) whose appleId is the product.
     * The user credited is ssId, or the payer (fromSsId) when ssId is no user.
     */
    JSONObject googleNotify(Map<String, String> form) {
        JSONObject purchase = com.alibaba.fastjson.JSON.parseObject(form.get("purchaseData"));
        LocalBackend.Account account = backend.accounts.get(LocalBackend.parseLong(form.get("ssId"), -1));
        if (account == null) {
            account = backend.accounts.get(LocalBackend.parseLong(form.get("fromSsId"), -1));
        }
        JSONObject result = new JSONObject(new LinkedHashMap<>());
        JSONObject pack = null;
        for (Object each : backend.seed.getJSONObject("commoditySheets").getJSONArray("21")) {
            pack = ((JSONObject) each).getString("appleId").equals(purchase.getString("productId")) ? (JSONObject) each : pack;
        }
        if (account == null || pack == null) {
            result.put("flag", false);
            return result;
        }
        boolean credited = googleOrders.containsKey(purchase.getString("orderId"));
        if (!credited) {
            googleOrders.put(purchase.getString("orderId"), account.profile.getLongValue("ssId"));
            account.profile.put("coin", account.profile.getLongValue("coin") + pack.getLongValue("coin"));
            backend.bill(account, 66, pack.getLongValue("coin")).put("rmb", pack.getDoubleValue("usd"));
        }
        result.put("flag", !credited);
        result.put("purchaseState", 1);
        result.put("consumptionState", credited ? 2 : 0);
        return result;
    }

    /** The bills of gifts (RewardDetailModelDomain) and order income, newest first; the balance has no entries of its own here. */
    List<JSONObject> profit(String kind, LocalBackend.Account account) throws LocalBackend.Refusal {
        long me = account.profile.getLongValue("ssId");
        List<JSONObject> rows = new ArrayList<>();
        if (kind.equals("order/revenue")) {
            for (JSONObject order : orders.values()) {
                if (order.getLongValue("toSsId") == me && order.getIntValue("state") >= 9 && order.getIntValue("state") <= 10) {
                    JSONObject row = withUser(new JSONObject(new LinkedHashMap<>()), order.getLongValue("ssId"), "");
                    row.put("ssId", order.getLongValue("ssId"));
                    row.put("date", order.getLongValue("editDate") > 0 ? order.getLongValue("editDate") : order.getLongValue("addDate"));
                    row.put("income", (double) total(order));
                    row.put("skillTypeName", skillType(order.getLongValue("skillTypeId")).getString("skillTypeName"));
                    rows.add(row);
                }
            }
            rows.sort((a, b) -> Long.compare(b.getLongValue("date"), a.getLongValue("date")));
            return rows;
        }
        boolean sent = kind.startsWith("send");
        for (JSONObject gift : backend.roomGifts) {
            if (kind.equals("my/balance/detail") || gift.getLongValue(sent ? "from" : "to") != me
                    || kind.endsWith("family") && gift.getLongValue("roomId") != backend.familyOf(account)) {
                continue;
            }
            JSONObject row = withUser(new JSONObject(new LinkedHashMap<>()), gift.getLongValue(sent ? "to" : "from"), "");
            row.put("ssId", gift.getLongValue(sent ? "to" : "from"));
            row.put("busType", 2);
            row.put("date", gift.getLongValue("date"));
            row.put("charmNum", (double) gift.getLongValue("cost"));
            row.put("priceUnit", sent ? "钻石" : "魅力");
            for (Object each : backend.seed.getJSONArray("gifts")) {
                if (((JSONObject) each).getLongValue("giftId") == gift.getLongValue("giftId")) {
                    row.put("giftName", ((JSONObject) each).getString("giftName") + " x" + gift.getLongValue("number"));
                }
            }
            rows.add(row);
        }
        return rows;
    }

    /** The Alipay accounts a user bound (the full one and a masked one), or a new binding: 1 bound, 6 not the verified name. */
    Object alipay(String call, LocalBackend.Account account, Map<String, String> form) {
        long me = account.profile.getLongValue("ssId");
        if (call.equals("get")) {
            JSONArray mine = new JSONArray();
            for (JSONObject each : alipay) {
                if (each.getLongValue("ssId") == me) {
                    mine.add(each);
                }
            }
            return mine;
        }
        JSONObject verified = backend.idAuth(me);
        String number = form.get("zhifubao");
        if (verified == null || !verified.getString("name").equals(form.get("name")) || isEmpty(number)) {
            return 6L;
        }
        JSONObject bound = new JSONObject(new LinkedHashMap<>());
        bound.put("id", nextId++);
        bound.put("ssId", me);
        bound.put("zhifubaoFull", number);
        bound.put("zhifubao", number.length() > 3 ? number.substring(0, 3) + "***" : number);
        bound.put("name", verified.getString("name"));
        bound.put("identityNo", verified.getString("certNo"));
        alipay.add(bound);
        return 1L;
    }

    /** InvitationDomain: the users I invited (this week only, or all), with the reward flags (2 to claim, 1 claimed, 0 not yet). */
    JSONObject invited(LocalBackend.Account account, boolean thisWeek, Map<String, String> form) {
        JSONObject rewards = backend.seed.getJSONObject("invitationRewards");
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject each : invitations) {
            LocalBackend.Account invitee = backend.accounts.get(each.getLongValue("ssId"));
            long registered = System.currentTimeMillis() - each.getLongValue("daysAgo") * LocalBackend.DAY_MS;
            if (each.getLongValue("inviter") != account.profile.getLongValue("ssId") || invitee == null
                    || thisWeek && each.getLongValue("daysAgo") >= 7) {
                continue;
            }
            JSONObject row = withUser(new JSONObject(new LinkedHashMap<>()), each.getLongValue("ssId"), "");
            row.put("ssId", each.getLongValue("ssId"));
            row.put("regDate", registered);
            row.put("consumeTotalNum", invitee.profile.getDoubleValue("consumeTotalNum"));
            row.put("regRewardFlag", each.getBooleanValue("regClaimed") ? 1 : 2);
            row.put("vipRewardFlag", each.getBooleanValue("vipClaimed") ? 1
                    : invitee.profile.getDoubleValue("consumeTotalNum") >= rewards.getDoubleValue("richConsumeNum") ? 2 : 0);
            rows.add(row);
        }
        JSONObject result = new JSONObject(new LinkedHashMap<>());
        result.put("invitationNum", rows.size());
        int claimed = 0;
        for (JSONObject each : invitations) {
            claimed += each.getLongValue("inviter") == account.profile.getLongValue("ssId") ? (each.getBooleanValue("regClaimed") ? 1 : 0) + (each.getBooleanValue("vipClaimed") ? 1 : 0) : 0;
        }
        result.put("receiveNum", claimed);
        result.put("richConsumeNum", rewards.getDoubleValue("richConsumeNum"));
        result.put("list", LocalBackend.page(rows, form.get("offset"), form.get("count")));
        return result;
    }

    /** 1 claimed, 3 claimed before, 0 not to be claimed (yet). */
    long claimInvitation(LocalBackend.Account account, long invitee, String type) {
        for (Object each : invited(account, false, new HashMap<>()).getJSONArray("list")) {
            JSONObject row = (JSONObject) each;
            boolean reg = "1".equals(type);
            if (row.getLongValue("ssId") == invitee && row.getIntValue(reg ? "regRewardFlag" : "vipRewardFlag") == 2) {
                for (JSONObject stored : invitations) {
                    if (stored.getLongValue("ssId") == invitee && stored.getLongValue("inviter") == account.profile.getLongValue("ssId")) {
                        stored.put(reg ? "regClaimed" : "vipClaimed", true);
                    }
                }
                long reward = backend.seed.getJSONObject("invitationRewards").getLongValue(reg ? "reg" : "vip");
                account.profile.put("coin", account.profile.getLongValue("coin") + reward);
                backend.bill(account, reg ? 11 : 12, reward);
                return 1L;
            }
            if (row.getLongValue("ssId") == invitee && row.getIntValue(reg ? "regRewardFlag" : "vipRewardFlag") == 1) {
                return 3L;
            }
        }
        return 0L;
    }
}
