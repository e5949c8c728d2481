/*
 * Wraps a set of signed form POSTs to endpoints whose URL templates come from ApiUrls, and passes
 * each parsed reply to a DataCallback. Each method joins its argument values into one string,
 * turns it into a checkSum header with CheckSumUtils, and sends the same values as form params.
 * Most methods also put the current user's login key into the URL template, into the params and at
 * the front of the signed values. Replies are parsed into CommonDomain; a non-null reply that
 * passes verifyData goes to onSuccess with its content, and anything else goes to onError. The
 * single instance keeps no state.
 */
package api;

import androidx.annotation.Nullable;

import com.alvorix.Sheng;
import com.alvorix.domain.CommonDomain;
import com.alvorix.domain.FamliyInfoDomain;
import com.alvorix.httputils.OkHttpUtils;
import com.alvorix.httputils.callback.ResponseCallBack;
import com.alvorix.httputils.request.PostRequest;
import com.alvorix.utils.CheckSumUtils;

import app.callback.DataCallback;
import app.api2.ApiUrls;
import app.api.MiscApi;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class RoomApiClient implements MiscApi {

    private RoomApiClient() {
    }

    /**
     * Created on the first getInstance call and reused afterwards. It is typed as MiscApi, so
     * callers see only the interface.
     */
    private static MiscApi instance = null;

    public static MiscApi getInstance() {
        if (instance == null) {
            synchronized (RoomApiClient.class) {
                instance = new RoomApiClient();
            }
        }
        return instance;
    }

    /**
     * The key is read on every call rather than cached, so each request uses whichever user is
     * current at that moment. One request may call this several times.
     */
    private String getLoginKey() {
        return Sheng.getInstance().getCurrentUser().getLoginKey();
    }

    @Override
    public void createMiscRecord(String source, String nickName, String userName, String headdressUrl, final String roomId, final DataCallback<Long> callback) {
        // The signed values match the params in the same order. The argument names do not match
        // the keys: source is sent as roomId, nickName as mobile, userName as wx, headdressUrl as
        // qq and roomId as des. A param added below without being added here is not covered by the
        // checksum.
        String sign = CheckSumUtils.joinWithAmpersand(getLoginKey(), source, nickName, userName, headdressUrl, roomId);
        final String url = ApiUrls.getInstance().roomAgentJoinUrl;
        // The login key is formatted into the URL template, and String.format ignores unused
        // arguments, so a template without a placeholder is posted unchanged. The tag is the
        // unformatted template, so every request to this endpoint shares one tag.
        OkHttpUtils.post(String.format(url, getLoginKey()))
                .tag(url)
                .params("loginKey", getLoginKey())
                .params("roomId", source)
                .params("mobile", nickName)
                .params("wx", userName)
                .params("qq", headdressUrl)
                .params("des", roomId)
                .headers("checkSum", CheckSumUtils.getCheckSum(sign))
                .execute(new ResponseCallBack<CommonDomain<Long>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        // The exception is annotated nullable, so the callback may receive null
                        // here.
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Long> domain, Request request, @Nullable Response response) {
                        // verifyData decides success. A null reply, or one that fails the check,
                        // becomes an error with a fixed message; this is the only method that
                        // gives its error a message.
                        if (domain != null && domain.verifyData()) {
                            callback.onSuccess(domain.getContent());
                            // Returning here keeps a successful reply from also reaching onError
                            // below.
                            return;
                        }
                        callback.onError(new Exception("接口返回异常"));
                    }
                });
    }

    @Override
    public void updateMiscRecord(Long userId, final Long roomId, final DataCallback callback) {
        // userId is sent as ssId. String.valueOf turns a null Long into the text null in the
        // params, while the signed values get the Long objects themselves.
        String sign = CheckSumUtils.joinWithAmpersand(getLoginKey(), userId, roomId);
        final String url = ApiUrls.getInstance().agreeLogoutUrl;
        OkHttpUtils.post(String.format(url, getLoginKey())).tag(url)
                .params("loginKey", getLoginKey())
                .params("roomId", String.valueOf(roomId))
                .params("ssId", String.valueOf(userId))
                .headers("checkSum", CheckSumUtils.getCheckSum(sign))
                .execute(new ResponseCallBack<CommonDomain<Long>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Long> domain, Request request, @Nullable Response response) {
                        if (domain != null && domain.verifyData()) {
                            callback.onSuccess(domain.getContent());
                        } else {
                            // Failure carries a plain Exception with no message, so callers cannot
                            // tell a null reply from one that failed verifyData.
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    @Override
    public void fetchMiscRecord(Long roomId, Long sessionId, final DataCallback<Long> callback) {
        // The arguments cross over: roomId is sent as ssId and sessionId as roomId. The signed
        // order roomId, sessionId still matches the param order ssId, roomId.
        String sign = CheckSumUtils.joinWithAmpersand(getLoginKey(), roomId, sessionId);
        final String url = ApiUrls.getInstance().denyJoinUrl;
        OkHttpUtils.post(String.format(url, getLoginKey())).tag(url)
                .params("loginKey", getLoginKey())
                .params("ssId", String.valueOf(roomId))
                .params("roomId", String.valueOf(sessionId))
                .headers("checkSum", CheckSumUtils.getCheckSum(sign))
                .execute(new ResponseCallBack<CommonDomain<Long>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Long> domain, Request request, @Nullable Response response) {
                        if (domain != null && domain.verifyData()) {
                            callback.onSuccess(domain.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    @Override
    public void deleteMiscRecord(Long ssId, Long roomId, final DataCallback callback) {
        // No login key is involved. Only ssId and roomId are signed, and the URL template is
        // posted as it is, without formatting.
        String sign = CheckSumUtils.joinWithAmpersand(ssId, roomId);
        final String url = ApiUrls.getInstance().isJoinUrl;
        OkHttpUtils.post(url).tag(url)
                .params("ssId", String.valueOf(ssId))
                .params("roomId", String.valueOf(roomId))
                .headers("checkSum", CheckSumUtils.getCheckSum(sign))
                .execute(new ResponseCallBack<CommonDomain<Long>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Long> domain, Request request, @Nullable Response response) {
                        if (domain != null && domain.verifyData()) {
                            callback.onSuccess(domain.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    @Override
    public void fetchMiscStatus(Long sessionId, Long roomId, final DataCallback<Long> callback) {
        // The signed order is login key, sessionId, roomId, which matches the params, where
        // sessionId goes out as ssId.
        String sign = CheckSumUtils.joinWithAmpersand(getLoginKey(), sessionId, roomId);
        final String url = ApiUrls.getInstance().agreeJoinUrl;
        OkHttpUtils.post(String.format(url, getLoginKey())).tag(url)
                .params("loginKey", getLoginKey())
                .params("ssId", String.valueOf(sessionId))
                .params("roomId", String.valueOf(roomId))
                .headers("checkSum", CheckSumUtils.getCheckSum(sign))
                .execute(new ResponseCallBack<CommonDomain<Long>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Long> domain, Request request, @Nullable Response response) {
                        if (domain != null && domain.verifyData()) {
                            callback.onSuccess(domain.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    @Override
    public void saveMiscRecord(Long roomId, String mobile, String wx, String qq, String des, final DataCallback callback) {
        // Six values are signed: the login key, then roomId and the four contact strings in the
        // same order as the params.
        String sign = CheckSumUtils.joinWithAmpersand(getLoginKey(), roomId, mobile, wx, qq, des);
        final String url = ApiUrls.getInstance().applyLogoutUrl;
        OkHttpUtils.post(String.format(url, getLoginKey())).tag(url)
                .params("loginKey", getLoginKey())
                .params("roomId", String.valueOf(roomId))
                .params("mobile", mobile)
                .params("wx", wx)
                .params("qq", qq)
                .params("des", des)
                .headers("checkSum", CheckSumUtils.getCheckSum(sign))
                .execute(new ResponseCallBack<CommonDomain<Long>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Long> domain, Request request, @Nullable Response response) {
                        if (domain != null && domain.verifyData()) {
                            callback.onSuccess(domain.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    @Override
    public void fetchMiscList(final DataCallback callback) {
        // The checksum is computed first from its own read of the login key. The local copy then
        // serves both the URL and the param.
        String sign = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(getLoginKey()));
        String loginKey = getLoginKey();
        final String url = ApiUrls.getInstance().joinFamilyInfoUrl;
        OkHttpUtils.post(String.format(url, loginKey)).tag(url)
                .params("loginKey", loginKey)
                .headers("checkSum", sign)
                .execute(new ResponseCallBack<CommonDomain<FamliyInfoDomain>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<FamliyInfoDomain> domain, Request request, @Nullable Response response) {
                        if (domain != null && domain.verifyData()) {
                            callback.onSuccess(domain.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    @Override
    public void fetchMiscById(Long timestamp, final DataCallback callback) {
        // The value sent as language comes from getSdkLogLevel. It and the timestamp are the only
        // signed values, and no login key is used.
        int language = Sheng.getInstance().getSdkLogLevel();
        String sign = CheckSumUtils.joinWithAmpersand(timestamp, String.valueOf(language));
        final String url = ApiUrls.getInstance().voiceRoomAgentContentV2Url;
        // The URL template is posted as it is, so it must already be a complete address.
        OkHttpUtils.post(url).tag(url)
                .params("timestamp", String.valueOf(timestamp))
                .params("language", String.valueOf(language))
                .headers("checkSum", CheckSumUtils.getCheckSum(sign))
                .execute(new ResponseCallBack<CommonDomain<Object>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Object> domain, Request request, @Nullable Response response) {
                        if (domain != null && domain.verifyData()) {
                            callback.onSuccess(domain.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    @Override
    public void checkMiscRecord(final Long sessionId, final Long roomId, final DataCallback callback) {
        // The signed order is login key, sessionId, roomId, while the params list roomId before
        // ssId. Each param's value still matches its position in the join.
        String sign = CheckSumUtils.joinWithAmpersand(getLoginKey(), sessionId, roomId);
        final String url = ApiUrls.getInstance().denyLogoutUrl;
        OkHttpUtils.post(String.format(url, getLoginKey())).tag(url)
                .params("loginKey", getLoginKey())
                .params("roomId", String.valueOf(roomId))
                .params("ssId", String.valueOf(sessionId))
                .headers("checkSum", CheckSumUtils.getCheckSum(sign))
                .execute(new ResponseCallBack<CommonDomain<Long>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Long> domain, Request request, @Nullable Response response) {
                        if (domain != null && domain.verifyData()) {
                            callback.onSuccess(domain.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }
}
