/*
 * Declares the client's flight chess operations: URL constants and asynchronous methods. Each URL
 * constant is built by appending a fixed path to ApiConfig.BASE_URL. Interface fields are
 * implicitly public static final, so every URL is fixed once the interface is initialized. Each
 * method returns void and hands its result to the DataCallback it receives. The callback's type
 * parameter gives the payload: an Integer, Long, domain object or list. The interface does not
 * show which URL a given method uses.
 */
package app.api;

import com.alvorix.domain.ChatRoomInfoDomain;
import com.alvorix.domain.SSChatRoomInfo;
import com.alvorix.domain.ludoplus.FlightChessChatGameInfo;

import app.callback.DataCallback;
import app.api2.ApiConfig;

import java.util.List;

/**
 * 飞行棋接口封装
 */
public interface FlightChessApi {

    // Base URL配置
    String baseUrl = ApiConfig.BASE_URL;

    // 房间/版本/配置/对局
    String roomGameInfoVersionUrl = baseUrl + "/api/sheng/flight/chess/v2/room/game/info/version/jform";
    /**
     * Every path here ends in /jform, and all but the two chat-room paths sit under
     * /api/sheng/flight/chess/v2.
     */
    String gameInfoUrl            = baseUrl + "/api/sheng/flight/chess/v2/game/info/jform";
    String configListUrl          = baseUrl + "/api/sheng/flight/chess/v2/config/list/jform";
    String createGameUrl          = baseUrl + "/api/sheng/flight/chess/v2/create/game/jform";
    String joinGameUrl            = baseUrl + "/api/sheng/flight/chess/v2/join/game/jform";
    String noticeWhoQuitUrl       = baseUrl + "/api/sheng/flight/chess/v2/notice/who/quit/jform";
    String quitGameUrl            = baseUrl + "/api/sheng/flight/chess/v2/quit/game/jform";
    String startGameUrl           = baseUrl + "/api/sheng/flight/chess/v2/start/game/jform";
    String connectAgainUrl        = baseUrl + "/api/sheng/flight/chess/v2/connect/again/jform";

    // 掷骰/移动/回合
    String rollDiceUrl            = baseUrl + "/api/sheng/flight/chess/v2/roll/the/dice/jform";
    /**
     * The automatic and manual move endpoints differ only by the trailing /auto segment, as the
     * two prop endpoints below do.
     */
    String moveChessAutoUrl       = baseUrl + "/api/sheng/flight/chess/v2/move/the/chess/auto/jform";
    String moveChessUrl           = baseUrl + "/api/sheng/flight/chess/v2/move/the/chess/jform";
    String endRoundOfflineUrl     = baseUrl + "/api/sheng/flight/chess/v2/end/the/round/offline/jform";

    // 道具/聊天室/结算
    String usePropUrl             = baseUrl + "/api/sheng/flight/chess/v2/use/prop/jform";
    String usePropAutoUrl         = baseUrl + "/api/sheng/flight/chess/v2/use/prop/auto/jform";
    /**
     * These two chat-room paths live under /api/sheng/chat instead of the versioned game prefix.
     */
    String chatRoomUrl            = baseUrl + "/api/sheng/chat/flight/chess/room/jform";
    String getChatRoomsUrl        = baseUrl + "/api/sheng/chat/get/flight/chess/rooms/jform";
    String gameRankUrl            = baseUrl + "/api/sheng/flight/chess/v2/game/rank/jform";
    String endGameUrl             = baseUrl + "/api/sheng/flight/chess/v2/end/game/jform";

    // 房间/版本
    void queryRoomVersion(long roomId, DataCallback<Integer> callback);

    // 房间配置
    void getConfigList(long type, int busiStep, long parentId, DataCallback<Integer> callback);

    // 房间操作
    void createGame(String platform, DataCallback<Long> callback);
    /**
     * Takes no room or game id, and delivers a ChatRoomInfoDomain rather than a numeric status.
     */
    void joinRoom(DataCallback<ChatRoomInfoDomain> callback);
    /**
     * The only game operation whose result arrives as a Long; it takes the same gameId and index
     * pair as endRoundOffline.
     */
    void startGame(long gameId, long index, DataCallback<Long> callback);
    void quitGame(long roomId, DataCallback<Integer> callback);
    void notifyWhoQuit(long roomId, DataCallback<Integer> callback);
    void sendGameRequest(long gameId, DataCallback<Integer> callback);

    // 聊天室
    void listChatRooms(int page, int pageSize, DataCallback<List<SSChatRoomInfo>> callback);

    // 对局
    void getGameInfo(long roomId, DataCallback<FlightChessChatGameInfo> callback);
    /**
     * moveInfo is typed as Object, so the compiler accepts any value and its shape is not checked
     * at the call site.
     */
    void moveChessAuto(Object moveInfo, long playerId, DataCallback<Integer> callback);
    void moveChess(long gameId, DataCallback<Integer> callback);
    /**
     * Needs gameId, index and playerId together, unlike moveChess and rollDice, which take only
     * gameId.
     */
    void endRoundOffline(long gameId, long index, long playerId, DataCallback<Integer> callback);
    void rollDice(long gameId, DataCallback<Integer> callback);

    // 道具
    void useProp(long propId, DataCallback<Integer> callback);
}
