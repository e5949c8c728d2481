/*
 * Stand-in for the app's backend server, written for this project (the real server can't be had).
 * It listens on 127.0.0.1 and answers the calls of the start path and the main tab's first screens,
 * on the paths the client takes from app.api2.ApiUrls, in the envelope the client parses:
 * {"result":"ok","content":...}; a refused call is an HTTP 4xx/5xx with
 * {"result":"error","content":{"message":"<code>"}}, the code MyUtils.parseErrorCode reads.
 * Requests are form POSTs (the client's PostRequest) or GETs; the checkSum header is not checked.
 * Its data: seed.json (room tags, rooms, users, gifts, banners, switches, VIP colours), read from the
 * class path (backend/seed.json), else from the folder of the class files, else from
 * stubs/backend/seed.json under the working directory; and, kept in memory, what earlier requests
 * stored: the accounts sign-up made (password as md5Middle16, as the client sends it), their
 * profiles and login keys, the e-mail codes (printed to stdout instead of being mailed), the
 * upload signatures and the uploaded files (PUT and GET on /pic/, /audio/, /video/).
 * Port: start(port), or the system property backend.port (default 8080) for main.
 */
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LocalBackend {

    public static final int DEFAULT_PORT = 8080;

    // Error codes the client maps (LoginServiceImpl, AppApiClient, MyUtils).
    static final String EMPTY_USER = "4000000";
    static final String EMPTY_PASSWORD = "4000001";
    static final String NO_SUCH_USER = "4000002";
    static final String WRONG_PASSWORD = "4000003";
    static final String FROZEN = "4000004";
    static final String ILLEGAL_CHARACTERS = "4000109";
    static final String NICKNAME_TAKEN = "4000111";
    static final String PHONE_REGISTERED = "4000120";
    static final String BAD_CODE = "4000122";
    static final String EMAIL_REGISTERED = "4000124";
    static final String EMAIL_BAD_CODE = "4000125";
    static final String EMAIL_CODE_EXPIRED = "4000126";
    static final String LOGIN_KEY_EXPIRED = "4010000";
    static final String NO_SUCH_WORK = "4000400";
    static final String EMPTY_CONTENT = "4000401";
    static final String NO_SUCH_ROOM = "4000300";
    static final String SERVER_ERROR = "5000000";

    static final long CODE_LIFETIME_MS = 10 * 60 * 1000L;
    static final Pattern EMAIL = Pattern.compile("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$");
    static final Pattern EDIT_PROFILE = Pattern.compile("^/api/loop/account/(?:edit5|edit/info/check/v2)/([^/]*)/jform$");
    static final Pattern HEART_BEAT = Pattern.compile("^/api/loop/account/heart/beat/([^/]*)/jform$");
    static final Pattern SET_PASSWORD = Pattern.compile("^/api/loop/account/edit/password/([^/]*)/jform$");
    static final Pattern BLACKLIST = Pattern.compile("^/api/loop/person/getuserblacklist/([^/]*)/(\\d+)/(\\d+)/jform$");
    static final Pattern BLOCK = Pattern.compile("^/api/loop/person/(add|cancel)userblacklist/([^/]*)/(\\d+)/jform$");
    static final Pattern ROOM_USERS = Pattern.compile("^/api/loop/chat/room/(admin|black)/user/([^/]*)/json$");
    static final Pattern ONLINE_USERS = Pattern.compile("^/api/loop/chat/get/room/online/user/([^/]*)/([^/]*)/([^/]*)/json$");
    static final Pattern ROOM_PATH = Pattern.compile("^/api/loop/chat/get/(microphonelist[234]|expense/sum|microphone/request/num|microphone/request/list/v2)/([^/]*)/j[a-z]*$");
    static final Pattern LOGOUT = Pattern.compile("^/api/loop/login/logout/([^/]*)/jform$");
    static final Pattern GRAPHIC_PAGE = Pattern.compile("^/api/loop/graphic/get/(dynamic/square/list/v2|comments|praises)/(\\d+)/(\\d+)/jform$");
    static final Pattern SEARCH_USERS = Pattern.compile("^/api/loop/account/search/users/(\\d+)/(\\d+)/jform$");
    static final Pattern FOLLOW = Pattern.compile("^/api/loop/person/(follow|follow/recommend|unfollow)/([^/]*)/jform$");
    static final Pattern FOLLOW_LIST = Pattern.compile("^/api/loop/person/(getfollowlist|getfanslist)/([^/]*)/(-?\\d+)/(-?\\d+)/(-?\\d+)/jform$");
    static final Pattern REMARK = Pattern.compile("^/api/loop/person/userfollowrelation/([^/]*)/jform$");
    static final Pattern VISITORS = Pattern.compile("^/api/loop/person/get/user/visit/(\\d+)/(\\d+)/jform$");
    static final Pattern PHOTO_LIST = Pattern.compile("^/api/loop/photo/get/photo/list/(\\d+)/(\\d+)/(\\d+)/jform$");
    static final Pattern FRIEND_LIST = Pattern.compile("^/api/loop/person/getmutualfollowlist/([^/]*)/(-?\\d+)/(-?\\d+)/jform$");

    final HttpServer server;
    final ExecutorService executor;
    final String baseUrl;
    final JSONObject seed;
    final SecureRandom random = new SecureRandom();

    final Map<Long, Account> accounts = new LinkedHashMap<>();
    final Map<String, Account> byLoginKey = new HashMap<>();
    Map<Long, JSONObject> dynamics; // workId -> the work, with its praises and comments
    final Map<Long, Set<Long>> collectedRooms = new HashMap<>(); // ssId -> the rooms collected, in order
    static final Pattern COLLECTED_ROOMS = Pattern.compile("^/api/loop/chat/get/collect/room/list/(\\d+)/(\\d+)/(\\d+)/jform$");
    long nextCommentId = 1;
    final Map<String, long[]> emailCodes = new HashMap<>(); // e-mail -> {code, sent at}
    final Set<String> signatures = new HashSet<>();
    final Map<String, byte[]> files = new HashMap<>();
    final Map<String, String> fileTypes = new HashMap<>();
    long nextSsId;
    final Map<Long, Set<Long>> follows = new HashMap<>(); // follower -> the users followed
    final Map<String, String> remarks = new HashMap<>(); // "follower/followed" -> remark name
    final Map<Long, Map<Long, Long>> visits = new HashMap<>(); // visited -> visitor -> last visit time
    final Map<Long, List<JSONObject>> greetings = new HashMap<>(); // ssId -> SSUserGreetingModel rows
    int nextGreetingId = 1;
    Map<Long, JSONObject> roomState;
    final Map<Long, Map<Long, Long>> giftsReceived = new HashMap<>(); // ssId -> giftId -> count
    final List<JSONObject> headlines = new ArrayList<>(); // headlines on air {ssId, msg, roomId, addDate}, newest first
    final List<JSONObject> roomGifts = new ArrayList<>(); // gifts sent in rooms, newest first, for both sides' bills

    /** One user: the public profile (UserDomain properties) and what only the server knows. */
    static class Account {
        JSONObject profile;
        String email;
        String password;
        String thirdPartyKey;
        String loginKey;
        final Map<Integer, Integer> privacy = new HashMap<>(); // privacy switch type -> state
        final Set<Long> blocked = new LinkedHashSet<>(); // the users on the blacklist
        boolean gashaponReceived; // a new user's free gashapon draws are handed out once
    }

    /** The calls of one area of the app, kept in a file of its own (rooms, games, messages, ...). */
    interface Area {
        /** The content answered to a call of this area, else NOT_SERVED. */
        Object answer(String method, String path, Map<String, String> form) throws Refusal;
    }

    static final Object NOT_SERVED = new Object();
    final List<Area> areas = new ArrayList<>();
    final WebPages pages = new WebPages(this);
    final MusicAlbum album; // answers for the music album host

    /** A refused call: answered with an HTTP error status and the client's error code. */
    static class Refusal extends Exception {
        final String code;

        Refusal(String code) {
            super(code);
            this.code = code;
        }
    }

    LocalBackend(int port) throws IOException {
        seed = loadSeed();
        nextSsId = seed.getLongValue("nextSsId");
        JSONArray users = seed.getJSONArray("users");
        for (int i = 0; users != null && i < users.size(); i++) {
            JSONObject user = users.getJSONObject(i).clone();
            Account account = new Account();
            account.email = normalEmail((String) user.remove("email"));
            account.password = (String) user.remove("password");
            JSONArray blocked = (JSONArray) user.remove("blocked");
            for (int j = 0; blocked != null && j < blocked.size(); j++) {
                account.blocked.add(blocked.getLongValue(j));
            }
            account.profile = user;
            accounts.put(user.getLongValue("ssId"), account);
            nextSsId = Math.max(nextSsId, user.getLongValue("ssId") + 1);
        }
        JSONArray seedFollows = seed.getJSONArray("follows"); // [follower, followed] pairs
        for (int i = 0; seedFollows != null && i < seedFollows.size(); i++) {
            following(seedFollows.getJSONArray(i).getLongValue(0)).add(seedFollows.getJSONArray(i).getLongValue(1));
        }
        JSONArray seedVisits = seed.getJSONArray("visits"); // [visitor, visited, when] triples, earliest first
        for (int i = 0; seedVisits != null && i < seedVisits.size(); i++) {
            visits.computeIfAbsent(seedVisits.getJSONArray(i).getLongValue(1), k -> new LinkedHashMap<>())
                    .put(seedVisits.getJSONArray(i).getLongValue(0), seedVisits.getJSONArray(i).getLongValue(2));
        }
        areas.add(new StartCalls(this));
        areas.add(new RoomCalls(this));
        areas.add(new GameCalls(this));
        areas.add(new MessageCalls(this));
        areas.add(new WorkCalls(this));
        areas.add(new OrderCalls(this));
        areas.add(new DiscoverCalls(this));
        areas.add(new ProfileCalls(this));
        album = new MusicAlbum(this);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort();
        executor = Executors.newCachedThreadPool();
        server.setExecutor(executor);
        server.createContext("/", this::handle);
    }

    /** Starts a stand-in on 127.0.0.1:port (0 picks a free port). */
    public static LocalBackend start(int port) throws IOException {
        LocalBackend backend = new LocalBackend(port);
        backend.server.start();
        return backend;
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** The address the app's base.url should hold, e.g. http://127.0.0.1:8080. */
    public String getBaseUrl() {
        return baseUrl;
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public static void main(String[] args) throws IOException {
        LocalBackend backend = start(Integer.getInteger("backend.port", DEFAULT_PORT));
        System.out.println("[backend] listening on " + backend.getBaseUrl());
    }

    static JSONObject loadSeed() throws IOException {
        try (InputStream in = LocalBackend.class.getResourceAsStream("seed.json")) {
            if (in != null) {
                return JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            }
        }
        List<File> candidates = new ArrayList<>();
        try {
            File classes = new File(LocalBackend.class.getProtectionDomain().getCodeSource().getLocation().toURI());
            candidates.add(new File(classes, "backend/seed.json"));
        } catch (Exception ignored) {
            // no code source: only the working directory is left
        }
        candidates.add(new File("stubs/backend/seed.json"));
        for (File file : candidates) {
            if (file.isFile()) {
                return JSON.parseObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
            }
        }
        throw new IOException("backend/seed.json not found on the class path nor at " + candidates);
    }

    // ---------------------------------------------------------------- HTTP

    void handle(HttpExchange exchange) throws IOException {
        try {
            String method = exchange.getRequestMethod();
            String path = exchange.getRequestURI().getPath().replaceAll("/{2,}", "/"); // the server reads a// as a/
            byte[] body = exchange.getRequestBody().readAllBytes();
            if (MusicAlbum.HOST.equals(exchange.getRequestURI().getHost())) { // reached as a proxy for the album host
                album.handle(exchange, path);
                return;
            }
            if (path.startsWith("/pic/") || path.startsWith("/audio/") || path.startsWith("/video/")) {
                handleFile(exchange, method, path, body);
                return;
            }
            Map<String, String> form = parseForm(exchange.getRequestURI().getRawQuery());
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            if (type == null || type.startsWith("application/x-www-form-urlencoded")) {
                form.putAll(parseForm(new String(body, StandardCharsets.UTF_8)));
            }
            String page = pages.page(path, form); // the web pages the app's web views open
            if (page != null) {
                send(exchange, 200, "text/html;charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
                return;
            }
            Object content;
            try {
                synchronized (this) {
                    content = answer(method, path, form);
                }
            } catch (Refusal refusal) {
                JSONObject message = new JSONObject();
                message.put("message", refusal.code);
                sendEnvelope(exchange, refusal.code.startsWith("5") ? 500 : 400, "error", message);
                return;
            }
            sendEnvelope(exchange, 200, "ok", content);
        } catch (RuntimeException e) {
            e.printStackTrace();
            JSONObject message = new JSONObject();
            message.put("message", "5000000");
            sendEnvelope(exchange, 500, "error", message);
        } finally {
            exchange.close();
        }
    }

    void sendEnvelope(HttpExchange exchange, int status, String result, Object content) throws IOException {
        Map<String, Object> envelope = new LinkedHashMap<>();
        envelope.put("result", result);
        envelope.put("content", content);
        byte[] bytes = JSON.toJSONString(envelope, SerializerFeature.WriteMapNullValue).getBytes(StandardCharsets.UTF_8);
        send(exchange, status, "application/json;charset=utf-8", bytes);
    }

    static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
    }

    /** YYSCOSClient PUTs a file with the sign call's signStr as Authorization; GET serves it back. */
    void handleFile(HttpExchange exchange, String method, String path, byte[] body) throws IOException {
        synchronized (this) {
            if ("PUT".equals(method)) {
                String signature = exchange.getRequestHeaders().getFirst("Authorization");
                if (signature == null || !signatures.contains(signature)) {
                    send(exchange, 403, "text/plain", "bad signature".getBytes(StandardCharsets.UTF_8));
                    return;
                }
                String type = exchange.getRequestHeaders().getFirst("Content-Type");
                files.put(path, body);
                fileTypes.put(path, type != null ? type : "application/octet-stream");
                send(exchange, 200, "text/plain", new byte[0]);
            } else if (("GET".equals(method) || "HEAD".equals(method)) && files.containsKey(path)) {
                byte[] bytes = "HEAD".equals(method) ? new byte[0] : files.get(path);
                send(exchange, 200, fileTypes.get(path), bytes);
            } else {
                send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            }
        }
    }

    static Map<String, String> parseForm(String text) {
        Map<String, String> form = new HashMap<>();
        if (text == null || text.isEmpty()) {
            return form;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            form.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return form;
    }

    // ---------------------------------------------------------------- calls

    Object answer(String method, String path, Map<String, String> form) throws Refusal {
        Matcher m;
        switch (path) {
            case "/": // B0 Sheng.BaseUrlCheckTask: only the status is read
                return null;
            case "/api/loop/vip/get/vip/colors/jform": // B1 loadVipPlans
                return seed.getJSONArray("vips");
            case "/api/loop/login/loginNew/jform": // L1 password login (username: account name, ssId or e-mail)
                return login(findByName(form.get("username")), form.get("username"), form.get("password"));
            case "/api/loop/login/email/loginNew/jform": // L2 e-mail login
                return login(findByEmail(form.get("email")), form.get("email"), form.get("password"));
            case "/api/loop/login/third/party/loginNew/jform": // L3 Google / Facebook
                return thirdPartyLogin(form);
            case "/api/loop/res/switch/get/switch/show/jform": // S2
                return seed.getJSONArray("switches");
            case "/api/loop/qcloud/get/signs/jform": // S3 upload signature; files go to this server
                return sign();
            case "/api/loop/gift/get/chatroom/gift/list/type/jform": // S4
                return seed.getJSONArray("gifts");
            case "/api/loop/recommend/get/recommend/room/ios/check/jform": // S5 backstage mode
                return seed.getIntValue("backstageMode");
            case "/api/loop/recommend/all/room/tag/v2/jform": // S6
            case "/api/loop/recommend/all/room/tag/v3/jform": // S7
                return seed.getJSONArray("roomTags");
            case "/api/loop/recommend/get/recommend/room/v3/jform": // S8, switch on, tag 1
            case "/api/loop/recommend/get/personal/recommend/room/v2/jform": // S8, switch on, other tags
            case "/api/loop/recommend/get/recommend/room/TT/check/jform": // S8, switch off
                return rooms(form);
            case "/api/loop/account/device/report/jform": // S9
                return true;
            case "/api/loop/account/channelType/state/jform": // R1 true: an invite code is asked first
                return seed.getBooleanValue("inviteChannel");
            case "/api/loop/chat/get/chat/room/country/list/jform": // CountrySelectActivity, on sign-up
                return seed.getJSONArray("countries");
            case "/api/loop/account/send/email/jform": // R2
                return sendEmailCode(form.get("email"));
            case "/api/loop/account/check/email/code/jform": // R3
                return codeMatches(form.get("email"), form.get("code"));
            case "/api/loop/account/register/email/jform": // R4
                return register(form);
            case "/api/loop/account/forget/password/jform": // R5
                return resetPassword(form);
            case "/api/loop/gashapon/receive/gashapon/count/jform": // GashaponSlotDialog after sign-up
                return gashapon(user(form.get("loginKey")));
            case "/api/loop/account/area/code/listV2/jform": // {hot:[...], all:[...]} phone area codes
                return seed.getJSONObject("areaCodes");
            case "/api/loop/account/get/sms/code/v2/jform": // phone sign-up (type 100) or reset: SMS code
                return sendSmsCode(form.get("mobile"), form.get("type"));
            case "/api/loop/account/check/sms/code/jform":
                return codeMatches(form.get("mobile"), form.get("code"));
            case "/api/loop/account/phone/register3/jform":
                return phoneRegister(form);
            // ---- settings: password, privacy switches, account deletion
            case "/api/loop/account/find/account/isreset/password/jform": // > 0: a password is set
                return user(form.get("loginKey")).password == null ? 0 : 1;
            case "/api/loop/account/update/password/jform": // 1 changed, -1 wrong old password
                return changePassword(user(form.get("loginKey")), form.get("oldPwd"), form.get("newPwd"));
            case "/api/loop/res/switch/personal/privacy/switch/list/v2/jform": // %s-less: by ssId
                return privacySwitches(accounts.get(parseLong(form.get("ssId"), -1)));
            case "/api/loop/res/switch/personal/push/switch/jform":
                return setPrivacySwitch(user(form.get("loginKey")), form.get("type"), form.get("state"));
            case "/api/loop/account/acount/disappear/jform": // what stands in the way of deletion
                return deletionChecks(user(form.get("loginKey")));
            case "/api/loop/account/apply/disappear/account/jform":
                return deleteAccount(user(form.get("loginKey")));
            case "/api/loop/greet/get/greet/info/jform": // M2 the user's greetings
                return new JSONArray(new ArrayList<>(greetings.getOrDefault(parseLong(form.get("ssId"), -1), new ArrayList<>())));
            case "/api/loop/badge/listV2/jform": { // the seed's badges of badgeType, none unlocked
                JSONArray found = new JSONArray();
                JSONArray badges = seed.getJSONArray("badges");
                for (int i = 0; badges != null && i < badges.size(); i++) {
                    if (String.valueOf(badges.getJSONObject(i).getIntValue("type")).equals(form.get("badgeType"))) {
                        found.add(badges.getJSONObject(i));
                    }
                }
                return found;
            }
            case "/api/loop/greet/get/user/greetings/record/list/jform": // the greetings others sent me
                return greetingRecords(user(form.get("loginKey")), form.get("offset"), form.get("count"));
            case "/api/loop/greet/get/random/greet/info/v2/jform": { // SSUserGreetingModel: one of the caller's greetings, at random, for him to send ssId; else the seed's as text
                List<JSONObject> mine = greetings.getOrDefault(user(form.get("loginKey")).profile.getLongValue("ssId"), new ArrayList<>());
                return mine.isEmpty() ? new JSONObject(Map.of("type", 1, "content", seed.getString("newUserGreeting"))) : mine.get(random.nextInt(mine.size()));
            }
            case "/api/loop/greet/save/greet/jform": // 1 saved, 2 five already, 3 no content
                return saveGreeting(user(form.get("loginKey")), form);
            case "/api/loop/greet/del/greetings/jform": // 1 deleted, 0 no such greeting
                return greetings.getOrDefault(user(form.get("loginKey")).profile.getLongValue("ssId"), new ArrayList<>())
                        .removeIf(g -> String.valueOf(g.getIntValue("id")).equals(form.get("id"))) ? 1 : 0;
            case "/api/loop/chat/get/room/version/json": // M3 (GET), parsed as a float
                return seed.getString("roomVersion");
            case "/api/loop/chat/get/toutiao/room/id/jform": // M8 the public NIM chat room
                return seed.getLongValue("publicRoomId");
            case "/api/loop/chat/get/total/top/week/jform": // M10
                return topWeek();
            case "/api/loop/show/get/banner/list/jform": // M11
                return banners(form.get("type"));
            case "/api/loop/gift/getcoin/jform": // M15
                return money(user(form.get("loginKey")));
            case "/api/loop/chat/belong/me/room/jform": // TabLoveRoomFragment: does the caller own a room
                return !managedRooms(user(form.get("loginKey")).profile.getLongValue("ssId"), true).isEmpty();
            case "/api/loop/chat/my/manage/room/list/jform": // the rooms the user owns, then those he administers
                return managedRooms(parseLong(form.get("ssId"), -1), false);
            case "/api/loop/chat/add/collect/room/jform": // 1 done
            case "/api/loop/chat/cancel/collect/room/jform": {
                long crId = parseLong(form.get("crId"), -1);
                room(crId);
                Set<Long> collected = collectedRooms.computeIfAbsent(user(form.get("loginKey")).profile.getLongValue("ssId"), k -> new LinkedHashSet<>());
                if (path.contains("/add/")) {
                    collected.add(crId);
                } else {
                    collected.remove(crId);
                }
                return 1L;
            }
            case "/api/loop/graphic/get/worksbyid/jform": // YYSMusicTiebaDetailActivity
                return work(user(form.get("loginKey")), parseLong(form.get("workId"), -1));
            case "/api/loop/graphic/save/praise/jform": // addFlag 1 likes, else unlikes; 1 done
                return praise(user(form.get("loginKey")), parseLong(form.get("workId"), -1), "1".equals(form.get("addFlag")));
            case "/api/loop/graphic/save/comment/v2/jform": // workId, content, commentId (0 or the one replied to)
                return comment(user(form.get("loginKey")), form);
            case "/api/loop/graphic/save/graphic/browse/jform": { // a view of a work
                JSONObject work = dynamics().get(parseLong(form.get("workId"), -1));
                if (work != null) {
                    work.put("listenNum", work.getIntValue("listenNum") + 1);
                }
                return 1L;
            }
            case "/api/loop/chat/search/family/room/jform": // YYSSearchActivity: rooms by title or id
                return searchRooms(form.get("key"));
            case "/api/loop/recommend/search/hot/room/jform": // the search page's hot rooms
                return rooms(new HashMap<>());
            case "/api/loop/chat/get/total/top/rank/jform": // YYSWeekRankingActivity week page
            case "/api/loop/chat/get/total/top/monthly/v2/jform": // month page
            case "/api/loop/chat/get/expense/total/list/v2/jform": // total page; type 1 wealth, else charm
                return rankBoard(user(form.get("loginKey")), "1".equals(form.get("type")) ? "consumeTotalNum" : "charmNum");
            case "/api/loop/person/user/mutual/follow/relation/jform": // 0 none, 1 following, 2 mutual
                return relation(user(form.get("loginKey")), parseLong(form.get("toSsId"), -1));
            case "/api/loop/chat/user/current/room/v1/jform": { // the room ssId is in: crId 0, no presence is kept
                JSONObject current = new JSONObject(new LinkedHashMap<>());
                current.put("ssId", parseLong(form.get("ssId"), -1));
                current.put("crId", 0L);
                return current;
            }
            case "/api/loop/person/is/send/message/jform": // ssId may write to toSsId: no one limits it here
                return accounts.containsKey(parseLong(form.get("toSsId"), -1));
            case "/api/loop/person/visit/user/sheet/jform": { // a profile seen: the visit is recorded
                long visitor = user(form.get("loginKey")).profile.getLongValue("ssId");
                long visited = parseLong(form.get("toSsId"), -1);
                if (visitor != visited && accounts.containsKey(visited)) {
                    Map<Long, Long> byVisitor = visits.computeIfAbsent(visited, k -> new LinkedHashMap<>());
                    byVisitor.remove(visitor);
                    byVisitor.put(visitor, System.currentTimeMillis());
                }
                return null;
            }
            case "/api/loop/person/save/remark/jform": // 1 saved, 2 not followed, 3 text refused
                return saveRemark(user(form.get("loginKey")), parseLong(form.get("toSsId"), -1), form.get("remark"));
            case "/api/loop/person/getmutualfollowlist/jform": // friends (mutual follows), paged by form
                return friends(user(form.get("loginKey")), form.get("offset"), form.get("count"));
            // ---- wallet & store: balance, recharge packages, charm exchange, bills, dress-up items
            case "/api/loop/res/switch/get/user/recharge/switch/jform": // status 0: no outside recharge page
                return seed.getJSONObject("rechargeSwitch");
            case "/api/loop/profit/get/commodity/conversion/jform": // charm -> diamonds
                return exchange(user(form.get("loginKey")), parseLong(form.get("commodityId"), -1));
            case "/api/loop/shopping/commodity/list/v2/jform": // the store, by classify
                return storeItems(form);
            case "/api/loop/shopping/purchase/commodity/jform":
                return purchase(user(form.get("loginKey")), null, parseLong(form.get("commodityId"), -1), form.get("param2"));
            case "/api/loop/shopping/send/commodity/check/jform": // buy an item for another user
                return sendCommodity(user(form.get("loginKey")), form);
            case "/api/loop/shopping/my/un/expired/commodities/v3/jform": // the backpack, by classify
                return ownedItems(user(form.get("loginKey")), form, true);
            case "/api/loop/shopping/my/expired/commodities/jform":
                return ownedItems(user(form.get("loginKey")), form, false);
            case "/api/loop/shopping/wear/commodity2/jform":
                return wear(user(form.get("loginKey")), parseLong(form.get("commodityId"), -1), form.get("wear"));
            case "/api/loop/activity/saveSignActivity/v5/jform": // daily check-in: 1 rewarded, -2 done today
                return signIn(user(form.get("loginKey")));
            case "/api/loop/activity/get/daily/task/list/jform": // state 0 not done, 1 to claim, 2 claimed
                return dailyTasks(user(form.get("loginKey")));
            case "/api/loop/activity/receive/task/reward/jform": // 1 claimed, 3 not done, 4 claimed before, 5 no such task
                return claimTask(user(form.get("loginKey")), parseLong(form.get("taskId"), -1));
            // ---- families: a room's agency that users apply to join
            case "/api/loop/room/agent/is/join/jform": // the family room the user belongs to, 0 none
                return familyOf(accounts.get(parseLong(form.get("ssId"), -1)));
            case "/api/loop/voice/get/roomAgent/content/v2/jform": // the rules shown before applying
                return seed.getString("familyTerms");
            case "/api/loop/chat/inform/jform": // a report: 1 taken, 0 no such user or room
                return report(user(form.get("loginKey")), form);
            case "/api/loop/integral/task/complete/jform": // checkUserEligible after 30 min online
                return true;
            // ---- voice rooms (entering, seats, chat, gifts, room settings): see "rooms" below
            case "/api/loop/chat/get/room/jform": // enter a room: its info as the caller sees it
                return roomFor(user(form.get("loginKey")), parseLong(form.get("crId"), -1));
            case "/api/loop/chat/newbie/benefits/switch/jform": // no newbie reward panel
            case "/api/loop/room/agent/is/check/jform": // the user is no room agent
                return false;
            case "/api/loop/chat/update/room7/jform": // the room's open state is noted
                return 1L;
            case "/api/loop/chat/get/family/room/jform": { // the family (guild) a room belongs to
                JSONObject family = room(parseLong(form.get("crId"), -1)).getJSONObject("family");
                if (family == null) {
                    throw new Refusal(NO_SUCH_ROOM);
                }
                return family;
            }
            case "/api/loop/chat/update/room8/jform": // edit a room: 1 saved, 2 not the owner or an admin
                return updateRoom(user(form.get("loginKey")), room(parseLong(form.get("crId"), -1)), form);
            case "/api/loop/gift/honor/pavilion/progress/jform": // a user's gift wall: the gifts lit by receiving them
                return giftWall(parseLong(form.get("toSsId"), -1));
            case "/api/loop/gift/send/gift/new/v2/jform": // send a gift in a room
                return sendGift(user(form.get("loginKey")), form);
            case "/api/loop/chat/is/execute/ban/speak/jform": { // may the caller act on toSsId (owner or admin, not on the owner)
                JSONObject room = room(parseLong(form.get("crId"), -1));
                return isManager(user(form.get("loginKey")), room) && parseLong(form.get("toSsId"), -1) != room.getLongValue("ssId");
            }
            case "/api/loop/chat/kickmember/jform": // a manager sends toSsId out of the room for duration seconds: 1 done, 0 not allowed
                return kick(user(form.get("loginKey")), room(parseLong(form.get("crId"), -1)), parseLong(form.get("toSsId"), -1), parseLong(form.get("duration"), 0));
            case "/api/loop/chat/off/microphone/jform": // leave a seat, or a manager frees it: 1 done, 0 not allowed
                return leaveSeat(user(form.get("loginKey")), room(parseLong(form.get("crId"), -1)), (int) parseLong(form.get("microphoneId"), -1));
            case "/api/loop/chat/on/microphone/jform": // take a seat: 1 taken, 2 the seat is not free
                return takeSeat(user(form.get("loginKey")), room(parseLong(form.get("crId"), -1)), (int) parseLong(form.get("microphoneId"), -1));
            case "/api/loop/gift/get/gift/types/jform": // nothing configured: lists the room reads
            case "/api/loop/gift/get/gift/bag/list/jform":
            case "/api/loop/guard/config/guard/list/jform":
            case "/api/loop/chat/get/quick/greetings/jform":
            case "/api/loop/res/switch/activity/switch/show/jform":
                return new JSONArray();
            case "/api/loop/gift/get/chatroom/gift/list/new/jform": // the room's gift panel
                return seed.getJSONArray("gifts");
            default:
                break;
        }
        if ((m = EDIT_PROFILE.matcher(path)).matches()) { // R6, %s = loginKey
            return editProfile(user(m.group(1)), form);
        }
        if ((m = FAMILY_LEAVE.matcher(path)).matches()) { // %s = loginKey: 1 applied, 3 applied before, 0 not a member
            return applyToLeave(user(m.group(1)), parseLong(form.get("roomId"), -1), form.get("des"));
        }
        if ((m = FAMILY_JOIN.matcher(path)).matches()) { // %s = loginKey: 1 applied, 3 already in, 0 no such room
            return applyToFamily(user(m.group(1)), parseLong(form.get("roomId"), -1), form.get("des"));
        }
        if ((m = OPINION.matcher(path)).matches()) { // feedback, %s = loginKey: 1 taken, 0 empty
            return feedback(user(m.group(1)), form.get("content"));
        }
        if ((m = COMMODITY_SHEET.matcher(path)).matches()) { // recharge packages (21), exchange options (3)
            JSONArray sheet = seed.getJSONObject("commoditySheets").getJSONArray(m.group(1));
            return sheet != null ? sheet : new JSONArray();
        }
        if ((m = DIAMOND_BILLS.matcher(path)).matches()) { // offset, count, loginKey
            return page(bills.get(user(m.group(3)).profile.getLongValue("ssId")), m.group(1), m.group(2));
        }
        if ((m = ROOM_USERS.matcher(path)).matches()) { // a room's admins or blacklist, %s = crId
            return roomUsers(room(parseLong(m.group(2), -1)), m.group(1).equals("admin") ? "admins" : "blacklist");
        }
        if ((m = ONLINE_USERS.matcher(path)).matches()) { // a room's users, %s/%d/%d = crId/offset/count
            return onlineUsers(room(parseLong(m.group(1), -1)), (int) parseLong(m.group(2), 0), (int) parseLong(m.group(3), 20));
        }
        if ((m = ROOM_PATH.matcher(path)).matches()) { // voice rooms: calls with the room id in the path
            return roomPathCall(m.group(1), parseLong(m.group(2), -1));
        }
        if ((m = SET_PASSWORD.matcher(path)).matches()) { // %s = loginKey; for accounts without one
            return changePassword(user(m.group(1)), null, form.get("newPwd"));
        }
        if ((m = BLACKLIST.matcher(path)).matches()) { // %s = loginKey, offset, count
            return blacklist(user(m.group(1)), (int) parseLong(m.group(2), 0), (int) parseLong(m.group(3), 20));
        }
        if ((m = BLOCK.matcher(path)).matches()) { // %s = loginKey, %d = the user; 0 means done
            Account account = user(m.group(2));
            long other = parseLong(m.group(3), -1);
            if ("add".equals(m.group(1)) ? accounts.containsKey(other) && account.blocked.add(other)
                    : account.blocked.remove(other)) {
                return 0L;
            }
            return 1L;
        }
        if ((m = COLLECTED_ROOMS.matcher(path)).matches()) { // %d/%d/%d = ssId, offset, count
            List<JSONObject> found = new ArrayList<>();
            for (long crId : collectedRooms.getOrDefault(parseLong(m.group(1), -1), new LinkedHashSet<>())) {
                found.add(room(crId));
            }
            return page(found, m.group(2), m.group(3));
        }
        if ((m = GRAPHIC_PAGE.matcher(path)).matches()) { // %d/%d = offset, count
            return graphicPage(m.group(1), form, (int) parseLong(m.group(2), 0), (int) parseLong(m.group(3), 20));
        }
        if ((m = SEARCH_USERS.matcher(path)).matches()) { // %d/%d = offset, count; form key
            return searchUsers(form.get("key"), (int) parseLong(m.group(1), 0), (int) parseLong(m.group(2), 10));
        }
        if ((m = LOGOUT.matcher(path)).matches()) { // L4, %s = loginKey
            Account account = byLoginKey.remove(m.group(1));
            if (account != null) {
                account.loginKey = null;
            }
            return 1L;
        }
        if ((m = FOLLOW.matcher(path)).matches()) { // %s = loginKey, form ssId: 1 done, -1 already followed
            return follow(user(m.group(2)), parseLong(form.get("ssId"), -1), !"unfollow".equals(m.group(1)));
        }
        if ((m = FOLLOW_LIST.matcher(path)).matches()) { // %s/%d/%d/%d = loginKey, ssId, offset, count
            return followList(user(m.group(2)), parseLong(m.group(3), -1), "getfanslist".equals(m.group(1)), m.group(4), m.group(5));
        }
        if ((m = REMARK.matcher(path)).matches()) { // %s = loginKey, form toSsId: AccountRemarkDomain
            JSONObject remark = new JSONObject();
            remark.put("followRemark", remarks.get(user(m.group(1)).profile.getLongValue("ssId") + "/" + form.get("toSsId")));
            return remark;
        }
        if ((m = VISITORS.matcher(path)).matches()) { // %d/%d = offset, count; form loginKey
            return visitors(user(form.get("loginKey")), m.group(1), m.group(2));
        }
        if ((m = PHOTO_LIST.matcher(path)).matches()) { // %d/%d/%d = ssId, offset, count: the album's photo paths
            Account owner = accounts.get(parseLong(m.group(1), -1));
            JSONArray photos = owner == null ? null : owner.profile.getJSONArray("photos");
            JSONArray page = new JSONArray();
            for (int i = (int) parseLong(m.group(2), 0); photos != null && i < photos.size() && page.size() < parseLong(m.group(3), 0); i++) {
                page.add(photos.get(i));
            }
            return page;
        }
        if ((m = FRIEND_LIST.matcher(path)).matches()) { // %s/%d/%d = loginKey, offset, count
            return friends(user(m.group(1)), m.group(2), m.group(3));
        }
        for (Area area : areas) { // the calls of the areas kept in files of their own
            Object answer = area.answer(method, path, form);
            if (answer != NOT_SERVED) {
                return answer;
            }
        }
        // Every call not placed above gets ok with null content, so screens whose calls this
        // stand-in does not serve still get a reply they can parse.
        System.out.println("[backend] not served, answered null: " + method + " " + path);
        return null;
    }

    // ---------------------------------------------------------------- accounts

    Account findByName(String name) {
        if (name == null) {
            return null;
        }
        for (Account account : accounts.values()) {
            if (name.equals(account.profile.getString("username")) || name.equals(account.profile.getString("ssId"))
                    || name.equals(account.profile.getString("mobile"))) {
                return account;
            }
        }
        return findByEmail(name);
    }

    Account findByEmail(String email) {
        String wanted = normalEmail(email);
        for (Account account : accounts.values()) {
            if (wanted != null && wanted.equals(account.email)) {
                return account;
            }
        }
        return null;
    }

    static String normalEmail(String email) {
        return email == null ? null : email.replace(" ", "").toLowerCase(Locale.ROOT);
    }

    /** The profiles of every user but the given one. */
    JSONArray othersThan(Account me) {
        JSONArray others = new JSONArray();
        for (Account account : accounts.values()) {
            if (account != me) {
                others.add(account.profile);
            }
        }
        return others;
    }

    Account user(String loginKey) throws Refusal {
        Account account = loginKey == null ? null : byLoginKey.get(loginKey);
        if (account == null) {
            throw new Refusal(LOGIN_KEY_EXPIRED);
        }
        return account;
    }

    JSONObject login(Account account, String name, String password) throws Refusal {
        if (name == null || name.trim().isEmpty()) {
            throw new Refusal(EMPTY_USER);
        }
        if (password == null || password.isEmpty()) {
            throw new Refusal(EMPTY_PASSWORD);
        }
        if (account == null || account.password == null) {
            throw new Refusal(NO_SUCH_USER);
        }
        if (!account.password.equals(password)) {
            throw new Refusal(WRONG_PASSWORD);
        }
        return session(account);
    }

    /** The UserDomain a login returns: the profile with the session's loginKey and the IM account. */
    JSONObject session(Account account) throws Refusal {
        if (account.profile.getIntValue("frozen") == 1) {
            throw new Refusal(FROZEN);
        }
        if (account.loginKey == null) {
            account.loginKey = UUID.randomUUID().toString().replace("-", "");
            byLoginKey.put(account.loginKey, account);
        }
        JSONObject user = account.profile.clone();
        user.put("loginKey", account.loginKey);
        user.put("accId", "lp" + account.profile.getLongValue("ssId"));
        user.put("token", UUID.randomUUID().toString().replace("-", ""));
        return user;
    }

    Account newAccount() {
        Account account = new Account();
        long ssId = nextSsId++;
        account.profile = new JSONObject(new LinkedHashMap<>());
        account.profile.put("ssId", ssId);
        account.profile.put("username", String.valueOf(ssId));
        account.profile.put("nickname", "");
        account.profile.put("profilePath", "");
        account.profile.put("headdressUrl", "");
        account.profile.put("sex", 0);
        account.profile.put("infoComplete", 0);
        account.profile.put("coin", 0);
        accounts.put(ssId, account);
        return account;
    }

    JSONObject thirdPartyLogin(Map<String, String> form) throws Refusal {
        String openId = form.get("openId");
        if (openId == null || openId.isEmpty()) {
            throw new Refusal(EMPTY_USER);
        }
        String key = form.get("thirdPartyId") + ":" + openId;
        Account account = null;
        for (Account each : accounts.values()) {
            if (key.equals(each.thirdPartyKey)) {
                account = each;
            }
        }
        if (account == null) {
            account = newAccount();
            account.thirdPartyKey = key;
            account.profile.put("nickname", form.getOrDefault("nickname", ""));
            account.profile.put("profilePath", form.getOrDefault("profilePath", ""));
        }
        return session(account);
    }

    // ---------------------------------------------------------------- e-mail sign-up

    long sendEmailCode(String email) {
        String address = normalEmail(email);
        if (address == null || !EMAIL.matcher(address).matches()) {
            return 0L; // the client shows "failed" for anything but 1
        }
        long code = 100000 + random.nextInt(900000);
        emailCodes.put(address, new long[] {code, System.currentTimeMillis()});
        System.out.println("[backend] e-mail code for " + address + ": " + code);
        return 1L;
    }

    /** The mailbox of the address: the code last sent to it, or null when none is live. */
    public synchronized String mailedCode(String email) {
        return liveCode(email);
    }

    /** The code last sent to the address, or null when none was sent or it has expired. */
    String liveCode(String email) {
        long[] sent = emailCodes.get(normalEmail(email));
        if (sent == null || System.currentTimeMillis() - sent[1] > CODE_LIFETIME_MS) {
            return null;
        }
        return String.valueOf(sent[0]);
    }

    boolean codeMatches(String email, String code) {
        String live = liveCode(email);
        return live != null && live.equals(code);
    }

    long register(Map<String, String> form) throws Refusal {
        String email = normalEmail(form.get("email"));
        String password = form.get("password");
        if (email == null || email.isEmpty()) {
            throw new Refusal(EMPTY_USER);
        }
        if (password == null || password.isEmpty()) {
            throw new Refusal(EMPTY_PASSWORD);
        }
        if (findByEmail(email) != null) {
            throw new Refusal(EMAIL_REGISTERED);
        }
        if (emailCodes.containsKey(email) && liveCode(email) == null) {
            throw new Refusal(EMAIL_CODE_EXPIRED);
        }
        if (!codeMatches(email, form.get("code"))) {
            throw new Refusal(EMAIL_BAD_CODE);
        }
        emailCodes.remove(email);
        Account account = newAccount();
        account.email = email;
        account.password = password;
        return 1L;
    }

    boolean resetPassword(Map<String, String> form) throws Refusal {
        String email = normalEmail(form.get("mobile"));
        Account account = findByEmail(email);
        if (account == null) {
            account = findByMobile(email);
        }
        if (account == null) {
            throw new Refusal(NO_SUCH_USER);
        }
        if (!codeMatches(email, form.get("code"))) {
            throw new Refusal(BAD_CODE);
        }
        String password = form.get("newPwd");
        if (password == null || password.isEmpty()) {
            throw new Refusal(EMPTY_PASSWORD);
        }
        emailCodes.remove(email);
        account.password = password;
        return true;
    }

    // ---------------------------------------------------------------- phone sign-up

    /** SMS codes share the table of the e-mail codes, keyed by the number (printed, not sent). */
    long sendSmsCode(String mobile, String type) {
        if (mobile == null || !mobile.matches("\\d{5,20}")) {
            return 0L; // the client shows "failed"
        }
        if ("100".equals(type) && findByMobile(mobile) != null) {
            return 2L; // a number signs up once
        }
        long code = 100000 + random.nextInt(900000);
        emailCodes.put(mobile, new long[] {code, System.currentTimeMillis()});
        System.out.println("[backend] SMS code for " + mobile + ": " + code);
        return 1L;
    }

    JSONObject phoneRegister(Map<String, String> form) throws Refusal {
        String mobile = form.get("mobile");
        String password = form.get("password");
        if (mobile == null || mobile.isEmpty()) {
            throw new Refusal(EMPTY_USER);
        }
        if (password == null || password.isEmpty()) {
            throw new Refusal(EMPTY_PASSWORD);
        }
        if (findByMobile(mobile) != null) {
            throw new Refusal(PHONE_REGISTERED);
        }
        if (!codeMatches(mobile, form.get("code"))) {
            throw new Refusal(BAD_CODE);
        }
        emailCodes.remove(mobile);
        Account account = newAccount();
        account.password = password;
        account.profile.put("mobile", mobile);
        account.profile.put("mobileExists", 1);
        return session(account);
    }

    Account findByMobile(String mobile) {
        for (Account account : accounts.values()) {
            if (mobile != null && mobile.equals(account.profile.getString("mobile"))) {
                return account;
            }
        }
        return null;
    }

    /** The gashapon pool (top prize, free draws, its room); the free draws go to an account once. */
    JSONObject gashapon(Account account) {
        JSONObject pool = seed.getJSONObject("gashapon").clone();
        pool.put("count", account.gashaponReceived ? 0 : pool.getLongValue("count"));
        account.gashaponReceived = true;
        return pool;
    }

    // ---------------------------------------------------------------- settings

    /** Without an old password (null) it sets one; else the old one must match. */
    int changePassword(Account account, String oldPassword, String newPassword) throws Refusal {
        if (newPassword == null || newPassword.isEmpty()) {
            throw new Refusal(EMPTY_PASSWORD);
        }
        if (oldPassword != null ? !oldPassword.equals(account.password) : account.password != null) {
            return -1;
        }
        account.password = newPassword;
        return 1;
    }

    JSONArray privacySwitches(Account account) throws Refusal {
        return switches(account, "privacySwitches");
    }

    /** The seed's switches under this key (privacy, orders) with this user's states (a switch not set keeps its default). */
    JSONArray switches(Account account, String key) throws Refusal {
        if (account == null) {
            throw new Refusal(NO_SUCH_USER);
        }
        JSONArray list = new JSONArray();
        JSONArray switches = seed.getJSONArray(key);
        for (int i = 0; switches != null && i < switches.size(); i++) {
            JSONObject each = switches.getJSONObject(i).clone();
            each.put("state", account.privacy.getOrDefault(each.getIntValue("type"), each.getIntValue("state")));
            list.add(each);
        }
        return list;
    }

    boolean setPrivacySwitch(Account account, String type, String state) {
        JSONArray switches = new JSONArray(new ArrayList<>(seed.getJSONArray("privacySwitches")));
        switches.addAll(seed.getJSONArray("orderSwitches"));
        for (int i = 0; switches != null && i < switches.size(); i++) {
            if (String.valueOf(switches.getJSONObject(i).getIntValue("type")).equals(type)
                    && ("1".equals(state) || "2".equals(state))) {
                account.privacy.put(Integer.valueOf(type), Integer.valueOf(state));
                return true;
            }
        }
        return false;
    }

    JSONArray blacklist(Account account, int offset, int count) {
        JSONArray page = new JSONArray();
        List<Long> blocked = new ArrayList<>(account.blocked);
        for (int i = offset; i < blocked.size() && i < offset + count; i++) {
            Account other = accounts.get(blocked.get(i));
            if (other != null) {
                JSONObject friend = new JSONObject(new LinkedHashMap<>());
                for (String field : new String[] {"ssId", "nickname", "profilePath", "sex"}) {
                    friend.put(field, other.profile.get(field));
                }
                page.add(friend);
            }
        }
        return page;
    }

    /** The conditions of deleting an account; flag true: not met. Coins left must be spent first. */
    JSONArray deletionChecks(Account account) {
        JSONObject coins = new JSONObject(new LinkedHashMap<>());
        coins.put("headLine", "Coins");
        coins.put("ruleDesc", "The coins left in the account are spent or given away.");
        coins.put("flag", account.profile.getLongValue("coin") > 0);
        JSONArray checks = new JSONArray();
        checks.add(coins);
        return checks;
    }

    /** Deletes the account when it meets the conditions: its login and profile are gone. */
    boolean deleteAccount(Account account) {
        for (Object check : deletionChecks(account)) {
            if (((JSONObject) check).getBooleanValue("flag")) {
                return false;
            }
        }
        accounts.remove(account.profile.getLongValue("ssId"));
        byLoginKey.remove(account.loginKey);
        return true;
    }

    // ---------------------------------------------------------------- profile

    JSONObject editProfile(Account account, Map<String, String> form) throws Refusal {
        JSONObject profile = account.profile;
        String nickname = form.get("nickname");
        if (nickname != null && !nickname.isEmpty()) { // "" stands for an unchanged nickname
            if (nickname.contains("<") || nickname.contains(">") || nickname.contains("/")) {
                throw new Refusal(ILLEGAL_CHARACTERS);
            }
            for (Account other : accounts.values()) {
                if (other != account && !nickname.isEmpty() && nickname.equals(other.profile.getString("nickname"))) {
                    throw new Refusal(NICKNAME_TAKEN);
                }
            }
            profile.put("nickname", nickname);
        }
        for (String key : new String[] {"profilePath", "bgPath", "info"}) {
            if (form.get(key) != null) {
                profile.put(key, form.get(key).trim()); // the form sends " " for an empty intro
            }
        }
        if (form.get("sex") != null) {
            profile.put("sex", (int) parseLong(form.get("sex"), 0));
        }
        Long birthday = parseBirthday(form.get("birthday"));
        if (birthday != null) {
            profile.put("birthday", birthday);
        }
        String countryCode = form.get("countryCode");
        if (countryCode != null && countryCode.matches("\\d{1,9}")) {
            profile.put("countryCode", Integer.valueOf(countryCode));
            for (Object country : seed.getJSONArray("countries")) { // its name and flag are shown with it
                if (countryCode.equals(((JSONObject) country).getString("countryCode"))) {
                    profile.put("country", ((JSONObject) country).getString("country"));
                    profile.put("countryFlag", ((JSONObject) country).getString("countryFlag"));
                }
            }
        }
        profile.put("infoComplete", 1);
        return profile;
    }

    /** The profile form sends y-M-d (e.g. 2000-1-1); UserDomain holds milliseconds. */
    static Long parseBirthday(String text) {
        if (text == null || text.isEmpty()) {
            return null;
        }
        SimpleDateFormat format = new SimpleDateFormat("y-M-d", Locale.ROOT);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        format.setLenient(false);
        try {
            return format.parse(text).getTime();
        } catch (ParseException e) {
            return text.matches("-?\\d+") ? Long.valueOf(text) : null;
        }
    }

    static long parseLong(String text, long fallback) {
        try {
            return Long.parseLong(text.trim());
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    JSONObject money(Account account) {
        JSONObject profile = account.profile;
        JSONObject money = new JSONObject(new LinkedHashMap<>());
        money.put("ssId", profile.getLongValue("ssId"));
        money.put("coin", profile.getLongValue("coin"));
        money.put("accountBalance", profile.getDoubleValue("accountBalance"));
        money.put("charmNum", profile.getDoubleValue("charmNum"));
        money.put("integralNum", profile.getLongValue("integralNum"));
        money.put("orderRevenue", profile.getDoubleValue("orderRevenue"));
        return money;
    }

    // ---------------------------------------------------------------- follows

    Set<Long> following(long ssId) {
        return follows.computeIfAbsent(ssId, k -> new java.util.LinkedHashSet<>());
    }

    long follow(Account account, long target, boolean on) throws Refusal {
        if (!accounts.containsKey(target)) {
            throw new Refusal(NO_SUCH_USER);
        }
        Set<Long> mine = following(account.profile.getLongValue("ssId"));
        if (on) {
            return mine.add(target) ? 1L : -1L;
        }
        mine.remove(target);
        return 1L;
    }

    int saveRemark(Account account, long other, String remark) {
        long me = account.profile.getLongValue("ssId");
        if (!following(me).contains(other)) {
            return 2;
        }
        if (remark == null || remark.contains("<") || remark.contains(">") || remark.contains("/")) {
            return 3;
        }
        remarks.put(me + "/" + other, remark);
        return 1;
    }

    /** VisitorDomain rows of the user's visitors, the latest visit first. */
    JSONArray visitors(Account account, String offset, String count) {
        List<Map.Entry<Long, Long>> found = new ArrayList<>(visits.getOrDefault(account.profile.getLongValue("ssId"), new HashMap<>()).entrySet());
        java.util.Collections.reverse(found);
        int from = (int) parseLong(offset, 0);
        int size = (int) parseLong(count, 20);
        JSONArray page = new JSONArray();
        for (int i = Math.max(0, from); i < found.size() && page.size() < size; i++) {
            JSONObject profile = accounts.get(found.get(i).getKey()).profile;
            JSONObject row = new JSONObject(new LinkedHashMap<>());
            for (String field : new String[] {"ssId", "username", "nickname", "profilePath", "sex", "info"}) {
                row.put(field, profile.get(field));
            }
            row.put("age", profile.getIntValue("age"));
            row.put("visitDate", String.valueOf(found.get(i).getValue())); // milliseconds, as text
            page.add(row);
        }
        return page;
    }

    /** SayHelloRecordDomain rows from the seed's greetingRecords {ssId (sender), toSsId, content, state}. */
    JSONArray greetingRecords(Account account, String offset, String count) {
        JSONArray records = seed.getJSONArray("greetingRecords");
        List<JSONObject> mine = new ArrayList<>();
        for (int i = 0; records != null && i < records.size(); i++) {
            JSONObject record = records.getJSONObject(i);
            Account sender = accounts.get(record.getLongValue("ssId"));
            if (sender != null && record.getLongValue("toSsId") == account.profile.getLongValue("ssId")) {
                JSONObject row = new JSONObject(new LinkedHashMap<>());
                row.put("id", i + 1);
                for (String field : new String[] {"ssId", "username", "nickname", "profilePath", "sex", "vip"}) {
                    row.put(field, sender.profile.get(field));
                }
                row.put("content", record.getString("content"));
                row.put("state", record.getIntValue("state"));
                mine.add(row);
            }
        }
        JSONArray page = new JSONArray();
        for (int i = (int) parseLong(offset, 0); i >= 0 && i < mine.size() && page.size() < parseLong(count, 20); i++) {
            page.add(mine.get(i));
        }
        return page;
    }

    /** A greeting: type 1 text, else voice (content the uploaded path, audioTime its seconds). */
    int saveGreeting(Account account, Map<String, String> form) {
        String content = form.get("content");
        if (content == null || content.trim().isEmpty()) {
            return 3;
        }
        List<JSONObject> mine = greetings.computeIfAbsent(account.profile.getLongValue("ssId"), k -> new ArrayList<>());
        if (mine.size() >= 5) {
            return 2;
        }
        int type = (int) parseLong(form.get("type"), 1);
        JSONObject greeting = new JSONObject(new LinkedHashMap<>());
        greeting.put("id", nextGreetingId++);
        greeting.put("type", type);
        greeting.put("checkType", type == 1 ? 1 : 2);
        greeting.put("content", content);
        greeting.put("audioTime", (int) parseLong(form.get("audioTime"), 0));
        mine.add(greeting);
        return 1;
    }

    long relation(Account account, long other) {
        long me = account.profile.getLongValue("ssId");
        if (!following(me).contains(other)) {
            return 0L;
        }
        return following(other).contains(me) ? 2L : 1L;
    }

    /** The users ssId follows (or its fans), newest first, each with the viewer's relation to them. */
    JSONArray followList(Account viewer, long ssId, boolean fans, String offset, String count) {
        List<Long> found = new ArrayList<>();
        if (fans) {
            for (Map.Entry<Long, Set<Long>> entry : follows.entrySet()) {
                if (entry.getValue().contains(ssId)) {
                    found.add(entry.getKey());
                }
            }
        } else {
            found.addAll(following(ssId));
        }
        java.util.Collections.reverse(found);
        return followPage(viewer, found, offset, count);
    }

    JSONArray friends(Account account, String offset, String count) {
        long me = account.profile.getLongValue("ssId");
        List<Long> found = new ArrayList<>();
        for (long other : following(me)) {
            if (following(other).contains(me)) {
                found.add(other);
            }
        }
        return followPage(account, found, offset, count);
    }

    /** UserFollowDomain rows; relation 1 when the viewer follows the user. */
    JSONArray followPage(Account viewer, List<Long> ssIds, String offset, String count) {
        int from = (int) Math.max(0, parseLong(offset == null ? "0" : offset, 0));
        int size = (int) Math.max(0, parseLong(count == null ? "20" : count, 20));
        Set<Long> viewerFollows = following(viewer.profile.getLongValue("ssId"));
        JSONArray page = new JSONArray();
        for (int i = from; i < ssIds.size() && page.size() < size; i++) {
            Account account = accounts.get(ssIds.get(i));
            if (account == null) {
                continue;
            }
            JSONObject row = new JSONObject(new LinkedHashMap<>());
            for (String field : new String[] {"ssId", "username", "nickname", "profilePath", "sex", "info", "vip"}) {
                if (account.profile.containsKey(field)) {
                    row.put(field, account.profile.get(field));
                }
            }
            row.put("relation", viewerFollows.contains(ssIds.get(i)) ? 1 : 0);
            page.add(row);
        }
        return page;
    }

    // ---------------------------------------------------------------- home screen

    JSONObject sign() {
        String signature = UUID.randomUUID().toString().replace("-", "");
        signatures.add(signature);
        JSONObject sign = new JSONObject(new LinkedHashMap<>());
        sign.put("signStr", signature);
        sign.put("cosPath", baseUrl);
        sign.put("expired", 3600);
        return sign;
    }

    /** Tag 1 ("hot") lists every room, busiest first; another tag its own rooms; offset/count page them. */
    JSONArray rooms(Map<String, String> form) {
        long tagId = parseLong(form.getOrDefault("roomTagId", "1"), 1);
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject room : rooms().values()) { // as edits left them
            if (tagId == 1 || room.getLongValue("roomTagId") == tagId) {
                found.add(room);
            }
        }
        if (tagId == 1) {
            found.sort((a, b) -> Integer.compare(b.getIntValue("onlineNum"), a.getIntValue("onlineNum")));
        }
        return page(found, form.get("offset"), form.get("count"));
    }

    JSONArray banners(String type) {
        JSONArray found = new JSONArray();
        JSONArray banners = seed.getJSONArray("banners");
        for (int i = 0; banners != null && i < banners.size(); i++) {
            JSONObject banner = banners.getJSONObject(i);
            if (String.valueOf(banner.getLongValue("type")).equals(type) && banner.getIntValue("state") == 1) {
                if (banner.getString("actionUrl") != null && banner.getString("actionUrl").startsWith("/")) { // a page of this server
                    banner = banner.clone();
                    banner.put("actionUrl", baseUrl + banner.getString("actionUrl"));
                }
                found.add(banner);
            }
        }
        return found;
    }

    /** The week's rankings: users by what they spent (wealth) and by what they received (charm). */
    JSONObject topWeek() {
        JSONObject top = new JSONObject(new LinkedHashMap<>());
        top.put("wealthWeekTop", ranking("consumeTotalNum"));
        top.put("charmWeekTop", ranking("charmNum"));
        return top;
    }

    // ---------------------------------------------------------------- rooms

    /** The rooms, from the seed, with what requests changed in them (kept in memory). */
    Map<Long, JSONObject> rooms() {
        if (roomState == null) {
            roomState = new LinkedHashMap<>();
            JSONArray seeded = seed.getJSONArray("rooms");
            for (int i = 0; seeded != null && i < seeded.size(); i++) {
                JSONObject room = seeded.getJSONObject(i).clone();
                roomState.put(room.getLongValue("crId"), room);
            }
        }
        return roomState;
    }

    JSONObject room(long crId) throws Refusal {
        JSONObject room = rooms().get(crId);
        if (room == null) {
            throw new Refusal(NO_SUCH_ROOM);
        }
        return room;
    }

    /** A room's info for one user: owner/admin role, blacklist and kick state are per caller. */
    JSONObject roomFor(Account account, long crId) throws Refusal {
        long ssId = account.profile.getLongValue("ssId");
        JSONArray online = room(crId).getJSONArray("online"); // who entered, latest first
        if (online == null) {
            online = new JSONArray();
            room(crId).put("online", online);
        }
        online.remove(ssId);
        online.add(0, ssId);
        JSONObject room = room(crId).clone();
        room.put("adminType", ssId == room.getLongValue("ssId") || ids(room, "admins").contains(ssId) ? 1 : 0);
        room.put("blackUser", ids(room, "blacklist").contains(ssId) ? 1 : 0);
        Long kickedUntil = room.getJSONObject("kicks") == null ? null : room.getJSONObject("kicks").getLong(String.valueOf(ssId));
        long left = kickedUntil == null ? 0 : (kickedUntil - System.currentTimeMillis()) / 1000;
        room.put("isKickUser", Math.max(0, left));
        room.remove("kicks");
        room.remove("online");
        room.remove("seats");
        return room;
    }

    JSONArray roomUsers(JSONObject room, String key) {
        return users(room, ids(room, key), 0, Integer.MAX_VALUE);
    }

    /** A page of the users in a room (offset, count), as ChatRoomUserInfoDomain rows. */
    JSONArray onlineUsers(JSONObject room, int offset, int count) {
        return users(room, ids(room, "online"), offset, count);
    }

    JSONArray users(JSONObject room, List<Long> online, int offset, int count) {
        JSONArray page = new JSONArray();
        for (int i = Math.max(0, offset); i < online.size() && page.size() < count; i++) {
            Account account = accounts.get(online.get(i));
            JSONObject user = new JSONObject(new LinkedHashMap<>());
            for (String key : new String[] {"ssId", "nickname", "profilePath", "sex"}) {
                user.put(key, account.profile.get(key));
            }
            user.put("accId", "lp" + online.get(i));
            user.put("crId", room.getLongValue("crId"));
            page.add(user);
        }
        return page;
    }

    Object roomPathCall(String call, long crId) throws Refusal {
        JSONObject room = room(crId);
        if (call.equals("expense/sum")) { // what was given in the room
            return room.getLongValue("expenseSum");
        }
        if (call.equals("microphone/request/num")) { // nobody waits in the mic queue
            return 0;
        }
        if (call.equals("microphone/request/list/v2")) {
            return new JSONArray();
        }
        return seats(room);
    }

    /** The room's seats: 0 is the host's, 1-8 the guests'; ssId 0 marks an empty seat. The seed may seat users ("seated"). */
    JSONArray seats(JSONObject room) {
        JSONArray seats = room.getJSONArray("seats");
        if (seats == null) {
            seats = new JSONArray();
            JSONObject seated = room.getJSONObject("seated");
            for (int i = 0; i <= 8; i++) {
                Long ssId = seated == null ? null : seated.getLong(String.valueOf(i));
                seats.add(seat(room.getLongValue("crId"), i, ssId == null ? null : accounts.get(ssId)));
            }
            room.put("seats", seats);
        }
        return seats;
    }

    /**
     * A gift from the caller to toSsId in roomId: price x number coins move from the sender's
     * balance to the recipient's charm. giftCode 1 sent, 2 balance too low, 3 sent to oneself;
     * giftMemo signs the request's values and the code the way the client checks it.
     */
    JSONObject sendGift(Account sender, Map<String, String> form) throws Refusal {
        Account recipient = accounts.get(parseLong(form.get("toSsId"), -1));
        JSONObject gift = null;
        JSONArray gifts = seed.getJSONArray("gifts");
        for (int i = 0; gifts != null && i < gifts.size(); i++) {
            if (gifts.getJSONObject(i).getLongValue("giftId") == parseLong(form.get("giftId"), -1)) {
                gift = gifts.getJSONObject(i);
            }
        }
        long number = parseLong(form.get("number"), 0);
        if (recipient == null || gift == null || number <= 0) {
            throw new Refusal(SERVER_ERROR);
        }
        long cost = gift.getLongValue("price") * number;
        long code = 1;
        if (recipient == sender) {
            code = 3;
        } else if (sender.profile.getLongValue("coin") < cost) {
            code = 2;
        } else {
            sender.profile.put("coin", sender.profile.getLongValue("coin") - cost);
            sender.profile.put("consumeTotalNum", sender.profile.getLongValue("consumeTotalNum") + cost);
            recipient.profile.put("charmNum", recipient.profile.getLongValue("charmNum") + cost);
            giftsReceived.computeIfAbsent(recipient.profile.getLongValue("ssId"), k -> new HashMap<>())
                    .merge(gift.getLongValue("giftId"), number, Long::sum);
            JSONObject room = rooms().get(parseLong(form.get("roomId"), -1));
            if (room != null) {
                room.put("expenseSum", room.getLongValue("expenseSum") + cost);
                RoomCalls.gave(room, sender, recipient, cost);
            }
            roomGifts.add(0, new JSONObject(new LinkedHashMap<>(Map.of("from", sender.profile.getLongValue("ssId"), "to", recipient.profile.getLongValue("ssId"),
                    "giftId", gift.getLongValue("giftId"), "number", number, "cost", cost, "roomId", parseLong(form.get("roomId"), -1), "date", System.currentTimeMillis()))));
        }
        JSONObject result = new JSONObject(new LinkedHashMap<>());
        result.put("giftCode", code);
        result.put("giftMemo", checkSum(form.get("toSsId"), form.get("giftId"), form.get("roomId"), form.get("number"),
                form.get("type"), form.get("timeStamp"), String.valueOf(code)));
        result.put("ssId", recipient.profile.getLongValue("ssId"));
        result.put("giftNum", number);
        result.put("giftName", gift.getString("giftName"));
        result.put("giftUrl", gift.getString("url"));
        result.put("diamonds", sender.profile.getLongValue("coin"));
        return result;
    }

    JSONObject giftWall(long ssId) {
        Map<Long, Long> received = giftsReceived.getOrDefault(ssId, new HashMap<>());
        JSONArray list = new JSONArray();
        JSONArray gifts = seed.getJSONArray("gifts");
        int lit = 0;
        for (int i = 0; gifts != null && i < gifts.size(); i++) {
            JSONObject gift = gifts.getJSONObject(i);
            if ("luckyBag".equals(gift.getString("giftFlag"))) { // opened by its sender, never received
                continue;
            }
            long count = received.getOrDefault(gift.getLongValue("giftId"), 0L);
            JSONObject entry = new JSONObject(new LinkedHashMap<>());
            entry.put("giftId", gift.getLongValue("giftId"));
            entry.put("giftName", gift.getString("giftName"));
            entry.put("url", gift.getString("url"));
            entry.put("lightCount", 1);
            entry.put("completedCount", count);
            entry.put("completed", count > 0);
            list.add(entry);
            lit += count > 0 ? 1 : 0;
        }
        JSONObject wall = new JSONObject(new LinkedHashMap<>());
        wall.put("total", list.size());
        wall.put("completed", lit);
        wall.put("countdown", 0);
        wall.put("giftList", list);
        wall.put("rewardsList", new JSONArray());
        return wall;
    }

    /** The client's checkSum: Base64 of the lower-case MD5 hex of the values joined with '&'. */
    static String checkSum(String... values) {
        try {
            byte[] md5 = java.security.MessageDigest.getInstance("MD5").digest(String.join("&", values).getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : md5) {
                hex.append(String.format("%02x", b));
            }
            return java.util.Base64.getEncoder().encodeToString(hex.toString().getBytes(StandardCharsets.UTF_8));
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    boolean isManager(Account account, JSONObject room) {
        long ssId = account.profile.getLongValue("ssId");
        return ssId == room.getLongValue("ssId") || ids(room, "admins").contains(ssId);
    }

    long kick(Account account, JSONObject room, long toSsId, long seconds) {
        if (!isManager(account, room) || toSsId == room.getLongValue("ssId") || !accounts.containsKey(toSsId)) {
            return 0L;
        }
        JSONObject kicks = room.getJSONObject("kicks");
        if (kicks == null) {
            kicks = new JSONObject();
            room.put("kicks", kicks);
        }
        kicks.put(String.valueOf(toSsId), System.currentTimeMillis() + seconds * 1000);
        JSONArray seats = seats(room);
        for (int i = 0; i < seats.size(); i++) {
            if (seats.getJSONObject(i).getLongValue("ssId") == toSsId) {
                seats.set(i, seat(room.getLongValue("crId"), i, null));
                RoomCalls.seatChanged(room, i, accounts.get(toSsId), false);
            }
        }
        RoomCalls.kicked(room, account, toSsId);
        if (room.getJSONArray("online") != null) {
            room.getJSONArray("online").remove(toSsId);
        }
        return 1L;
    }

    long leaveSeat(Account account, JSONObject room, int microphoneId) {
        JSONArray seats = seats(room);
        if (microphoneId < 0 || microphoneId >= seats.size()) {
            return 0L;
        }
        long sitting = seats.getJSONObject(microphoneId).getLongValue("ssId");
        if (sitting != account.profile.getLongValue("ssId") && !isManager(account, room)) {
            return 0L;
        }
        seats.set(microphoneId, seat(room.getLongValue("crId"), microphoneId, null));
        if (sitting != 0) {
            RoomCalls.seatChanged(room, microphoneId, accounts.get(sitting), false);
        }
        return 1L;
    }

    /** Who sits on a room's seat (0: nobody), as the room's mic list tells it. */
    public synchronized long seatedUser(long crId, int microphoneId) throws Refusal {
        return seats(room(crId)).getJSONObject(microphoneId).getLongValue("ssId");
    }

    /** The seat that the user on a room's seat chose in the heartbeat (0: none). */
    public synchronized long heartbeatChoice(long crId, int microphoneId) {
        JSONObject chosen = rooms().get(crId).getJSONObject("heartbeats");
        return chosen == null ? 0L : chosen.getLongValue(String.valueOf(microphoneId));
    }

    long takeSeat(Account account, JSONObject room, int microphoneId) {
        JSONArray seats = seats(room);
        if (microphoneId < 0 || microphoneId >= seats.size() || seats.getJSONObject(microphoneId).getLongValue("ssId") != 0
                || seats.getJSONObject(microphoneId).getIntValue("lockSate") == 0) {
            return 2L;
        }
        for (int i = 0; i < seats.size(); i++) { // a user sits on one seat at a time
            if (seats.getJSONObject(i).getLongValue("ssId") == account.profile.getLongValue("ssId")) {
                seats.set(i, seat(room.getLongValue("crId"), i, null));
            }
        }
        seats.set(microphoneId, seat(room.getLongValue("crId"), microphoneId, account));
        RoomCalls.seatChanged(room, microphoneId, account, true);
        DiscoverCalls.upMic(this, room, account);
        return 1L;
    }

    static JSONObject seat(long crId, int microphoneId, Account account) {
        JSONObject seat = new JSONObject(new LinkedHashMap<>());
        seat.put("crId", crId);
        seat.put("microphoneId", microphoneId);
        seat.put("ssId", 0L);
        seat.put("lockSate", 1); // 0 locked, 1 open
        if (account != null) {
            for (String key : new String[] {"ssId", "username", "nickname", "sex", "profilePath"}) {
                seat.put(key, account.profile.get(key));
            }
            seat.put("accId", "lp" + account.profile.getLongValue("ssId"));
        }
        return seat;
    }

    /**
     * The edit form sends every setting; "null" stands for one it has not got. The password is
     * taken only with a change of the lock, as the form sends the stored one back otherwise.
     */
    long updateRoom(Account account, JSONObject room, Map<String, String> form) {
        if (!isManager(account, room)) {
            return 2L;
        }
        for (String key : new String[] {"roomTitle", "roomBg", "showType"}) {
            String value = form.get(key);
            if (value != null && !value.equals("null")) {
                room.put(key, value);
            }
        }
        for (String key : new String[] {"state", "toneQuality", "freeMicrophone", "personalRoomShow"}) {
            String value = form.get(key);
            if (value != null && value.matches("-?\\d+")) {
                room.put(key, Integer.valueOf(value));
            }
        }
        String lock = form.get("isPrivateRoom");
        if (lock != null && lock.matches("[01]") && Integer.parseInt(lock) != room.getIntValue("isPrivateRoom")) {
            room.put("isPrivateRoom", Integer.valueOf(lock));
            room.put("roomPwd", lock.equals("1") ? form.get("roomPwd") : null);
        }
        return 1L;
    }

    /** A list of user ids kept in a room (admins, blacklist, online users...). */
    static List<Long> ids(JSONObject room, String key) {
        List<Long> ids = new ArrayList<>();
        JSONArray list = room.getJSONArray(key);
        for (int i = 0; list != null && i < list.size(); i++) {
            ids.add(list.getLongValue(i));
        }
        return ids;
    }

    /** The rooms a user owns (and, unless ownOnly, then those where he is an admin). */
    JSONArray managedRooms(long ssId, boolean ownOnly) {
        JSONArray owned = new JSONArray();
        JSONArray managed = new JSONArray();
        for (JSONObject room : rooms().values()) {
            if (room.getLongValue("ssId") == ssId) {
                owned.add(room);
            } else if (!ownOnly && ids(room, "admins").contains(ssId)) {
                managed.add(room);
            }
        }
        owned.addAll(managed);
        return owned;
    }

    // ---------------------------------------------------------------- dynamics (works)

    Map<Long, JSONObject> dynamics() {
        if (dynamics == null) {
            dynamics = new LinkedHashMap<>();
            JSONArray seeded = seed.getJSONArray("dynamics");
            for (int i = 0; seeded != null && i < seeded.size(); i++) {
                JSONObject work = seeded.getJSONObject(i).clone();
                work.put("praises", new JSONArray());
                work.put("comments", new JSONArray());
                dynamics.put(work.getLongValue("workId"), work);
            }
        }
        return dynamics;
    }

    /** The fields of a user that works, praises and comments show. */
    void author(JSONObject target, long ssId) {
        Account account = accounts.get(ssId);
        target.put("ssId", ssId);
        if (account != null) {
            target.put("nickName", account.profile.getString("nickname"));
            target.put("profilePath", account.profile.getString("profilePath"));
            target.put("sex", account.profile.getIntValue("sex"));
            target.put("username", account.profile.getString("username"));
        }
    }

    /** A work as GraphicDomain, with the caller's like and the counts. */
    JSONObject work(Account account, long workId) {
        JSONObject stored = dynamics().get(workId);
        JSONObject work = new JSONObject(new LinkedHashMap<>());
        if (stored == null) {
            work.put("workId", -1L); // the client shows "deleted"
            return work;
        }
        work.putAll(stored);
        work.remove("praises");
        work.remove("comments");
        author(work, stored.getLongValue("ssId"));
        work.put("pubDesc", java.util.Objects.toString(accounts.get(stored.getLongValue("ssId")).profile.getString("signature"), ""));
        long me = account == null ? -1 : account.profile.getLongValue("ssId");
        boolean liked = false;
        for (Object each : stored.getJSONArray("praises")) {
            liked |= ((JSONObject) each).getLongValue("ssId") == me;
        }
        work.put("praiseFlag", liked ? 1 : 0);
        work.put("pointNum", stored.getJSONArray("praises").size());
        work.put("commentNum", stored.getJSONArray("comments").size());
        return work;
    }

    long praise(Account account, long workId, boolean like) throws Refusal {
        JSONObject work = dynamics().get(workId);
        if (work == null) {
            throw new Refusal(NO_SUCH_WORK);
        }
        long me = account.profile.getLongValue("ssId");
        JSONArray praises = work.getJSONArray("praises");
        praises.removeIf(each -> ((JSONObject) each).getLongValue("ssId") == me);
        if (like) {
            JSONObject praise = new JSONObject(new LinkedHashMap<>());
            praise.put("workId", workId);
            praise.put("addDate", System.currentTimeMillis());
            author(praise, me);
            praises.add(0, praise);
        }
        return 1L;
    }

    long comment(Account account, Map<String, String> form) throws Refusal {
        JSONObject work = dynamics().get(parseLong(form.get("workId"), -1));
        String content = form.get("content");
        if (work == null) {
            throw new Refusal(NO_SUCH_WORK);
        }
        if ((content == null || content.trim().isEmpty()) && (form.get("audioUrl") == null || form.get("audioUrl").isEmpty())) {
            throw new Refusal(EMPTY_CONTENT);
        }
        JSONObject comment = new JSONObject(new LinkedHashMap<>());
        comment.put("commentId", nextCommentId++);
        comment.put("workId", work.getLongValue("workId"));
        comment.put("content", content);
        comment.put("audioUrl", form.get("audioUrl"));
        comment.put("audioDuration", parseLong(form.get("audioDuration"), 0));
        comment.put("addDate", System.currentTimeMillis());
        author(comment, account.profile.getLongValue("ssId"));
        long replyTo = parseLong(form.get("commentId"), 0);
        for (Object each : work.getJSONArray("comments")) {
            JSONObject other = (JSONObject) each;
            if (replyTo != 0 && other.getLongValue("commentId") == replyTo) {
                comment.put("replyCommentId", replyTo);
                comment.put("replyContent", other.getString("content"));
                comment.put("replySsId", other.getLongValue("ssId"));
                comment.put("replyNickName", other.getString("nickName"));
            }
        }
        work.getJSONArray("comments").add(0, comment);
        return comment.getLongValue("commentId");
    }

    /** The dynamics square (newest first), or a work's comments or praises (newest first), paged. */
    JSONArray graphicPage(String kind, Map<String, String> form, int offset, int count) throws Refusal {
        List<Object> all = new ArrayList<>();
        if (kind.startsWith("dynamic")) {
            all.addAll(newestWorks(form.get("loginKey") == null ? null : user(form.get("loginKey")), work -> true));
        } else {
            JSONObject work = dynamics().get(parseLong(form.get("workId"), -1));
            if (work != null) {
                all.addAll(work.getJSONArray(kind));
            }
        }
        return page(all, offset, count);
    }

    /** The works that pass the filter, newest first, as the caller sees them. */
    List<JSONObject> newestWorks(Account account, java.util.function.Predicate<JSONObject> filter) {
        List<JSONObject> works = new ArrayList<>();
        for (JSONObject each : dynamics().values()) {
            if (filter.test(each)) {
                works.add(work(account, each.getLongValue("workId")));
            }
        }
        works.sort((a, b) -> Long.compare(b.getLongValue("addDate"), a.getLongValue("addDate")));
        return works;
    }

    /** Users whose nickname holds the key (any case) or whose id is the key, paged. */
    JSONArray searchUsers(String key, int offset, int count) {
        JSONArray found = new JSONArray();
        String wanted = key == null ? "" : key.trim().toLowerCase(Locale.ROOT);
        int skipped = 0;
        for (Account account : accounts.values()) {
            JSONObject profile = account.profile;
            String nickname = profile.getString("nickname");
            if (wanted.isEmpty() || found.size() >= count
                    || !(nickname != null && nickname.toLowerCase(Locale.ROOT).contains(wanted)
                    || wanted.equals(profile.getString("ssId")) || wanted.equals(profile.getString("username")))) {
                continue;
            }
            if (skipped++ >= offset) {
                found.add(profile);
            }
        }
        return found;
    }

    /** Rooms whose title holds the key (any case) or whose id or shown id is the key. */
    JSONArray searchRooms(String key) {
        JSONArray found = new JSONArray();
        String wanted = key == null ? "" : key.trim().toLowerCase(Locale.ROOT);
        for (JSONObject room : rooms().values()) {
            String title = room.getString("roomTitle");
            if (!wanted.isEmpty() && (title != null && title.toLowerCase(Locale.ROOT).contains(wanted)
                    || wanted.equals(room.getString("crId")) || wanted.equals(room.getString("showId")))) {
                found.add(room);
            }
        }
        return found;
    }

    /** A ranking page (ChatRoomExpenseTopNewBean): the list, the caller's place, value and gap to the place above. */
    JSONObject rankBoard(Account account, String key) {
        JSONArray list = ranking(key);
        long ssId = account.profile.getLongValue("ssId");
        long mine = account.profile.getLongValue(key);
        int place = 0;
        for (int i = 0; i < list.size() && place == 0; i++) {
            if (list.getJSONObject(i).getLongValue("ssId") == ssId) {
                place = i + 1;
            }
        }
        JSONObject board = new JSONObject(new LinkedHashMap<>());
        board.put("list", list);
        board.put("ranking", place);
        board.put("currentPrice", mine);
        int above = place == 0 ? list.size() - 1 : place - 2;
        board.put("gapPrice", above < 0 ? 0 : list.getJSONObject(above).getLongValue("sumPrice") - mine);
        board.put("nickname", account.profile.getString("nickname"));
        board.put("profilePath", account.profile.getString("profilePath"));
        board.put("rankSwitch", account.profile.getIntValue("isHide"));
        return board;
    }

    JSONArray ranking(String key) {
        List<JSONObject> ranked = new ArrayList<>();
        for (Account account : accounts.values()) {
            if (account.profile.getDoubleValue(key) > 0) {
                ranked.add(account.profile);
            }
        }
        ranked.sort((a, b) -> Double.compare(b.getDoubleValue(key), a.getDoubleValue(key)));
        JSONArray list = new JSONArray();
        for (JSONObject profile : ranked.subList(0, Math.min(10, ranked.size()))) {
            JSONObject entry = new JSONObject(new LinkedHashMap<>());
            for (String field : new String[] {"ssId", "nickname", "profilePath", "sex", "vip", "isHide"}) {
                entry.put(field, profile.getString(field));
            }
            entry.put("sumPrice", String.valueOf(profile.getLongValue(key)));
            list.add(entry);
        }
        return list;
    }

    // ---------------------------------------------------------------- wallet & store

    static final Pattern COMMODITY_SHEET = Pattern.compile("^/api/loop/commoditySheet/(?:commodity/sheet/apples|get/commodity)/(\\d+)/jform$");
    static final Pattern DIAMOND_BILLS = Pattern.compile("^/api/loop/profit/my/diamond/detail/(\\d+)/(\\d+)/([^/]*)/jform$");
    static final long DAY_MS = 24 * 3600 * 1000L;
    static final Pattern OPINION = Pattern.compile("^/api/loop/complaint/opinion/([^/]*)/jform$");
    final List<JSONObject> feedback = new ArrayList<>(); // feedback and reports, as sent
    static final Pattern FAMILY_JOIN = Pattern.compile("^/api/loop/room/agent/join/([^/]*)/jform$");
    final Map<Long, JSONObject> familyApplications = new LinkedHashMap<>(); // ssId -> the open application
    static final Pattern FAMILY_LEAVE = Pattern.compile("^/api/loop/room/agent/applyLogout/([^/]*)/jform$");
    final Map<Long, String> signedDay = new HashMap<>(); // ssId -> the last day checked in (UTC)
    final Map<String, String> claimedDay = new HashMap<>(); // ssId:taskId -> the day its reward was claimed
    final Map<Long, List<JSONObject>> bills = new HashMap<>(); // ssId -> diamond bills, newest first
    final Map<Long, List<JSONObject>> owned = new HashMap<>(); // ssId -> store items bought

    static JSONArray page(List<?> items, String offset, String count) {
        return page(items, parseLong(offset, 0), parseLong(count, 20));
    }

    /** The items from offset on, at most count of them. */
    static JSONArray page(List<?> items, long offset, long count) {
        JSONArray page = new JSONArray();
        int from = (int) Math.max(0, offset);
        int size = (int) Math.max(0, count);
        for (int i = from; items != null && i < items.size() && i < from + size; i++) {
            page.add(items.get(i));
        }
        return page;
    }

    JSONObject bill(Account account, int type, long amount) {
        JSONObject bill = new JSONObject(new LinkedHashMap<>());
        bill.put("type", type);
        bill.put("amount", amount);
        bill.put("date", System.currentTimeMillis());
        bills.computeIfAbsent(account.profile.getLongValue("ssId"), k -> new ArrayList<>()).add(0, bill);
        return bill;
    }

    /** Exchange option (commodity sheet 3): 1 done, 3 not enough charm, 0 no such option. */
    long exchange(Account account, long optionId) {
        JSONArray options = seed.getJSONObject("commoditySheets").getJSONArray("3");
        for (int i = 0; options != null && i < options.size(); i++) {
            JSONObject option = options.getJSONObject(i);
            if (option.getLongValue("id") == optionId) {
                double charm = account.profile.getDoubleValue("charmNum");
                if (charm < option.getLongValue("coin")) {
                    return 3;
                }
                account.profile.put("charmNum", charm - option.getLongValue("coin"));
                account.profile.put("coin", account.profile.getLongValue("coin") + option.getLongValue("diamonds"));
                bill(account, 6, option.getLongValue("diamonds")); // 6: paid with charm
                return 1;
            }
        }
        return 0;
    }

    JSONObject commodity(long commodityId) {
        JSONArray items = seed.getJSONArray("commodities");
        for (int i = 0; items != null && i < items.size(); i++) {
            if (items.getJSONObject(i).getLongValue("commodityId") == commodityId) {
                return items.getJSONObject(i);
            }
        }
        return null;
    }

    JSONArray storeItems(Map<String, String> form) {
        List<JSONObject> found = new ArrayList<>();
        JSONArray items = seed.getJSONArray("commodities");
        for (int i = 0; items != null && i < items.size(); i++) {
            if (String.valueOf(items.getJSONObject(i).getIntValue("classify")).equals(form.get("classify"))) {
                found.add(items.getJSONObject(i));
            }
        }
        return page(found, form.get("offset"), form.get("count"));
    }

    /**
     * Buys an item with diamonds: time type 1 is the first offer (days, shellPrice), 3 the second
     * (days2, shellPrice2). 1 bought, 3 balance too low, 5 already owned for good, 6 not on sale.
     */
    long purchase(Account account, Account receiver, long commodityId, String timeType) {
        JSONObject item = commodity(commodityId);
        if (item == null) {
            return 6;
        }
        boolean second = "3".equals(timeType);
        long days = item.getLongValue(second ? "days2" : "days");
        long price = item.getLongValue(second ? "shellPrice2" : "shellPrice");
        if (days <= 0) {
            return 4;
        }
        Account owner = receiver != null ? receiver : account;
        List<JSONObject> mine = owned.computeIfAbsent(owner.profile.getLongValue("ssId"), k -> new ArrayList<>());
        JSONObject have = null;
        for (JSONObject each : mine) {
            if (each.getLongValue("commodityId") == commodityId) {
                have = each;
            }
        }
        if (have != null && have.getLongValue("days") >= 1000) {
            return 5;
        }
        if (account.profile.getLongValue("coin") < price) {
            return 3;
        }
        account.profile.put("coin", account.profile.getLongValue("coin") - price);
        long now = System.currentTimeMillis();
        if (have == null) {
            have = item.clone();
            have.put("wearState", 2);
            have.put("expireDate", now);
            mine.add(0, have);
        }
        have.put("buyDate", now);
        have.put("days", days);
        have.put("expireDate", Math.max(now, have.getLongValue("expireDate")) + days * DAY_MS);
        return 1;
    }

    /**
     * A gift from the store (time type in "param"): the giver pays, the item goes to the other
     * user's backpack. The reply's memo signs code, receiver, item, time type and the client's
     * timeStamp as the client's checkSum does, so the client can tell it is this order's answer.
     */
    JSONObject sendCommodity(Account giver, Map<String, String> form) throws Refusal {
        Account receiver = accounts.get(parseLong(form.get("toSsId"), -1));
        if (receiver == null) {
            throw new Refusal(NO_SUCH_USER);
        }
        long code = purchase(giver, receiver, parseLong(form.get("commodityId"), -1), form.get("param"));
        String signed = String.join("&", String.valueOf(code), form.get("toSsId"), form.get("commodityId"),
                form.get("param"), form.get("timeStamp"));
        JSONObject result = new JSONObject(new LinkedHashMap<>());
        result.put("code", code);
        try {
            byte[] md5 = java.security.MessageDigest.getInstance("MD5").digest(signed.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : md5) {
                hex.append(String.format("%02x", b));
            }
            result.put("memo", java.util.Base64.getEncoder().encodeToString(hex.toString().getBytes(StandardCharsets.UTF_8)));
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        return result;
    }

    /** The items bought, of one classify (when given), still valid or already expired. */
    JSONArray ownedItems(Account account, Map<String, String> form, boolean valid) {
        List<JSONObject> found = new ArrayList<>();
        long now = System.currentTimeMillis();
        for (JSONObject each : owned.getOrDefault(account.profile.getLongValue("ssId"), new ArrayList<>())) {
            String classify = form.get("classify");
            if ((classify == null || classify.equals(each.getString("classify")))
                    && (each.getLongValue("expireDate") > now) == valid) {
                found.add(each);
            }
        }
        return page(found, form.get("offset"), form.get("count"));
    }

    /** Wear (1) or take off (2) an item: one worn per classify. 1 done, 3 not owned or expired. */
    long wear(Account account, long commodityId, String wear) {
        List<JSONObject> mine = owned.getOrDefault(account.profile.getLongValue("ssId"), new ArrayList<>());
        JSONObject item = null;
        for (JSONObject each : mine) {
            if (each.getLongValue("commodityId") == commodityId) {
                item = each;
            }
        }
        if (item == null || item.getLongValue("expireDate") <= System.currentTimeMillis()) {
            return 3;
        }
        boolean on = "1".equals(wear);
        for (JSONObject each : mine) {
            if (on && each.getIntValue("classify") == item.getIntValue("classify")) {
                each.put("wearState", 2);
            }
        }
        item.put("wearState", on ? 1 : 2);
        if (item.getIntValue("classify") == 1) { // the avatar frame shows on the profile
            account.profile.put("headdressUrl", on ? item.getString("previewUrl") : "");
        }
        return 1;
    }

    long feedback(Account account, String content) {
        if (content == null || content.trim().isEmpty()) {
            return 0;
        }
        JSONObject entry = new JSONObject(new LinkedHashMap<>());
        entry.put("ssId", account.profile.getLongValue("ssId"));
        entry.put("content", content);
        feedback.add(entry);
        return 1;
    }

    /** Report types: 1 a user, 2 a room, others (comments, works) by their id. */
    long report(Account account, Map<String, String> form) {
        long target = parseLong(form.get("objectId"), -1);
        String type = form.get("type");
        boolean found = !"1".equals(type) || accounts.containsKey(target);
        JSONArray rooms = seed.getJSONArray("rooms");
        if ("2".equals(type)) {
            found = false;
            for (int i = 0; rooms != null && i < rooms.size(); i++) {
                found |= rooms.getJSONObject(i).getLongValue("crId") == target;
            }
        }
        if (!found) {
            return 0;
        }
        JSONObject entry = new JSONObject(new LinkedHashMap<>());
        entry.put("ssId", account.profile.getLongValue("ssId"));
        entry.put("type", type);
        entry.put("objectId", target);
        entry.put("content", form.get("description"));
        feedback.add(entry);
        return 1;
    }

    /** What users sent as feedback and reports (for checks by tests). */
    public synchronized List<JSONObject> feedbackReceived() {
        return new ArrayList<>(feedback);
    }

    long familyOf(Account account) {
        return account == null ? 0 : account.profile.getLongValue("familyRoomId");
    }

    /** An application waits for the room owner; one open application per user. */
    long applyToFamily(Account account, long roomId, String introduction) {
        boolean found = false;
        JSONArray rooms = seed.getJSONArray("rooms");
        for (int i = 0; rooms != null && i < rooms.size(); i++) {
            found |= rooms.getJSONObject(i).getLongValue("crId") == roomId;
        }
        if (!found) {
            return 0;
        }
        long ssId = account.profile.getLongValue("ssId");
        if (familyOf(account) > 0 || familyApplications.containsKey(ssId)) {
            return 3;
        }
        JSONObject application = new JSONObject(new LinkedHashMap<>());
        application.put("ssId", ssId);
        application.put("roomId", roomId);
        application.put("des", introduction);
        familyApplications.put(ssId, application);
        return 1;
    }

    /** The store items a user owns (for checks by tests). */
    public synchronized List<JSONObject> itemsOf(long ssId) {
        return new ArrayList<>(owned.getOrDefault(ssId, new ArrayList<>()));
    }

    /** Leaving also waits for the owner: the application is kept with "leave" set. */
    long applyToLeave(Account account, long roomId, String reason) {
        long ssId = account.profile.getLongValue("ssId");
        if (familyOf(account) != roomId || roomId <= 0) {
            return 0;
        }
        if (familyApplications.containsKey(ssId)) {
            return 3;
        }
        JSONObject application = new JSONObject(new LinkedHashMap<>());
        application.put("ssId", ssId);
        application.put("roomId", roomId);
        application.put("des", reason);
        application.put("leave", true);
        familyApplications.put(ssId, application);
        return 1;
    }

    /** The family applications waiting for an answer (for checks by tests). */
    public synchronized List<JSONObject> familyApplications() {
        return new ArrayList<>(familyApplications.values());
    }

    static String today() {
        return day(System.currentTimeMillis());
    }

    /** The UTC day ("yyyy-MM-dd") of a time. */
    static String day(long millis) {
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT);
        day.setTimeZone(TimeZone.getTimeZone("UTC"));
        return day.format(new java.util.Date(millis));
    }

    /** The seed's identity check of a user (its state and name), null where he has none. */
    JSONObject idAuth(long ssId) {
        return seed.getJSONArray("idAuths").stream().map(each -> (JSONObject) each).filter(each -> each.getLongValue("ssId") == ssId).findFirst().orElse(null);
    }

    /** The diamonds a user recharged (bills of type 66), summed by UTC day. */
    Map<String, Long> rechargedByDay(long ssId) {
        Map<String, Long> days = new HashMap<>();
        for (JSONObject bill : bills.getOrDefault(ssId, new ArrayList<>())) {
            if (bill.getIntValue("type") == 66) {
                days.merge(day(bill.getLongValue("date")), bill.getLongValue("amount"), Long::sum);
            }
        }
        return days;
    }

    /** The seed's daily tasks; the only one done here is the check-in ("task": "sign"). */
    JSONArray dailyTasks(Account account) {
        JSONArray tasks = new JSONArray();
        JSONArray seeded = seed.getJSONArray("dailyTasks");
        long ssId = account.profile.getLongValue("ssId");
        for (int i = 0; seeded != null && i < seeded.size(); i++) {
            JSONObject task = seeded.getJSONObject(i).clone();
            boolean done = "sign".equals(task.remove("task")) && today().equals(signedDay.get(ssId));
            task.put("state", today().equals(claimedDay.get(ssId + ":" + task.getLongValue("id"))) ? 2 : done ? 1 : 0);
            tasks.add(task);
        }
        return tasks;
    }

    long claimTask(Account account, long taskId) {
        for (Object each : dailyTasks(account)) {
            JSONObject task = (JSONObject) each;
            if (task.getLongValue("id") == taskId) {
                if (task.getIntValue("state") == 2) {
                    return 4;
                }
                if (task.getIntValue("state") == 0) {
                    return 3;
                }
                claimedDay.put(account.profile.getLongValue("ssId") + ":" + taskId, today());
                account.profile.put("coin", account.profile.getLongValue("coin") + task.getLongValue("num"));
                bill(account, 1024, task.getLongValue("num"));
                return 1;
            }
        }
        return 5;
    }

    /** The day's check-in: the seed's reward (diamonds) once a day, with a bill of type 1023. */
    JSONObject signIn(Account account) {
        String today = today();
        JSONObject result = new JSONObject(new LinkedHashMap<>());
        JSONArray rewards = new JSONArray();
        long ssId = account.profile.getLongValue("ssId");
        if (today.equals(signedDay.get(ssId))) {
            result.put("code", -2);
        } else {
            signedDay.put(ssId, today);
            JSONObject reward = seed.getJSONObject("signReward");
            account.profile.put("coin", account.profile.getLongValue("coin") + reward.getLongValue("coin"));
            bill(account, 1023, reward.getLongValue("coin"));
            rewards.add(reward);
            result.put("code", 1);
        }
        result.put("list", rewards);
        return result;
    }
}
