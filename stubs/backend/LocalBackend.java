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
    static final String BAD_CODE = "4000122";
    static final String EMAIL_REGISTERED = "4000124";
    static final String EMAIL_BAD_CODE = "4000125";
    static final String EMAIL_CODE_EXPIRED = "4000126";
    static final String LOGIN_KEY_EXPIRED = "4010000";

    private static final long CODE_LIFETIME_MS = 10 * 60 * 1000L;
    private static final Pattern EMAIL = Pattern.compile("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$");
    private static final Pattern EDIT_PROFILE = Pattern.compile("^/api/loop/account/edit5/([^/]*)/jform$");
    private static final Pattern USER_INFO = Pattern.compile("^/api/loop/account/info2/([^/]*)/jform$");
    private static final Pattern HEART_BEAT = Pattern.compile("^/api/loop/account/heart/beat/([^/]*)/jform$");
    private static final Pattern LOGOUT = Pattern.compile("^/api/loop/login/logout/([^/]*)/jform$");

    private final HttpServer server;
    private final ExecutorService executor;
    private final String baseUrl;
    private final JSONObject seed;
    private final SecureRandom random = new SecureRandom();

    private final Map<Long, Account> accounts = new LinkedHashMap<>();
    private final Map<String, Account> byLoginKey = new HashMap<>();
    private final Map<String, long[]> emailCodes = new HashMap<>(); // e-mail -> {code, sent at}
    private final Set<String> signatures = new HashSet<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final Map<String, String> fileTypes = new HashMap<>();
    private long nextSsId;

    /** One user: the public profile (UserDomain properties) and what only the server knows. */
    static class Account {
        JSONObject profile;
        String email;
        String password;
        String thirdPartyKey;
        String loginKey;
    }

    /** A refused call: answered with an HTTP error status and the client's error code. */
    static class Refusal extends Exception {
        final String code;

        Refusal(String code) {
            super(code);
            this.code = code;
        }
    }

    private LocalBackend(int port) throws IOException {
        seed = loadSeed();
        nextSsId = seed.getLongValue("nextSsId");
        JSONArray users = seed.getJSONArray("users");
        for (int i = 0; users != null && i < users.size(); i++) {
            JSONObject user = (JSONObject) users.getJSONObject(i).clone();
            Account account = new Account();
            account.email = normalEmail((String) user.remove("email"));
            account.password = (String) user.remove("password");
            account.profile = user;
            accounts.put(user.getLongValue("ssId"), account);
            nextSsId = Math.max(nextSsId, user.getLongValue("ssId") + 1);
        }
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

    private static JSONObject loadSeed() throws IOException {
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

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String method = exchange.getRequestMethod();
            String path = exchange.getRequestURI().getPath();
            byte[] body = exchange.getRequestBody().readAllBytes();
            if (path.startsWith("/pic/") || path.startsWith("/audio/") || path.startsWith("/video/")) {
                handleFile(exchange, method, path, body);
                return;
            }
            Map<String, String> form = parseForm(exchange.getRequestURI().getRawQuery());
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            if (type == null || type.startsWith("application/x-www-form-urlencoded")) {
                form.putAll(parseForm(new String(body, StandardCharsets.UTF_8)));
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

    private void sendEnvelope(HttpExchange exchange, int status, String result, Object content) throws IOException {
        Map<String, Object> envelope = new LinkedHashMap<>();
        envelope.put("result", result);
        envelope.put("content", content);
        byte[] bytes = JSON.toJSONString(envelope, SerializerFeature.WriteMapNullValue).getBytes(StandardCharsets.UTF_8);
        send(exchange, status, "application/json;charset=utf-8", bytes);
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
    }

    /** YYSCOSClient PUTs a file with the sign call's signStr as Authorization; GET serves it back. */
    private void handleFile(HttpExchange exchange, String method, String path, byte[] body) throws IOException {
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

    private static Map<String, String> parseForm(String text) {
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

    private Object answer(String method, String path, Map<String, String> form) throws Refusal {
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
            case "/api/loop/advert/get/advert/screen": // S1 no ad unless the seed has one
                return seed.get("advert");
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
            case "/api/loop/account/send/email/jform": // R2
                return sendEmailCode(form.get("email"));
            case "/api/loop/account/check/email/code/jform": // R3
                return codeMatches(form.get("email"), form.get("code"));
            case "/api/loop/account/register/email/jform": // R4
                return register(form);
            case "/api/loop/account/forget/password/jform": // R5
                return resetPassword(form);
            case "/api/loop/graphic/get/unread/num/jform": { // M1
                JSONObject unread = new JSONObject();
                unread.put("unreadNum", 0);
                unread.put("unreadNumYy", 0);
                return unread;
            }
            case "/api/loop/greet/get/greet/info/jform": // M2 no greetings are stored
                return new JSONArray();
            case "/api/loop/chat/get/room/version/json": // M3 (GET), parsed as a float
                return seed.getString("roomVersion");
            case "/api/loop/message/get/system/message/list/jform": // M5
                return systemMessages(form.get("publishDate"));
            case "/api/loop/greet/unread/greetings/count/jform": // M6
                return 0;
            case "/api/loop/greet/unread/companion/assistant/count/jform": // M7
                return 0L;
            case "/api/loop/chat/get/toutiao/room/id/jform": // M8 the public NIM chat room
                return seed.getLongValue("publicRoomId");
            case "/api/loop/chat/get/user/room/jform": // M9 no room invite
                return null;
            case "/api/loop/chat/get/total/top/week/jform": // M10
                return topWeek();
            case "/api/loop/show/get/banner/list/jform": // M11
                return banners(form.get("type"));
            case "/api/loop/gift/get/gift/wall/jform": // gift wall of TabHomeRoomFragment: a list
                return new JSONArray();
            case "/api/loop/integral/sign/display/integral/jform": // M12 null: no sign-in panel
            case "/api/loop/activity/getSignActivity/v4/jform": // M13
                return null;
            case "/api/loop/gift/getcoin/jform": // M15
                return money(user(form.get("loginKey")));
            case "/api/loop/badge/user/list/v3/jform": // M16
                return new JSONArray();
            case "/api/loop/integral/task/complete/jform": // checkUserEligible after 30 min online
                return true;
            default:
                break;
        }
        if ((m = EDIT_PROFILE.matcher(path)).matches()) { // R6, %s = loginKey
            return editProfile(user(m.group(1)), form);
        }
        if ((m = USER_INFO.matcher(path)).matches()) { // M14, %s = ssId
            Account account = accounts.get(parseLong(m.group(1), -1));
            if (account == null) {
                throw new Refusal(NO_SUCH_USER);
            }
            return account.profile;
        }
        if (HEART_BEAT.matcher(path).matches()) { // M4, %s = ssId
            return true;
        }
        if ((m = LOGOUT.matcher(path)).matches()) { // L4, %s = loginKey
            Account account = byLoginKey.remove(m.group(1));
            if (account != null) {
                account.loginKey = null;
            }
            return 1L;
        }
        // Every call not placed above gets ok with null content, so screens whose calls this
        // stand-in does not serve still get a reply they can parse.
        System.out.println("[backend] not served, answered null: " + method + " " + path);
        return null;
    }

    // ---------------------------------------------------------------- accounts

    private Account findByName(String name) {
        if (name == null) {
            return null;
        }
        for (Account account : accounts.values()) {
            if (name.equals(account.profile.getString("username")) || name.equals(account.profile.getString("ssId"))) {
                return account;
            }
        }
        return findByEmail(name);
    }

    private Account findByEmail(String email) {
        String wanted = normalEmail(email);
        for (Account account : accounts.values()) {
            if (wanted != null && wanted.equals(account.email)) {
                return account;
            }
        }
        return null;
    }

    private static String normalEmail(String email) {
        return email == null ? null : email.replace(" ", "").toLowerCase(Locale.ROOT);
    }

    private Account user(String loginKey) throws Refusal {
        Account account = loginKey == null ? null : byLoginKey.get(loginKey);
        if (account == null) {
            throw new Refusal(LOGIN_KEY_EXPIRED);
        }
        return account;
    }

    private JSONObject login(Account account, String name, String password) throws Refusal {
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
    private JSONObject session(Account account) throws Refusal {
        if (account.profile.getIntValue("frozen") == 1) {
            throw new Refusal(FROZEN);
        }
        if (account.loginKey == null) {
            account.loginKey = UUID.randomUUID().toString().replace("-", "");
            byLoginKey.put(account.loginKey, account);
        }
        JSONObject user = (JSONObject) account.profile.clone();
        user.put("loginKey", account.loginKey);
        user.put("accId", "lp" + account.profile.getLongValue("ssId"));
        user.put("token", UUID.randomUUID().toString().replace("-", ""));
        return user;
    }

    private Account newAccount() {
        Account account = new Account();
        long ssId = nextSsId++;
        account.profile = new JSONObject(new LinkedHashMap<>());
        account.profile.put("ssId", ssId);
        account.profile.put("username", String.valueOf(ssId));
        account.profile.put("nickname", "");
        account.profile.put("profilePath", "");
        account.profile.put("sex", 0);
        account.profile.put("infoComplete", 0);
        account.profile.put("coin", 0);
        accounts.put(ssId, account);
        return account;
    }

    private JSONObject thirdPartyLogin(Map<String, String> form) throws Refusal {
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

    private long sendEmailCode(String email) {
        String address = normalEmail(email);
        if (address == null || !EMAIL.matcher(address).matches()) {
            return 0L; // the client shows "failed" for anything but 1
        }
        long code = 100000 + random.nextInt(900000);
        emailCodes.put(address, new long[] {code, System.currentTimeMillis()});
        System.out.println("[backend] e-mail code for " + address + ": " + code);
        return 1L;
    }

    /** The code last sent to the address, or null when none was sent or it has expired. */
    private String liveCode(String email) {
        long[] sent = emailCodes.get(normalEmail(email));
        if (sent == null || System.currentTimeMillis() - sent[1] > CODE_LIFETIME_MS) {
            return null;
        }
        return String.valueOf(sent[0]);
    }

    private boolean codeMatches(String email, String code) {
        String live = liveCode(email);
        return live != null && live.equals(code);
    }

    private long register(Map<String, String> form) throws Refusal {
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

    private boolean resetPassword(Map<String, String> form) throws Refusal {
        String email = normalEmail(form.get("mobile"));
        Account account = findByEmail(email);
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

    // ---------------------------------------------------------------- profile

    private JSONObject editProfile(Account account, Map<String, String> form) throws Refusal {
        JSONObject profile = account.profile;
        String nickname = form.get("nickname");
        if (nickname != null) {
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
                profile.put(key, form.get(key));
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
        }
        profile.put("infoComplete", 1);
        return profile;
    }

    /** The profile form sends y-M-d (e.g. 2000-1-1); UserDomain holds milliseconds. */
    private static Long parseBirthday(String text) {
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

    private static long parseLong(String text, long fallback) {
        try {
            return Long.parseLong(text.trim());
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    private JSONObject money(Account account) {
        JSONObject profile = account.profile;
        JSONObject money = new JSONObject(new LinkedHashMap<>());
        money.put("ssId", profile.getLongValue("ssId"));
        money.put("coin", profile.getLongValue("coin"));
        money.put("accountBalance", profile.getDoubleValue("accountBalance"));
        money.put("charmNum", profile.getDoubleValue("charmNum"));
        money.put("integralNum", profile.getLongValue("integralNum"));
        return money;
    }

    // ---------------------------------------------------------------- home screen

    private JSONObject sign() {
        String signature = UUID.randomUUID().toString().replace("-", "");
        signatures.add(signature);
        JSONObject sign = new JSONObject(new LinkedHashMap<>());
        sign.put("signStr", signature);
        sign.put("cosPath", baseUrl);
        sign.put("expired", 3600);
        return sign;
    }

    /** Tag 1 ("hot") lists every room, busiest first; another tag its own rooms; offset/count page them. */
    private JSONArray rooms(Map<String, String> form) {
        long tagId = parseLong(form.getOrDefault("roomTagId", "1"), 1);
        List<JSONObject> found = new ArrayList<>();
        JSONArray rooms = seed.getJSONArray("rooms");
        for (int i = 0; rooms != null && i < rooms.size(); i++) {
            JSONObject room = rooms.getJSONObject(i);
            if (tagId == 1 || room.getLongValue("roomTagId") == tagId) {
                found.add(room);
            }
        }
        if (tagId == 1) {
            found.sort((a, b) -> Integer.compare(b.getIntValue("onlineNum"), a.getIntValue("onlineNum")));
        }
        int offset = (int) Math.max(0, parseLong(form.getOrDefault("offset", "0"), 0));
        int count = (int) Math.max(0, parseLong(form.getOrDefault("count", "20"), 20));
        JSONArray page = new JSONArray();
        for (int i = offset; i < found.size() && i < offset + count; i++) {
            page.add(found.get(i));
        }
        return page;
    }

    private JSONArray banners(String type) {
        JSONArray found = new JSONArray();
        JSONArray banners = seed.getJSONArray("banners");
        for (int i = 0; banners != null && i < banners.size(); i++) {
            JSONObject banner = banners.getJSONObject(i);
            if (String.valueOf(banner.getLongValue("type")).equals(type) && banner.getIntValue("state") == 1) {
                found.add(banner);
            }
        }
        return found;
    }

    private JSONArray systemMessages(String since) {
        long after = parseLong(since == null ? "0" : since, 0);
        JSONArray found = new JSONArray();
        JSONArray messages = seed.getJSONArray("systemMessages");
        for (int i = 0; messages != null && i < messages.size(); i++) {
            if (messages.getJSONObject(i).getLongValue("publishDate") > after) {
                found.add(messages.getJSONObject(i));
            }
        }
        return found;
    }

    /** The week's rankings: users by what they spent (wealth) and by what they received (charm). */
    private JSONObject topWeek() {
        JSONObject top = new JSONObject(new LinkedHashMap<>());
        top.put("wealthWeekTop", ranking("consumeTotalNum"));
        top.put("charmWeekTop", ranking("charmNum"));
        return top;
    }

    private JSONArray ranking(String key) {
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
            for (String field : new String[] {"ssId", "nickname", "profilePath", "sex", "vip"}) {
                entry.put(field, profile.getString(field));
            }
            entry.put("sumPrice", String.valueOf(profile.getLongValue(key)));
            list.add(entry);
        }
        return list;
    }
}
