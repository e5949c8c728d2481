// Part of the backend stand-in (backend.LocalBackend), written for this project: the room games: picker, slot, greedy, ferris wheel, golden eggs, draw & guess, speak & guess, Ludo.
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The room games. The greedy game, the ferris wheel and the slot are one game here, the forest
 * hunting of the seed's "forestGame": from the first call of the game on, a clock runs its rounds
 * (betting, spinning, result, rest, for the seed's seconds) and tells each phase change to the
 * public chat room, where the three dialogs read it. A bet takes its chip's diamonds from the
 * user's balance; when betting ends the winning prize is drawn, at odds of one in its multiple, and
 * each bet on it pays the chip times the multiple. The greedy game's calls are under
 * /forest/hunting/, the ferris wheel's under /room/forest/hunting/ and a few of the former; where the
 * slot reads a path in another type than the greedy game, the path answers the greedy game's.
 * Draw & guess, speak & guess and Ludo match the user with the owner of the seeded room of the game.
 */
final class GameCalls implements LocalBackend.Area {
    static final Pattern HUNTING = Pattern.compile("^/api/loop/(room/)?forest/hunting/(.+)/jform$");
    static final int BETTING = 1, SPINNING = 2;
    /** A phase change's broadcasts, typeFlag and sysFlag: the slot's, the greedy game's, the ferris wheel's. */
    static final int[][] BROADCASTS = {{1017, 11}, {1018, 12}, {1019, 13}};
    /** The compensation task: "spend 5000 diamonds to get compensation diamonds", a tenth of the day's loss. */
    static final long COMPENSATION_SPEND = 5000;

    private final LocalBackend backend;
    private int status;
    private long phaseEnd;
    private long round;
    private final Map<Long, Map<Long, Long>> bets = new LinkedHashMap<>(); // ssId -> prizeId -> diamonds, this round
    private final List<JSONObject> rounds = new ArrayList<>(); // the finished rounds, newest first
    private final Map<Long, Long> lastChip = new HashMap<>(); // ssId -> the chip last bet
    private final Set<String> compensated = new HashSet<>(); // "ssId/day" of the compensations claimed
    private final Set<String> helped = new HashSet<>(); // "ssId/day" of the help diamonds claimed
    private final Map<Long, List<JSONObject>> awards = new HashMap<>(); // ssId -> the gifts the lucky bags held
    private final Set<String> eggTasksClaimed = new HashSet<>(); // "ssId/task/period" of the egg task rewards claimed
    private ScheduledExecutorService clock;

    GameCalls(LocalBackend backend) {
        this.backend = backend;
    }

    @Override
    public Object answer(String method, String path, Map<String, String> form) throws LocalBackend.Refusal {
        Matcher m = HUNTING.matcher(path);
        if (m.matches()) {
            return hunting(m.group(1) != null, m.group(2), form);
        }
        switch (path) {
            case "/api/loop/chat/get/new/user/consume/button/v2/jform": { // the room's game button shows from 1: the games set up
                JSONArray games = backend.seed.getJSONArray("games");
                return (long) (games == null ? 0 : games.size());
            }
            case "/api/loop/game/config/game/list/jform": // the room's game picker
                return games();
            case "/api/loop/chat/get/room/game/list/jform": // the 1v1 room's H5 games
                return h5Games();
            case "/api/loop/doodle/game/start/and/end/user/match/jform": // type 1 starts matching, 0 ends it
                return match(backend.user(form.get("loginKey")), form.get("type"), "doodle_game", "DoodleGame");
            case "/api/loop/speak/game/start/and/end/user/match/jform":
                return match(backend.user(form.get("loginKey")), form.get("type"), "speak_game", "SpeakGame");
            case "/api/loop/recommend/get/game/random/room/jform": // a draw & guess room to enter
                return gameRoom(backend.user(form.get("loginKey")), "doodle_game");
            case "/api/sheng/chat/flight/chess/room/jform": // a Ludo room to join
                return gameRoom(backend.user(form.get("loginKey")), "flight_chess");
            case "/api/sheng/chat/get/flight/chess/rooms/jform":
                return LocalBackend.page(ludoRooms(), form.get("offset"), form.get("count"));
            case "/api/loop/chat/doodle/recommend/room/jform": // the room the slot game opens in
                return recommendedRoom();
            case "/api/loop/lucky/gift/lottery/open/blind/my/box/jform": // the gift panel's lucky bag: golden eggs
                return openLuckyBags(backend.user(form.get("loginKey")), form);
            case "/api/loop/lucky/gift/lottery/get/cilck/lucky/gift/info/bag/jform": // what a lucky bag may hold
                return luckyBagInfo(LocalBackend.parseLong(form.get("luckyGiftId"), -1));
            case "/api/loop/hit/gold/egg/get/task/detail/jform": // the egg tasks: 1 daily, 2 weekly, 3 collection
                return eggTask(backend.user(form.get("loginKey")), (int) LocalBackend.parseLong(form.get("activityId"), 0));
            case "/api/loop/hit/gold/egg/save/task/reward/jform": // claims a task's reward
                return claimEggTask(backend.user(form.get("loginKey")), (int) LocalBackend.parseLong(form.get("activityId"), 0));
            default:
                return LocalBackend.NOT_SERVED;
        }
    }

    // ---------------------------------------------------------------- the game picker

    /** The seed's games (ChatRoomGameInfoDomain); an H5 game's page address is on this server's host. */
    JSONArray games() {
        JSONArray games = new JSONArray();
        JSONArray seeded = backend.seed.getJSONArray("games");
        for (int i = 0; seeded != null && i < seeded.size(); i++) {
            JSONObject game = seeded.getJSONObject(i).clone();
            if (game.getString("actionUrl").startsWith("/")) {
                game.put("actionUrl", backend.baseUrl + game.getString("actionUrl"));
            }
            games.add(game);
        }
        return games;
    }

    /** The H5 games (gameType 1) as the 1v1 room lists them (GamesDomin). */
    JSONArray h5Games() {
        JSONArray list = new JSONArray();
        for (Object each : games()) {
            JSONObject game = (JSONObject) each;
            if (game.getIntValue("gameType") == 1) {
                JSONObject h5 = new JSONObject(new LinkedHashMap<>());
                h5.put("gameId", game.getString("id"));
                h5.put("gameName", game.getString("gameName"));
                h5.put("h5Url", game.getString("actionUrl"));
                h5.put("icoUrl", game.getString("iconUrl"));
                h5.put("coverUrl", game.getString("iconUrl"));
                h5.put("isEnable", game.getIntValue("state") == 1);
                list.add(h5);
            }
        }
        return list;
    }

    // ---------------------------------------------------------------- the forest hunting game

    Object hunting(boolean room, String call, Map<String, String> form) throws LocalBackend.Refusal {
        if (call.equals("assistant/fund/day")) { // help diamonds come with a recharge of the day
            return assistantFund(backend.user(form.get("loginKey")));
        }
        if (room && call.equals("get/all/animal")) { // the ferris wheel's two group prizes
            return forest().getJSONArray("items");
        }
        LocalBackend.Account user = backend.user(form.get("loginKey"));
        startRounds();
        switch (call) {
            case "get/game/status": {
                JSONObject state = new JSONObject(new LinkedHashMap<>());
                state.put("status", status);
                state.put("endTime", Math.max(0, (phaseEnd - System.currentTimeMillis() + 999) / 1000));
                return state;
            }
            case "get/betting/config":
                return forest().getJSONArray("coins");
            case "get/all/animal": // the eight prizes
                return prizes(user);
            case "betting": // the greedy game's bet
            case "switch/V2": // the slot's
                return bet(user, LocalBackend.parseLong(form.get("animalId"), 0), LocalBackend.parseLong(form.get("bettingId"), 0));
            case "betting/v3": // the ferris wheel's bet; the greedy game reads its round result here
                return room ? bet(user, LocalBackend.parseLong(form.get("animalId"), 0), LocalBackend.parseLong(form.get("bettingId"), 0)) : result(user);
            case "get/game/result/V2": // the ferris wheel's round result; the greedy game's info, the slot's result
                if (room) {
                    return result(user);
                }
                JSONObject both = info(user);
                both.putAll(result(user));
                both.put("bettingCoin", lastChip.getOrDefault(id(user), 0L));
                return both;
            case "get/game/info": // the ferris wheel's info; the greedy game's last results (offset, count)
                return room ? info(user) : LocalBackend.page(resultIcons(), form.get("offset"), form.get("count"));
            case "get/round/result": // the greedy game's betting records; the ferris wheel's and the slot's last results
                return room ? records(user) : LocalBackend.page(resultIcons(), form.get("offset"), form.get("count"));
            case "get/resultV2":
            case "get/result":
                return records(user);
            case "get/betUser/info": // is the game running (the slot asks it before it opens)
                return status > 0;
            case "rank/day":
                return ranks(LocalBackend.DAY_MS);
            case "rank":
                return ranks(7 * LocalBackend.DAY_MS);
            case "get/record/day":
                return LocalBackend.page(dayRecords(user), form.get("offset"), form.get("count"));
            case "get/assistant/fund/day":
                return claim(user, assistantFund(user), "diamonds", helped);
            case "compensation/fund/day":
                return compensation(user);
            case "get/compensation/fund/day":
                return claim(user, compensation(user), "complementDiamonds", compensated);
            default:
                return LocalBackend.NOT_SERVED;
        }
    }

    JSONObject forest() {
        return backend.seed.getJSONObject("forestGame");
    }

    static long id(LocalBackend.Account user) {
        return user.profile.getLongValue("ssId");
    }

    /** The first call of the game starts the rounds; a clock then moves them on, until the server stops. */
    void startRounds() {
        if (clock != null) {
            return;
        }
        enter(BETTING);
        clock = Executors.newSingleThreadScheduledExecutor(task -> {
            Thread thread = new Thread(task, "forest-hunting-rounds");
            thread.setDaemon(true);
            return thread;
        });
        clock.scheduleWithFixedDelay(() -> {
            if (backend.executor.isShutdown()) {
                clock.shutdown();
                return;
            }
            synchronized (backend) {
                if (System.currentTimeMillis() >= phaseEnd) {
                    enter(status % 4 + 1);
                }
            }
        }, 100, 100, TimeUnit.MILLISECONDS);
    }

    /** Enters a phase: betting opens a round (the seeded players bet), spinning draws its result. */
    void enter(int next) {
        status = next;
        int seconds = forest().getJSONArray("seconds").getIntValue(next - 1);
        phaseEnd = System.currentTimeMillis() + seconds * 1000L;
        if (next == BETTING) {
            round++;
            bets.clear();
            JSONArray players = forest().getJSONArray("players");
            for (int i = 0; players != null && i < players.size(); i++) {
                JSONObject player = players.getJSONObject(i);
                LocalBackend.Account account = backend.accounts.get(player.getLongValue("ssId"));
                if (account != null) {
                    bet(account, player.getLongValue("animalId"), player.getLongValue("bettingId"));
                }
            }
        } else if (next == SPINNING) {
            settle();
        }
        for (int[] flags : BROADCASTS) {
            ChatRoomMessage message = ChatRoomMessageBuilder.createChatRoomTextMessage(backend.seed.getString("publicRoomId"), "");
            Map<String, Object> extension = new HashMap<>();
            extension.put("typeFlag", flags[0]);
            extension.put("app", 5);
            extension.put("sysFlag", flags[1]);
            extension.put("status", next);
            extension.put("second", seconds);
            message.setRemoteExtension(extension);
            Im.toRoom(0, message);
        }
    }

    /** A bet: 1 taken, 2 balance too low, 3 not betting now, 0 no such prize or chip. */
    int bet(LocalBackend.Account user, long prizeId, long chipId) {
        if (status != BETTING) {
            return 3;
        }
        JSONObject prize = find(forest().getJSONArray("prizes"), prizeId);
        JSONObject chip = find(forest().getJSONArray("coins"), chipId);
        if (prize == null || chip == null) {
            return 0;
        }
        long coin = chip.getLongValue("coin");
        if (user.profile.getLongValue("coin") < coin) {
            return 2;
        }
        user.profile.put("coin", user.profile.getLongValue("coin") - coin);
        user.profile.put("consumeTotalNum", user.profile.getLongValue("consumeTotalNum") + coin);
        bets.computeIfAbsent(id(user), k -> new LinkedHashMap<>()).merge(prizeId, coin, Long::sum);
        lastChip.put(id(user), coin);
        return 1;
    }

    static JSONObject find(JSONArray items, long id) {
        for (int i = 0; items != null && i < items.size(); i++) {
            if (items.getJSONObject(i).getLongValue("id") == id) {
                return items.getJSONObject(i);
            }
        }
        return null;
    }

    /** Betting ends: the prize is drawn (odds one in its multiple), the bets on it pay out, the round is kept. */
    void settle() {
        JSONArray prizes = forest().getJSONArray("prizes");
        double total = 0;
        for (int i = 0; i < prizes.size(); i++) {
            total += 1.0 / prizes.getJSONObject(i).getIntValue("multiply");
        }
        double draw = backend.random.nextDouble() * total;
        JSONObject won = prizes.getJSONObject(prizes.size() - 1);
        for (int i = 0; i < prizes.size(); i++) {
            draw -= 1.0 / prizes.getJSONObject(i).getIntValue("multiply");
            if (draw < 0) {
                won = prizes.getJSONObject(i);
                break;
            }
        }
        JSONObject done = new JSONObject(new LinkedHashMap<>());
        done.put("round", round);
        done.put("date", System.currentTimeMillis());
        done.put("prize", won);
        JSONObject wins = new JSONObject(new LinkedHashMap<>());
        for (Map.Entry<Long, Map<Long, Long>> each : bets.entrySet()) {
            long win = each.getValue().getOrDefault(won.getLongValue("id"), 0L) * won.getLongValue("multiply");
            wins.put(String.valueOf(each.getKey()), win);
            LocalBackend.Account account = backend.accounts.get(each.getKey());
            account.profile.put("coin", account.profile.getLongValue("coin") + win);
        }
        done.put("bets", new LinkedHashMap<>(bets));
        done.put("wins", wins);
        rounds.add(0, done);
    }

    /** The eight prizes (SlotGameConfigBean): the user's bet on each in this round; the most bet one is hot. */
    JSONObject prizes(LocalBackend.Account user) {
        JSONArray list = new JSONArray();
        Map<Long, Long> totals = new HashMap<>();
        for (Map<Long, Long> placed : bets.values()) {
            placed.forEach((prizeId, coin) -> totals.merge(prizeId, coin, Long::sum));
        }
        long most = totals.values().stream().mapToLong(Long::longValue).max().orElse(0);
        JSONArray prizes = forest().getJSONArray("prizes");
        for (int i = 0; i < prizes.size(); i++) {
            JSONObject prize = prizes.getJSONObject(i).clone();
            prize.put("totalBetCoin", bets.getOrDefault(id(user), new HashMap<>()).getOrDefault(prize.getLongValue("id"), 0L));
            prize.put("isHot", most > 0 && totals.getOrDefault(prize.getLongValue("id"), 0L) == most ? 1 : 0);
            list.add(prize);
        }
        JSONObject config = new JSONObject(new LinkedHashMap<>());
        config.put("configListBe", list);
        config.put("configListDraw", list);
        return config;
    }

    /** The user's game info (GameInfo): chip last bet, today's profit, this round's prizes bet on. */
    JSONObject info(LocalBackend.Account user) {
        Map<Long, Long> placed = bets.getOrDefault(id(user), new LinkedHashMap<>());
        long pool = 0;
        for (Map<Long, Long> each : bets.values()) {
            pool += each.values().stream().mapToLong(Long::longValue).sum();
        }
        JSONObject info = new JSONObject(new LinkedHashMap<>());
        info.put("nickname", user.profile.getString("nickname"));
        info.put("pool", pool);
        info.put("bettingCoin", lastChip.getOrDefault(id(user), 0L));
        info.put("theseqtoday", round);
        info.put("animalIds", new ArrayList<>(placed.keySet()));
        info.put("profit", profit(user, LocalBackend.DAY_MS));
        return info;
    }

    /** The user's result of the last drawn round (SlotResultBean), with its winners. */
    JSONObject result(LocalBackend.Account user) {
        JSONObject result = new JSONObject(new LinkedHashMap<>());
        if (rounds.isEmpty()) {
            return result;
        }
        JSONObject last = rounds.get(0);
        JSONObject prize = last.getJSONObject("prize");
        Map<Long, Long> placed = placed(last, id(user));
        result.put("currentRound", last.getLongValue("round"));
        result.put("configId", prize.getLongValue("id"));
        result.put("icon", prize.getString("icon"));
        result.put("iconV2", prize.getString("iconV2"));
        result.put("bettingCoin", placed.values().stream().mapToLong(Long::longValue).sum());
        result.put("result", last.getJSONObject("wins").getLongValue(String.valueOf(id(user))));
        result.put("status", status);
        JSONArray winners = new JSONArray();
        for (Map.Entry<String, Object> win : last.getJSONObject("wins").entrySet()) {
            LocalBackend.Account account = backend.accounts.get(Long.parseLong(win.getKey()));
            if ((Long) win.getValue() > 0) {
                JSONObject winner = new JSONObject(new LinkedHashMap<>());
                winner.put("ssId", id(account));
                winner.put("nickname", account.profile.getString("nickname"));
                winner.put("profilePath", account.profile.getString("profilePath"));
                winner.put("coinWin", win.getValue());
                winners.add(winner);
            }
        }
        winners.sort((a, b) -> Long.compare(((JSONObject) b).getLongValue("coinWin"), ((JSONObject) a).getLongValue("coinWin")));
        result.put("ranks", winners);
        return result;
    }

    @SuppressWarnings("unchecked")
    static Map<Long, Long> placed(JSONObject done, long ssId) {
        return ((Map<Long, Map<Long, Long>>) done.get("bets")).getOrDefault(ssId, new LinkedHashMap<>());
    }

    /** The winning prizes' icons, newest first. */
    List<String> resultIcons() {
        List<String> icons = new ArrayList<>();
        for (JSONObject done : rounds) {
            icons.add(done.getJSONObject("prize").getString("iconV2"));
        }
        return icons;
    }

    /** The user's betting records (HuntingResultExhibitionModel): each round bet in, its bets and win. */
    JSONArray records(LocalBackend.Account user) {
        JSONArray records = new JSONArray();
        JSONArray prizes = forest().getJSONArray("prizes");
        for (JSONObject done : rounds) {
            Map<Long, Long> placed = placed(done, id(user));
            if (placed.isEmpty()) {
                continue;
            }
            JSONArray betList = new JSONArray();
            long bet = 0;
            for (Map.Entry<Long, Long> each : placed.entrySet()) {
                JSONObject prize = find(prizes, each.getKey());
                JSONObject row = new JSONObject(new LinkedHashMap<>());
                row.put("icon", prize.getString("icon"));
                row.put("iconV2", prize.getString("iconV2"));
                row.put("bettingId", each.getKey());
                row.put("bettingNum", 1);
                row.put("bettingCoin", String.valueOf(each.getValue()));
                betList.add(row);
                bet += each.getValue();
            }
            long win = done.getJSONObject("wins").getLongValue(String.valueOf(id(user)));
            JSONObject prize = done.getJSONObject("prize");
            JSONObject record = new JSONObject(new LinkedHashMap<>());
            record.put("roundId", done.getLongValue("round"));
            record.put("addDate", done.getLongValue("date"));
            record.put("ssId", id(user));
            record.put("configId", prize.getIntValue("id"));
            record.put("configIcon", prize.getString("icon"));
            record.put("configIconV2", prize.getString("iconV2"));
            record.put("result", win);
            record.put("resultV2", win);
            record.put("pool", bet);
            record.put("profitLoss", win - bet);
            record.put("betList", betList);
            records.add(record);
        }
        return records;
    }

    /** The user's rounds (RecordBean): the winning prize and what the round brought, won less bet. */
    List<JSONObject> dayRecords(LocalBackend.Account user) {
        List<JSONObject> list = new ArrayList<>();
        for (Object each : records(user)) {
            JSONObject record = (JSONObject) each;
            JSONObject row = new JSONObject(new LinkedHashMap<>());
            row.put("icon", record.getString("configIconV2"));
            row.put("result", record.getLongValue("profitLoss"));
            list.add(row);
        }
        return list;
    }

    /** What the user won less what they bet, in the rounds of the last span. */
    long profit(LocalBackend.Account user, long span) {
        long profit = 0;
        for (JSONObject done : rounds) {
            if (done.getLongValue("date") > System.currentTimeMillis() - span) {
                profit += done.getJSONObject("wins").getLongValue(String.valueOf(id(user)))
                        - placed(done, id(user)).values().stream().mapToLong(Long::longValue).sum();
            }
        }
        return profit;
    }

    /** The players of the last span's rounds (RankBean) by what they won, the most first. */
    JSONArray ranks(long span) {
        Map<Long, Long> won = new LinkedHashMap<>();
        for (JSONObject done : rounds) {
            if (done.getLongValue("date") > System.currentTimeMillis() - span) {
                for (Map.Entry<String, Object> win : done.getJSONObject("wins").entrySet()) {
                    won.merge(Long.parseLong(win.getKey()), (Long) win.getValue(), Long::sum);
                }
            }
        }
        JSONArray ranks = new JSONArray();
        won.entrySet().stream().sorted((a, b) -> Long.compare(b.getValue(), a.getValue())).forEach(each -> {
            LocalBackend.Account account = backend.accounts.get(each.getKey());
            JSONObject rank = new JSONObject(new LinkedHashMap<>());
            rank.put("ssId", each.getKey());
            rank.put("nickname", account.profile.getString("nickname"));
            rank.put("profilePath", account.profile.getString("profilePath"));
            rank.put("totalResult", each.getValue());
            ranks.add(rank);
        });
        return ranks;
    }

    /** Today's compensation (ForestHuntingResultModel): 1 to claim after 5000 diamonds bet at a loss, 2 claimed. */
    JSONObject compensation(LocalBackend.Account user) {
        long bet = 0;
        for (JSONObject done : rounds) {
            if (done.getLongValue("date") > System.currentTimeMillis() - LocalBackend.DAY_MS) {
                bet += placed(done, id(user)).values().stream().mapToLong(Long::longValue).sum();
            }
        }
        long loss = -profit(user, LocalBackend.DAY_MS);
        JSONObject state = new JSONObject(new LinkedHashMap<>());
        boolean claimed = compensated.contains(id(user) + "/" + LocalBackend.today());
        state.put("acState", claimed ? 2 : bet >= COMPENSATION_SPEND && loss > 0 ? 1 : 0);
        state.put("complementDiamonds", claimed || loss <= 0 ? 0 : loss / 10);
        state.put("complementText", "Spend 5000 diamonds today to get a tenth of the loss back");
        return state;
    }

    /** Pays today's diamonds of a state (compensation or help) once: 1 paid, 0 nothing to claim. */
    long claim(LocalBackend.Account user, JSONObject state, String amount, Set<String> claimed) {
        if (state.getIntValue("acState") != 1 || state.getLongValue(amount) <= 0) {
            return 0;
        }
        user.profile.put("coin", user.profile.getLongValue("coin") + state.getLongValue(amount));
        claimed.add(id(user) + "/" + LocalBackend.today());
        return 1;
    }

    /** Today's help diamonds (ForestHuntingAssistantFund): 1 to claim after a recharge (bill type 66) today, 2 claimed. */
    JSONObject assistantFund(LocalBackend.Account user) {
        boolean recharged = backend.rechargedByDay(id(user)).containsKey(LocalBackend.today());
        boolean claimed = helped.contains(id(user) + "/" + LocalBackend.today());
        JSONObject fund = new JSONObject(new LinkedHashMap<>());
        fund.put("acState", claimed ? 2 : recharged ? 1 : 0);
        fund.put("diamonds", claimed || !recharged ? 0 : backend.seed.getLongValue("helpDiamonds"));
        fund.put("text", "Recharge today to get help diamonds");
        return fund;
    }

    // ---------------------------------------------------------------- draw & guess, speak & guess, Ludo, the slot's room

    /** The seeded room of a game (showType; flight_chess: a room with a Ludo state). */
    JSONObject roomOf(String showType) {
        for (JSONObject room : backend.rooms().values()) {
            if (showType.equals(room.getString("showType")) || showType.equals("flight_chess") && room.getLongValue("flightChessStatus") > 0) {
                return room;
            }
        }
        return null;
    }

    /** Matching starts (type 1): the owner of the game's room is matched and invites the user into it. */
    int match(LocalBackend.Account user, String type, String showType, String attach) {
        JSONObject room = roomOf(showType);
        if (!"1".equals(type)) {
            return 1;
        }
        if (room == null) {
            return 0;
        }
        JSONObject invite = new JSONObject(new LinkedHashMap<>());
        invite.put("attach", attach);
        invite.put("crId", room.getLongValue("crId"));
        Im.notify(room.getLongValue("ssId"), id(user), invite.toJSONString());
        return 1;
    }

    Object gameRoom(LocalBackend.Account user, String showType) throws LocalBackend.Refusal {
        JSONObject room = roomOf(showType);
        return room == null ? null : backend.roomFor(user, room.getLongValue("crId"));
    }

    List<JSONObject> ludoRooms() {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject room : backend.rooms().values()) {
            if (room.getLongValue("flightChessStatus") > 0) {
                JSONObject row = new JSONObject(new LinkedHashMap<>());
                for (String key : new String[] {"crId", "flightChessStatus", "onlineNum", "roomImage", "roomTitle"}) {
                    row.put(key, room.get(key));
                }
                list.add(row);
            }
        }
        return list;
    }

    /** The busiest room open to all (not locked, not full). */
    long recommendedRoom() {
        JSONObject best = null;
        for (JSONObject room : backend.rooms().values()) {
            boolean open = room.getIntValue("isPrivateRoom") != 1 && room.getIntValue("onlineNum") < room.getIntValue("personalRoomMaxNum");
            if (open && (best == null || room.getIntValue("onlineNum") > best.getIntValue("onlineNum"))) {
                best = room;
            }
        }
        return best == null ? 0 : best.getLongValue("crId");
    }

    // ---------------------------------------------------------------- golden eggs

    /**
     * Opens boxNum lucky bags (the gift's price each): each holds one of the other seeded gifts,
     * drawn at odds of one in its price. code 1 opened, 2 balance too low, 0 no such lucky bag;
     * giftMemo signs the gift, room, timeStamp and code the way the client checks it.
     */
    JSONObject openLuckyBags(LocalBackend.Account user, Map<String, String> form) {
        JSONArray gifts = backend.seed.getJSONArray("gifts");
        JSONObject bag = null;
        List<JSONObject> prizes = new ArrayList<>();
        double total = 0;
        for (int i = 0; i < gifts.size(); i++) {
            JSONObject gift = gifts.getJSONObject(i);
            if (gift.getLongValue("giftId") == LocalBackend.parseLong(form.get("luckyGiftId"), -1) && "luckyBag".equals(gift.getString("giftFlag"))) {
                bag = gift;
            } else if (!"luckyBag".equals(gift.getString("giftFlag"))) {
                prizes.add(gift);
                total += 1.0 / gift.getLongValue("price");
            }
        }
        long count = LocalBackend.parseLong(form.get("boxNum"), 0);
        int code = bag == null || count <= 0 ? 0 : user.profile.getLongValue("coin") < bag.getLongValue("price") * count ? 2 : 1;
        JSONArray list = new JSONArray();
        if (code == 1) {
            user.profile.put("coin", user.profile.getLongValue("coin") - bag.getLongValue("price") * count);
            for (long n = 0; n < count; n++) {
                double draw = backend.random.nextDouble() * total;
                JSONObject won = prizes.get(prizes.size() - 1);
                for (JSONObject gift : prizes) {
                    draw -= 1.0 / gift.getLongValue("price");
                    if (draw < 0) {
                        won = gift;
                        break;
                    }
                }
                JSONObject award = new JSONObject(new LinkedHashMap<>());
                award.put("giftId", won.getLongValue("giftId"));
                award.put("giftName", won.getString("giftName"));
                award.put("giftNum", 1);
                award.put("giftPrice", won.getLongValue("price"));
                award.put("giftUrl", won.getString("url"));
                award.put("giftUrl2", won.getString("url2"));
                award.put("giftUrl3", won.getString("url3"));
                award.put("addDate", System.currentTimeMillis());
                list.add(award);
            }
        }
        JSONObject result = new JSONObject(new LinkedHashMap<>());
        result.put("code", code);
        result.put("giftMemo", LocalBackend.checkSum(form.get("luckyGiftId"), form.get("roomId"), form.get("timeStamp"), String.valueOf(code)));
        result.put("list", list);
        awards.computeIfAbsent(id(user), k -> new ArrayList<>()).addAll(list.toJavaList(JSONObject.class));
        return result;
    }

    /** A lucky bag's info (SSLuckyGiftBoxModel): the images of the gifts it may hold. */
    JSONObject luckyBagInfo(long giftId) {
        JSONObject info = new JSONObject(new LinkedHashMap<>());
        JSONArray images = new JSONArray();
        JSONArray gifts = backend.seed.getJSONArray("gifts");
        for (int i = 0; i < gifts.size(); i++) {
            JSONObject gift = gifts.getJSONObject(i);
            if (gift.getLongValue("giftId") == giftId) {
                info.put("showContent", gift.getString("description"));
            } else if (!"luckyBag".equals(gift.getString("giftFlag"))) {
                images.add(gift.getString("url"));
            }
        }
        info.put("list", images);
        return info;
    }

    /** The period a task counts in: today, this week, or all time for the collection. */
    static String period(int task) {
        return task == 1 ? LocalBackend.today() : task == 2 ? String.valueOf(System.currentTimeMillis() / (7 * LocalBackend.DAY_MS)) : "all";
    }

    /**
     * An egg task (SSHitEggTaskBean) from the seed's "eggTasks": the daily and weekly ones count
     * the task gift drawn from lucky bags in their period, the collection every other gift drawn;
     * status 0 not done, 1 to claim, 2 claimed.
     */
    JSONObject eggTask(LocalBackend.Account user, int task) {
        JSONObject seeded = backend.seed.getJSONObject("eggTasks").getJSONObject(String.valueOf(task));
        if (seeded == null) {
            return null;
        }
        long since = task == 1 ? System.currentTimeMillis() - LocalBackend.DAY_MS : task == 2 ? System.currentTimeMillis() - 7 * LocalBackend.DAY_MS : 0;
        Map<Long, Integer> drawn = new HashMap<>();
        for (JSONObject award : awards.getOrDefault(id(user), new ArrayList<>())) {
            if (award.getLongValue("addDate") > since) {
                drawn.merge(award.getLongValue("giftId"), 1, Integer::sum);
            }
        }
        JSONObject bean = seeded.clone();
        JSONArray list = new JSONArray();
        boolean done = true;
        JSONArray gifts = backend.seed.getJSONArray("gifts");
        for (int i = 0; i < gifts.size(); i++) {
            JSONObject gift = gifts.getJSONObject(i);
            boolean counted = task == 3 ? !"luckyBag".equals(gift.getString("giftFlag")) : gift.getLongValue("giftId") == seeded.getLongValue("taskGiftId");
            if (counted) {
                int num = drawn.getOrDefault(gift.getLongValue("giftId"), 0);
                int total = task == 3 ? 1 : seeded.getIntValue("total");
                JSONObject item = new JSONObject(new LinkedHashMap<>());
                item.put("giftId", gift.getLongValue("giftId"));
                item.put("taskGiftName", gift.getString("giftName"));
                item.put("taskGiftUrl", gift.getString("url"));
                item.put("num", num);
                item.put("total", total);
                item.put("smash", drawn.values().stream().mapToInt(Integer::intValue).sum());
                item.put("status", num >= total ? 1 : 0);
                list.add(item);
                done &= num >= total;
            }
        }
        boolean claimed = eggTasksClaimed.contains(id(user) + "/" + task + "/" + period(task));
        bean.put("list", list);
        bean.put("status", claimed ? 2 : done ? 1 : 0);
        if (task != 3) {
            list.getJSONObject(0).put("status", bean.getIntValue("status"));
        }
        return bean;
    }

    /** Claims a done egg task: its reward (diamonds) goes to the balance. 1 claimed, 3 claimed before, 0 not done. */
    long claimEggTask(LocalBackend.Account user, int task) {
        JSONObject state = eggTask(user, task);
        if (state == null || state.getIntValue("status") == 0) {
            return 0;
        }
        if (!eggTasksClaimed.add(id(user) + "/" + task + "/" + period(task))) {
            return 3;
        }
        user.profile.put("coin", user.profile.getLongValue("coin") + state.getLongValue("reward"));
        return 1;
    }
}
