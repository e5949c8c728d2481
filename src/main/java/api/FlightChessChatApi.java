/*
 * Wraps flight-chess game and chat-room server calls behind one shared FlightChessApi instance,
 * turning asynchronous HTTP POST replies into DataCallback success or error calls. Each method
 * reads the current user's login key (except createGame, which sends none), builds a checksum
 * string from chosen arguments, and posts form parameters plus that checksum header through
 * OkHttpUtils. It then unwraps the CommonDomain reply. A reply counts as success only when it is
 * non-null and verifyData() accepts it; its getContent() is then passed on, and anything else
 * reaches onError. Apart from the singleton itself, the methods share no state, and no call order
 * is enforced here.
 */
package api;

import androidx.annotation.Nullable;

import com.alvorix.Sheng;
import com.alvorix.domain.ChatRoomInfoDomain;
import com.alvorix.domain.CommonDomain;
import com.alvorix.domain.SSChatRoomInfo;
import com.alvorix.domain.ludoplus.FlightChessChatGameInfo;
import com.alvorix.httputils.OkHttpUtils;
import com.alvorix.httputils.cache.CacheMode;
import com.alvorix.httputils.callback.ResponseCallBack;
import com.alvorix.httputils.request.PostRequest;
import com.alvorix.utils.CheckSumUtils;

import app.api.FlightChessApi;
import app.callback.DataCallback;

import java.util.List;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

// Every request carries a "checkSum" header computed over its parameters.
public class FlightChessChatApi implements FlightChessApi {

    /**
     * Null until the first getInstance call creates the object; it is typed as the interface, so
     * callers only see FlightChessApi methods.
     */
    private static FlightChessApi instance = null;

    /**
     * Private, so getInstance is the only way to obtain an instance.
     */
    private FlightChessChatApi() {

    }

    public static FlightChessApi getInstance() {
        // The unlocked check skips synchronization once the instance exists, which is the usual
        // case after the first call.
        if (instance == null) {
            synchronized (FlightChessChatApi.class) {
                // Checked again under the lock because a thread that waited for the lock may find
                // another thread has already created the instance; without this check a second
                // instance could be built.
                if (instance == null) {
                    instance = new FlightChessChatApi();
                }
            }
        }
        return instance;
    }

    /**
     * Reads the key from the current user on every call rather than caching it, so each request
     * uses whoever is logged in at that moment. If getCurrentUser() returned null, this would
     * throw NullPointerException before any request is built.
     */
    private String currentLoginKey() {
        return Sheng.getInstance().getCurrentUser().getLoginKey();
    }

    @Override
    public void listChatRooms(int offset, int count, final DataCallback<List<SSChatRoomInfo>> callback) {
        // Read once and reused for both the checksum and the loginKey parameter, so in this method
        // the two always match.
        String loginKey = currentLoginKey();
        // The checksum covers loginKey, offset and count in that order; the header depends on this
        // argument order, not on the order the parameters are added below.
        String sTemp = CheckSumUtils.joinWithAmpersand(loginKey, offset, count);
        String sCheckSum = CheckSumUtils.getCheckSum(sTemp);
        // getChatRoomsUrl and the other URL names used below are not declared in this class, so
        // they come from the FlightChessApi interface it implements.
        String url = getChatRoomsUrl;
        // The URL doubles as the request tag, so requests to the same endpoint share a tag; offset
        // 0 and count 20 are sent as the strings "0" and "20".
        PostRequest request = OkHttpUtils.post(url)
                .tag(url)
                .params("loginKey", loginKey)
                .params("offset", String.valueOf(offset))
                .params("count", String.valueOf(count))
                .headers("checkSum", sCheckSum);
        request.execute(new ResponseCallBack<CommonDomain<List<SSChatRoomInfo>>>() {
            @Override
            public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                // This is the only method that forwards the library's exception, and it may be
                // null because onError marks it @Nullable.
                callback.onError(e);
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<List<SSChatRoomInfo>> domain, Request request, @Nullable Response response) {
                // Cached replies are rejected here even when verifyData passes, so a list served
                // from cache reaches onError; no other method checks isFromCache.
                if (domain == null || !domain.verifyData() || isFromCache) {
                    callback.onError(new Exception());
                } else {
                    // The content is handed over as returned, so an empty list still counts as
                    // success.
                    callback.onSuccess(domain.getContent());
                }
            }
        });
    }

    @Override
    public void getGameInfo(long gameId,
                            final DataCallback<FlightChessChatGameInfo> callback) {
        // currentLoginKey() is called again for the parameter below, so the checksum and the
        // parameter come from two separate reads of the current user.
        String sTemp = CheckSumUtils.joinWithAmpersand(currentLoginKey(), gameId);
        String sCheckSum = CheckSumUtils.getCheckSum(sTemp);
        String url = gameInfoUrl;
        // Only this request sets a cache mode, CacheMode.NO_CACHE; the other requests keep
        // whatever default OkHttpUtils applies.
        PostRequest request =
                OkHttpUtils.post(url)
                        .tag(url)
                        .params("gameId", String.valueOf(gameId))
                        .params("loginKey", currentLoginKey())
                        .headers("checkSum", sCheckSum)
                        .cacheMode(CacheMode.NO_CACHE);
        request.execute(new ResponseCallBack<CommonDomain<FlightChessChatGameInfo>>() {
            @Override
            public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                // The library's exception is replaced by a new Exception with no message, so the
                // callback gets the same kind of error for a transport failure as for a rejected
                // reply.
                callback.onError(new Exception());
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<FlightChessChatGameInfo> domain,
                                   Request request, @Nullable Response response) {
                // Cached replies are accepted here, unlike in listChatRooms, as long as verifyData
                // passes.
                if (domain != null && domain.verifyData()) {
                    callback.onSuccess(domain.getContent());
                } else {
                    callback.onError(new Exception());
                }
            }
        });
    }

    @Override
    public void rollDice(long gameId,final DataCallback<Integer> callback) {
        // The checksum covers the login key and gameId, the same pair that is posted as
        // parameters.
        String sTemp = CheckSumUtils.joinWithAmpersand(currentLoginKey(), gameId);
        String sCheckSum = CheckSumUtils.getCheckSum(sTemp);
        String url = rollDiceUrl;
        PostRequest request =
                OkHttpUtils.post(url)
                        .tag(url)
                        .params("loginKey", currentLoginKey())
                        .params("gameId", String.valueOf(gameId))
                        .headers("checkSum", sCheckSum);
        request.execute(new ResponseCallBack<CommonDomain<Integer>>() {
            @Override
            public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                callback.onError(new Exception());
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<Integer> domain,
                                   Request request, @Nullable Response response) {
                if (domain != null && domain.verifyData()) {
                    // The Integer content is forwarded without inspection, so its meaning is left
                    // to the caller.
                    callback.onSuccess(domain.getContent());
                } else {
                    callback.onError(new Exception());
                }
            }
        });
    }

    @Override
    public void startGame(long crId, long coin, DataCallback<Long> callback) {
        // The checksum covers loginKey, crId and coin in that order; for example, crId 5 and coin
        // 100 are posted as "5" and "100".
        String sTemp = CheckSumUtils.joinWithAmpersand(currentLoginKey(), crId, coin);
        String sCheckSum = CheckSumUtils.getCheckSum(sTemp);
        // startGame posts to createGameUrl, while createGame below posts to startGameUrl.
        String url = createGameUrl;
        PostRequest request =
                OkHttpUtils.post(url)
                        .tag(url)
                        .params("loginKey", currentLoginKey())
                        .params("crId", String.valueOf(crId))
                        .params("coin", String.valueOf(coin))
                        .headers("checkSum", sCheckSum);
        request.execute(new ResponseCallBack<CommonDomain<Long>>() {
            @Override
            public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                callback.onError(new Exception());
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<Long> domain,
                                   Request request, @Nullable Response response) {
                if (domain != null && domain.verifyData()) {
                    // On success the callback receives the Long content of the reply.
                    callback.onSuccess(domain.getContent());
                } else {
                    callback.onError(new Exception());
                }
            }
        });
    }

    @Override
    public void createGame(String crId, DataCallback<Long> callback) {
        // This is the only checksum without the login key: it covers crId and a fixed version
        // literal. The same literal is posted as the version parameter, so both occurrences must
        // change together or the header will no longer match the parameters.
        String sTemp = CheckSumUtils.joinWithAmpersand(crId, "V1.32.10320.970000");
        String sCheckSum = CheckSumUtils.getCheckSum(sTemp);
        String url = startGameUrl;
        PostRequest request =
                OkHttpUtils.post(url)
                        .tag(url)
                        .params("crId", String.valueOf(crId))
                        .params("version", "V1.32.10320.970000")
                        .headers("checkSum", sCheckSum);
        request.execute(new ResponseCallBack<CommonDomain<Long>>() {
            @Override
            public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                // As in the other methods, the library's exception is dropped.
                callback.onError(new Exception());
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<Long> domain,
                                   Request request, @Nullable Response response) {
                if (domain != null && domain.verifyData()) {
                    callback.onSuccess(domain.getContent());
                } else {
                    callback.onError(new Exception());
                }
            }
        });
    }

    @Override
    public void moveChessAuto(Object gameId, long dice, DataCallback<Integer> callback) {
        // gameId is an Object, so the posted value is its string form, and String.valueOf gives
        // "null" for a null gameId.
        String sTemp = CheckSumUtils.joinWithAmpersand(currentLoginKey(), gameId, dice);
        String sCheckSum = CheckSumUtils.getCheckSum(sTemp);
        // Built from baseUrl and a fixed path instead of a named URL constant; the full string is
        // also used as the tag.
        String url = baseUrl + "/api/sheng/flight/chess/v2/roll/the/dice/test/jform";
        PostRequest request =
                OkHttpUtils.post(url)
                        .tag(url)
                        .params("gameId", String.valueOf(gameId))
                        .params("dice", String.valueOf(dice))
                        .params("loginKey", currentLoginKey())
                        .headers("checkSum", sCheckSum);
        request.execute(new ResponseCallBack<CommonDomain<Integer>>() {
            @Override
            public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                callback.onError(new Exception());
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<Integer> domain,
                                   Request request, @Nullable Response response) {
                if (domain != null && domain.verifyData()) {
                    callback.onSuccess(domain.getContent());
                } else {
                    callback.onError(new Exception());
                }
            }
        });
    }

    @Override
    public void endRoundOffline(long gameId, long chessId, long moves, DataCallback<Integer> callback) {
        // The checksum covers four values in order: login key, gameId, chessId and moves. For
        // gameId 7, chessId 2 and moves 6, the parameters are "7", "2" and "6".
        String sTemp = CheckSumUtils.joinWithAmpersand(currentLoginKey(), gameId, chessId, moves);
        String sCheckSum = CheckSumUtils.getCheckSum(sTemp);
        // Posts to moveChessUrl, the same URL name that moveChess's comment contrasts with.
        String url = moveChessUrl;
        PostRequest request =
                OkHttpUtils.post(url)
                        .tag(url)
                        .params("gameId", String.valueOf(gameId))
                        .params("chessId", String.valueOf(chessId))
                        .params("moves", String.valueOf(moves))
                        .params("loginKey", currentLoginKey())
                        .headers("checkSum", sCheckSum);
        request.execute(new ResponseCallBack<CommonDomain<Integer>>() {
            @Override
            public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                callback.onError(new Exception());
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<Integer> domain,
                                   Request request, @Nullable Response response) {
                // A null or unverified reply is reported through onError with a new Exception.
                if (domain != null && domain.verifyData()) {
                    callback.onSuccess(domain.getContent());
                } else {
                    callback.onError(new Exception());
                }
            }
        });
    }

    @Override
    public void useProp(long gameId, DataCallback<Integer> callback) {
        // The checksum covers the login key and gameId.
        String sTemp = CheckSumUtils.joinWithAmpersand(currentLoginKey(), gameId);
        String sCheckSum = CheckSumUtils.getCheckSum(sTemp);
        // useProp posts to endGameUrl.
        String url = endGameUrl;
        PostRequest request =
                OkHttpUtils.post(url)
                        .tag(url)
                        .params("gameId", String.valueOf(gameId))
                        .params("loginKey", currentLoginKey())
                        .headers("checkSum", sCheckSum);
        request.execute(new ResponseCallBack<CommonDomain<Integer>>() {
            @Override
            public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                callback.onError(new Exception());
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<Integer> domain,
                                   Request request, @Nullable Response response) {
                if (domain != null && domain.verifyData()) {
                    callback.onSuccess(domain.getContent());
                } else {
                    callback.onError(new Exception());
                }
            }
        });
    }

    @Override
    public void sendGameRequest(long gameId, DataCallback<Integer> callback) {
        // Same checksum pair as quitGame and notifyWhoQuit, the login key and gameId, so only the
        // endpoint distinguishes these calls.
        String sTemp = CheckSumUtils.joinWithAmpersand(currentLoginKey(), gameId);
        String sCheckSum = CheckSumUtils.getCheckSum(sTemp);
        // sendGameRequest posts to joinGameUrl.
        String url = joinGameUrl;
        PostRequest request =
                OkHttpUtils.post(url)
                        .tag(url)
                        .params("loginKey", currentLoginKey())
                        .params("gameId", String.valueOf(gameId))
                        .headers("checkSum", sCheckSum);
        request.execute(new ResponseCallBack<CommonDomain<Integer>>() {
            @Override
            public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                callback.onError(new Exception());
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<Integer> domain,
                                   Request request, @Nullable Response response) {
                if (domain != null && domain.verifyData()) {
                    callback.onSuccess(domain.getContent());
                } else {
                    callback.onError(new Exception());
                }
            }
        });
    }

    @Override
    public void joinRoom(DataCallback<ChatRoomInfoDomain> callback) {
        // The integer returned by getSdkLogLevel() is used as the language value, both in the
        // checksum and in the language parameter.
        int language = Sheng.getInstance().getSdkLogLevel();
        String sTemp = CheckSumUtils.joinWithAmpersand(currentLoginKey(), language);
        String sCheckSum = CheckSumUtils.getCheckSum(sTemp);
        String url = chatRoomUrl;
        PostRequest request =
                OkHttpUtils.post(url)
                        .tag(url)
                        .params("loginKey", currentLoginKey())
                        .params("language", language + "")
                        .headers("checkSum", sCheckSum);
        request.execute(new ResponseCallBack<CommonDomain<ChatRoomInfoDomain>>() {
            @Override
            public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                callback.onError(new Exception());
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<ChatRoomInfoDomain> domain,
                                   Request request, @Nullable Response response) {
                if (domain != null && domain.verifyData()) {
                    // On success the callback receives the ChatRoomInfoDomain content of the
                    // reply.
                    callback.onSuccess(domain.getContent());
                } else {
                    callback.onError(new Exception());
                }
            }
        });
    }

    @Override
    public void queryRoomVersion(long gameId, DataCallback<Integer> callback) {
        // The checksum covers the login key and gameId; the reply content is an Integer.
        String sTemp = CheckSumUtils.joinWithAmpersand(currentLoginKey(), gameId);
        String sCheckSum = CheckSumUtils.getCheckSum(sTemp);
        // queryRoomVersion posts to roomGameInfoVersionUrl.
        String url = roomGameInfoVersionUrl;
        PostRequest request =
                OkHttpUtils.post(url)
                        .tag(url)
                        .params("gameId", String.valueOf(gameId))
                        .params("loginKey", currentLoginKey())
                        .headers("checkSum", sCheckSum);
        request.execute(new ResponseCallBack<CommonDomain<Integer>>() {
            @Override
            public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                callback.onError(new Exception());
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<Integer> domain,
                                   Request request, @Nullable Response response) {
                if (domain != null && domain.verifyData()) {
                    callback.onSuccess(domain.getContent());
                } else {
                    callback.onError(new Exception());
                }
            }
        });
    }

    @Override
    public void getConfigList(long ssId, int type, long gameId, DataCallback<Integer> callback) {
        // The checksum order is ssId, type, gameId, while the parameters are added as ssId,
        // gameId, type; the header follows the argument order here. For example, ssId 1, type 2
        // and gameId 3 are joined as 1, 2, 3 in that order.
        String sTemp = CheckSumUtils.joinWithAmpersand(currentLoginKey(), ssId, type, gameId);
        String sCheckSum = CheckSumUtils.getCheckSum(sTemp);
        // Despite fetching a config list, the callback type is Integer, so the reply content is
        // treated as a single Integer.
        String url = configListUrl;
        PostRequest request =
                OkHttpUtils.post(url)
                        .tag(url)
                        .params("ssId", String.valueOf(ssId))
                        .params("gameId", String.valueOf(gameId))
                        .params("type", String.valueOf(type))
                        .params("loginKey", currentLoginKey())
                        .headers("checkSum", sCheckSum);
        request.execute(new ResponseCallBack<CommonDomain<Integer>>() {
            @Override
            public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                callback.onError(new Exception());
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<Integer> domain,
                                   Request request, @Nullable Response response) {
                if (domain != null && domain.verifyData()) {
                    callback.onSuccess(domain.getContent());
                } else {
                    callback.onError(new Exception());
                }
            }
        });
    }

    @Override
    public void quitGame(long gameId, DataCallback<Integer> callback) {
        // The checksum covers the login key and gameId.
        String sTemp = CheckSumUtils.joinWithAmpersand(currentLoginKey(), gameId);
        String sCheckSum = CheckSumUtils.getCheckSum(sTemp);
        // quitGame posts to quitGameUrl.
        String url = quitGameUrl;
        PostRequest request =
                OkHttpUtils.post(url)
                        .tag(url)
                        .params("gameId", String.valueOf(gameId))
                        .params("loginKey", currentLoginKey())
                        .headers("checkSum", sCheckSum);
        request.execute(new ResponseCallBack<CommonDomain<Integer>>() {
            @Override
            public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                callback.onError(new Exception());
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<Integer> domain,
                                   Request request, @Nullable Response response) {
                if (domain != null && domain.verifyData()) {
                    callback.onSuccess(domain.getContent());
                } else {
                    callback.onError(new Exception());
                }
            }
        });
    }

    @Override
    public void moveChess(long gameId, DataCallback<Integer> callback) {
        // Only the login key and gameId go into the checksum; unlike moveChessAuto, no dice value
        // is sent.
        String sTemp = CheckSumUtils.joinWithAmpersand(currentLoginKey(), gameId);
        String sCheckSum = CheckSumUtils.getCheckSum(sTemp);
        // This posts to moveChessAutoUrl, not moveChessUrl, which endRoundOffline uses.
        String url = moveChessAutoUrl;
        PostRequest request =
                OkHttpUtils.post(url)
                        .tag(url)
                        .params("gameId", String.valueOf(gameId))
                        .params("loginKey", currentLoginKey())
                        .headers("checkSum", sCheckSum);
        request.execute(new ResponseCallBack<CommonDomain<Integer>>() {
            @Override
            public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                callback.onError(new Exception());
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<Integer> domain,
                                   Request request, @Nullable Response response) {
                if (domain != null && domain.verifyData()) {
                    callback.onSuccess(domain.getContent());
                } else {
                    callback.onError(new Exception());
                }
            }
        });
    }

    @Override
    public void notifyWhoQuit(long gameId,
                              final DataCallback<Integer> callback) {
        // The checksum covers the login key and gameId.
        String sTemp = CheckSumUtils.joinWithAmpersand(currentLoginKey(), gameId);
        String sCheckSum = CheckSumUtils.getCheckSum(sTemp);
        // notifyWhoQuit posts to noticeWhoQuitUrl with the login key and gameId.
        String url = noticeWhoQuitUrl;
        PostRequest request =
                OkHttpUtils.post(url)
                        .tag(url)
                        .params("loginKey", currentLoginKey())
                        .params("gameId", String.valueOf(gameId))
                        .headers("checkSum", sCheckSum);
        request.execute(new ResponseCallBack<CommonDomain<Integer>>() {
            @Override
            public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                // Any transport failure reaches the callback as a new Exception with no message.
                callback.onError(new Exception());
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<Integer> domain,
                                   Request request, @Nullable Response response) {
                // A reply that is null or fails verifyData is reported as an error, the same rule
                // the other endpoints use except listChatRooms.
                if (domain != null && domain.verifyData()) {
                    callback.onSuccess(domain.getContent());
                } else {
                    callback.onError(new Exception());
                }
            }
        });
    }
}
