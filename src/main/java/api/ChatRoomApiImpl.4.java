package api;

import android.os.SystemClock;

import androidx.annotation.Nullable;

import com.alvorix.Sheng;
import com.alvorix.domain.ChatRoomUserInfoDomain;
import com.alvorix.domain.CommonDomain;
import com.alvorix.domain.CommonListDomain;
import com.alvorix.domain.ExpressionDomain;
import com.alvorix.domain.GiftDomain;
import com.alvorix.domain.GreetDomain;
import com.alvorix.domain.SSCtBroadCastInfoModel;
import com.alvorix.domain.SSGiftAjaxModelDomain;
import com.alvorix.domain.SSSCountryModelDomain;
import com.alvorix.domain.SSToutiaoBroadcastMsgInfo;
import com.alvorix.domain.UserDomain;
import com.alvorix.httputils.OkHttpUtils;
import com.alvorix.httputils.cache.CacheMode;
import com.alvorix.httputils.callback.ResponseCallBack;
import com.alvorix.utils.CheckSumUtils;
import com.alvorix.utils.Logger2;

import app.api.ChatRoomApi;
import app.api2.ApiUrls;
import app.callback.DataCallback;
import java.util.List;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/**
 * des:聊天室相关逻辑的请求
 */
public class ChatRoomApiImpl implements ChatRoomApi {
    private static ChatRoomApi sInstance;

    @Override
    public void requestRoomUserInfo(final DataCallback<ChatRoomUserInfoDomain> callback) {
        // The login key is read once so that the value that is signed is the same value that is
        // sent as the "loginKey" param.
        final String loginKey = getLoginKey10();
        // Every request in this class follows one rule: the checkSum header is computed over the
        // same values the request sends, in the same order, joined with '&'. If you add, drop or
        // reorder a param, change the joinWithAmpersand arguments to match.
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(loginKey));
        final String roomUserInfoUrl = ApiUrls.getInstance().roomUserInfoUrl;
        // Each request is tagged with its URL, so every call to one endpoint shares a single tag.
        OkHttpUtils.post(roomUserInfoUrl)
                .tag(roomUserInfoUrl)
                .params("loginKey", loginKey)
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<ChatRoomUserInfoDomain>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        // The exception is passed on exactly as received, and it may be null.
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<ChatRoomUserInfoDomain> commonDomain, Request request, @Nullable Response response) {
                        // A null body and a body that fails verifyData() are treated the same way:
                        // both go to onError, so the callback never sees a null from a missing
                        // body.
                        if (commonDomain != null && commonDomain.verifyData()) {
                            ChatRoomUserInfoDomain roomUserInfoDomain = commonDomain.getContent();
                            callback.onSuccess(roomUserInfoDomain);
                        } else {
                            callback.onError(new Exception("data is null"));
                        }
                    }
                });
    }

    @Override
    public void requestRoomPassword(String crId,String arg, String password, final DataCallback<Long> callback) {
        final String loginKey = getLoginKey10();
        // The values are signed in param order: loginKey, crId, arg, password. arg is sent as
        // "roomAfficheTitle" and password as "roomAffiche".
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(loginKey, crId, arg,password));
        final String roomPasswordUrl = ApiUrls.getInstance().roomPasswordUrl;
        OkHttpUtils.post(roomPasswordUrl)
                .tag(roomPasswordUrl)
                .params("loginKey", loginKey)
                .params("crId",String.valueOf(crId))
                .params("roomAfficheTitle",arg)
                .params("roomAffiche",password)
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<Long>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        // The original exception is dropped here. The caller gets a bare Exception
                        // with no cause or message.
                        Exception e1 = new Exception();
                        callback.onError(e1);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Long> commonDomain, Request request, @Nullable Response response) {
                        if (commonDomain != null && commonDomain.verifyData()) {
                            Long volume = commonDomain.getContent();
                            callback.onSuccess(volume);
                        } else {
                            Exception e1 = new Exception();
                            callback.onError(e1);
                        }
                    }
                });
    }

    @Override
    public void requestGreet(long ssId, final DataCallback callback) {
        final String loginKey = getLoginKey10();
        // ssId is signed as a long and sent as its decimal text.
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(loginKey,ssId));
        final String greetUrl = ApiUrls.getInstance().greetUrl;
        OkHttpUtils.post(greetUrl)
                .tag(greetUrl)
                .params("loginKey", loginKey)
                .params("toSsId",""+ssId)
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<GreetDomain>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<GreetDomain> commonDomain, Request request, @Nullable Response response) {
                        if (commonDomain!=null&&commonDomain.verifyData()){
                            callback.onSuccess(commonDomain.getContent());
                        }else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    @Override
    public void requestToutiaoBroadcast(final DataCallback<List<SSToutiaoBroadcastMsgInfo>> callback) {
        final String loginKey = getLoginKey10();
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(loginKey));
        ApiUrls.getInstance();
        final String toutiaoBroadcastUrl = ApiUrls.toutiaoBroadcastUrl;
        OkHttpUtils.post(toutiaoBroadcastUrl)
                .tag(toutiaoBroadcastUrl)
                .params("loginKey", "" + loginKey)
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<List<SSToutiaoBroadcastMsgInfo>>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<List<SSToutiaoBroadcastMsgInfo>> commonDomain, Request request, @Nullable Response response) {
                        if (commonDomain != null && commonDomain.verifyData()) {
                            List<SSToutiaoBroadcastMsgInfo> result = commonDomain.getContent();
                            callback.onSuccess(result);
                        } else {
                            callback.onError(new Exception("data is null"));
                        }
                    }
                });
    }

    @Override
    public void requestRoomDefault(final DataCallback callback) {
        // The "language" param gets its value from getSdkLogLevel(). This request sends no login
        // key.
        int language = Sheng.getInstance().getSdkLogLevel();
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(language));
        String roomDefaultUrl = ApiUrls.getInstance().roomDefaultUrl;
        OkHttpUtils.post(roomDefaultUrl)
                .tag(roomDefaultUrl)
                .params("language", "" + language)
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<List<SSSCountryModelDomain>>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<List<SSSCountryModelDomain>> commonDomain, Request request, @Nullable Response response) {
                        if (commonDomain != null && commonDomain.verifyData()) {
                            callback.onSuccess(commonDomain.getContent());
                        } else {
                            callback.onError(new Exception("服务端异常"));
                        }
                    }
                });
    }

    @Override
    public void requestRoomGiftSend(long toSsId, long giftId, String roomId, int number, int type, String timeStamp, final DataCallback callback) {
        final String loginKey = getLoginKey10();
        // The signed order is loginKey, toSsId, giftId, roomId, number, type, timeStamp, which is
        // the same order as the params below. timeStamp comes from the caller, so each send is
        // signed with the caller's value.
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(loginKey, toSsId, giftId, roomId, number, type, timeStamp));
        final String roomGiftSendUrl = ApiUrls.getInstance().roomGiftSendUrl;
        OkHttpUtils.post(roomGiftSendUrl)
                .tag(roomGiftSendUrl)
                .params("loginKey", getLoginKey10())
                .params("toSsId", "" + toSsId)
                .params("giftId", "" + giftId)
                .params("roomId", roomId)
                .params("number", "" + number)
                .params("type", "" + type)
                .params("timeStamp", timeStamp)
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<SSGiftAjaxModelDomain>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<SSGiftAjaxModelDomain> commonDomain, Request request, @Nullable Response response) {
                        // Responses served from cache are ignored, so success or failure is
                        // reported only from a live network result.
                        if (isFromCache) {
                            return;
                        }
                        if (commonDomain != null && commonDomain.verifyData()) {
                            callback.onSuccess(commonDomain.getContent());
                        } else {
                            callback.onError(new Exception());
                        }

                    }
                });
    }

    @Override
    public void requestRoomPraise(String crId, String loginKey, final DataCallback callback) {
        // The session key from getLoginKey10() goes first. The loginKey argument is signed after
        // crId and is sent as "key", not as "loginKey".
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(getLoginKey10(), crId, loginKey));
        final String roomPraiseUrl = ApiUrls.getInstance().roomPraiseUrl;
        OkHttpUtils.post(roomPraiseUrl)
                .tag(roomPraiseUrl)
                .params("loginKey", getLoginKey10())
                .params("crId", crId)
                .params("key", loginKey)
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<List<UserDomain>>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<List<UserDomain>> commonDomain, Request request, @Nullable Response response) {
                        if (commonDomain != null && commonDomain.verifyData()) {
                            callback.onSuccess(commonDomain.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    @Override
    public void requestRoomGiftList(int type, final DataCallback<List<GiftDomain>> callback) {
        // This checksum covers type only. No login key is sent or signed.
        final String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(type));
        final String roomGiftListUrl = ApiUrls.getInstance().roomGiftListUrl;
        OkHttpUtils.post(roomGiftListUrl)
                .tag(roomGiftListUrl)
                .params("type", "" + type)
                .headers("checkSum", checkSum)
                .cacheTime(1000 * 60)
                .cacheMode(CacheMode.FIRST_CACHE_THEN_REQUEST)
                .execute(new ResponseCallBack<CommonListDomain<GiftDomain>>() {
                    @Override
                    public void onResponse(boolean isFromCache, CommonListDomain<GiftDomain> commonListDomain, Request request, @Nullable Response response) {
                        if (commonListDomain != null && commonListDomain.verifyData()) {
                            callback.onSuccess(commonListDomain.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }

                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }
                });
    }

    @Override
    public void requestRoomBoolFlag(String crId, int type, final DataCallback<Boolean> callback) {
        final String loginKey = getLoginKey10();
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(loginKey, crId, type));
        final String roomBoolFlagUrl = ApiUrls.getInstance().roomBoolFlagUrl;
        OkHttpUtils.post(roomBoolFlagUrl)
                .tag(roomBoolFlagUrl)
                .params("loginKey", loginKey)
                .params("crId", crId)
                .params("type", "" + type)
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<Boolean>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Boolean> commonDomain, Request request, @Nullable Response response) {
                        if (commonDomain != null && commonDomain.verifyData()) {
                            callback.onSuccess(commonDomain.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    @Override
    public void requestRoomMute(String crId, String loginKey, int type, final DataCallback callback) {
        // The signed order is session key, crId, the loginKey argument (sent as "key"), then type.
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(getLoginKey10(), crId, loginKey, type));
        final String roomMuteUrl = ApiUrls.getInstance().roomMuteUrl;
        OkHttpUtils.post(roomMuteUrl)
                .tag(roomMuteUrl)
                .params("loginKey", getLoginKey10())
                .params("crId", crId)
                .params("key", loginKey)
                .params("type", "" + type)
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<List<UserDomain>>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<List<UserDomain>> commonDomain, Request request, @Nullable Response response) {
                        if (commonDomain != null && commonDomain.verifyData()) {
                            callback.onSuccess(commonDomain.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    @Override
    public void requestRoomUserList(String crId, final DataCallback<List<ChatRoomUserInfoDomain>> callback) {
        // Only crId is signed, because crId goes into the URL rather than into params.
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(crId));

        final String roomUserListUrl = ApiUrls.getInstance().roomUserListUrl;

        // crId is substituted into the URL template with String.format.
        final String finalRoomUserListUrl = String.format(roomUserListUrl, crId);
        OkHttpUtils.get(finalRoomUserListUrl)
                .tag(roomUserListUrl)
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<List<ChatRoomUserInfoDomain>>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        // The cause is dropped, and the caller always gets a bare Exception.
                        callback.onError(new Exception());
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<List<ChatRoomUserInfoDomain>> commonDomain, Request request, @Nullable Response response) {
                        if (commonDomain != null && commonDomain.verifyData()) {
                            callback.onSuccess(commonDomain.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    @Override
    public void requestExpressionList(final String crId, final DataCallback callback) {
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(crId));
        final String expressionListUrl = ApiUrls.getInstance().expressionListUrl;
        OkHttpUtils.post(expressionListUrl)
                .tag(expressionListUrl)
                .params("crId", crId)
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonListDomain<ExpressionDomain>>() {
                    @Override
                    public void onResponse(boolean isFromCache, CommonListDomain<ExpressionDomain> commonListDomain, Request request, @Nullable Response response) {
                        // Cached responses are skipped, so only a network response reaches the
                        // callback.
                        if (isFromCache) {
                            return;
                        }
                        if (commonListDomain != null && commonListDomain.verifyData()) {
                            callback.onSuccess(commonListDomain.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }

                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        // As with the user list, the original exception is not passed on.
                        callback.onError(new Exception());
                    }
                });
    }

    @Override
    public void requestCtBroadcast(String crId, final DataCallback<SSCtBroadCastInfoModel> callback) {
        final String loginKey = getLoginKey10();
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(loginKey, crId));
        ApiUrls.getInstance();
        final String ctBroadcastUrl = ApiUrls.ctBroadcastUrl;
        OkHttpUtils.post(ctBroadcastUrl)
                .tag(ctBroadcastUrl)
                .params("loginKey", "" + loginKey)
                .params("crId", "" + crId)
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<SSCtBroadCastInfoModel>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        // The callback is told about the error before the logging runs, so a
                        // failure while logging cannot affect the caller.
                        callback.onError(e);
                        // response is @Nullable. A null response or a null body throws here and is
                        // caught below. Reading string() consumes the body.
                        try {
                            Logger2.verbose("devtag", "onError string = " + response.body().string());
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<SSCtBroadCastInfoModel> commonDomain, Request request, @Nullable Response response) {
                        if (commonDomain != null && commonDomain.verifyData()) {
                            callback.onSuccess(commonDomain.getContent());
                        } else {
                            callback.onError(new Exception("data is null"));
                        }
                    }
                });
    }

    @Override
    public void requestRoomLongCount(final DataCallback<Long> callback) {
        // SystemClock.currentThreadTimeMillis() returns the CPU time this thread has used, not
        // wall-clock time. The same value is signed and sent as "timestamp", so the two always
        // agree.
        long current = SystemClock.currentThreadTimeMillis();
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(current));
        ApiUrls.getInstance();
        final String roomLongCountUrl = ApiUrls.roomLongCountUrl;
        OkHttpUtils.post(roomLongCountUrl)
                .tag(roomLongCountUrl)
                .params("timestamp", "" + current)
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<Long>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Long> commonDomain, Request request, @Nullable Response response) {
                        if (commonDomain != null && commonDomain.verifyData()) {
                            Long roomId = commonDomain.getContent();
                            // Only negative values are rejected. Zero passes through as success.
                            if (roomId >= 0) {
                                callback.onSuccess(commonDomain.getContent());
                            } else {
                                callback.onError(new Exception("room id == 0"));
                            }
                        } else {
                            callback.onError(new Exception("data is null"));
                        }
                    }
                });
    }
}
