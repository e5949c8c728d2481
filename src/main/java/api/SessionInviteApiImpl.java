/*
 * Implements FriendApi as a lazily created singleton whose methods each post one signed request to
 * a URL taken from ApiUrls. Every method reads the current user's login key and builds a checksum
 * over it and its arguments, in argument order. It sends the key and arguments as form parameters
 * with the checksum as a header, then reports through the DataCallback. Every reply is parsed as
 * CommonDomain<Long>: a non-null reply that passes verifyData() delivers its Long content, any
 * other reply yields a new Exception with no message, and transport errors forward the library
 * exception, which may be null.
 */
package api;

import androidx.annotation.Nullable;

import app.api.FriendApi;
import app.api2.ApiUrls;
import app.callback.DataCallback;

import com.alvorix.Sheng;
import com.alvorix.domain.CommonDomain;
import com.alvorix.httputils.OkHttpUtils;
import com.alvorix.httputils.callback.ResponseCallBack;
import com.alvorix.utils.CheckSumUtils;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class SessionInviteApiImpl implements FriendApi {
    /**
     * Filled once by getInstance; the class has no per-request state.
     */
    private static FriendApi instance;

    private SessionInviteApiImpl() {

    }

    /**
     * Checks for null both before and after taking the class lock, so the constructor runs only if
     * the field is still empty once the lock is held.
     */
    public static FriendApi getInstance() {
        if (instance == null) {
            synchronized (SessionInviteApiImpl.class) {
                if (instance == null) {
                    instance = new SessionInviteApiImpl();
                }
            }
        }
        return instance;
    }

    /**
     * Read at call time for both the checksum and the loginKey parameter.
     */
    private String getLoginKey() {
        return Sheng.getInstance().getCurrentUser().getLoginKey();
    }

    /**
     * The callback is a raw DataCallback, so the Long content reaches onSuccess without a
     * compile-time type check.
     */
    @Override
    public void loadFriendRequests(String loadMoreKey, int limit, final DataCallback callback) {
        // The checksum covers the login key, loadMoreKey and limit; loadMoreKey is sent under the
        // name toCrId and limit under type, so a limit of 20 goes out as type=20.
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(getLoginKey(), loadMoreKey, limit));
        String url = ApiUrls.getInstance().publicPushToFansUrl;

        OkHttpUtils
                .post(url)
                .tag(url)
                .params("loginKey", getLoginKey())
                .params("toCrId", loadMoreKey)
                .params("type", "" + limit)
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<Long>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Long> response, Request request, @Nullable Response response1) {
                        // A reply counts only when it is non-null and verifyData() passes; its
                        // Long content is then forwarded.
                        if (response != null && response.verifyData()) {
                            callback.onSuccess(response.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    @Override
    public void fetchFriendCount(long ssLoginKey, final DataCallback<Long> callback) {
        // The checksum joins the key and ssLoginKey; String.valueOf gives the same decimal text as
        // the "" + concatenation used by the other methods.
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(getLoginKey(), ssLoginKey));
        String url = ApiUrls.getInstance().sayHelloPushUrl;

        OkHttpUtils
                .post(url)
                .tag(url)
                .params("loginKey", getLoginKey())
                .params("toSsId", String.valueOf(ssLoginKey))
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<Long>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Long> response, Request request, @Nullable Response response1) {
                        if (response != null && response.verifyData()) {
                            callback.onSuccess(response.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    @Override
    public void removeFriend(String crId, final DataCallback callback) {
        // crId is signed after the login key and sent as toCrId.
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(getLoginKey(), crId));
        String url = ApiUrls.getInstance().pushHbToFansUrl;

        OkHttpUtils
                .post(url)
                .tag(url)
                .params("loginKey", getLoginKey())
                .params("toCrId", crId)
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<Long>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Long> response, Request request, @Nullable Response response1) {
                        if (response != null && response.verifyData()) {
                            callback.onSuccess(response.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    @Override
    public void addFriend(Long ssId, String crId, DataCallback callback) {
        // ssId is a boxed Long; string concatenation does not unbox it, so a null ssId is sent as
        // the text "null".
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(getLoginKey(), ssId, crId));
        String url = ApiUrls.getInstance().pushHbToAccountUrl;

        OkHttpUtils
            .post(url)
            .tag(url)
            .params("loginKey", getLoginKey())
            .params("toSsId", "" + ssId)
            .params("toCrId", crId)
            .headers("checkSum", checkSum)
            .execute(new ResponseCallBack<CommonDomain<Long>>() {
                @Override
                public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                    callback.onError(e);
                }

                @Override
                public void onResponse(boolean isFromCache, CommonDomain<Long> response, Request request, @Nullable Response response1) {
                    if (response != null && response.verifyData()) {
                        callback.onSuccess(response.getContent());
                    } else {
                        callback.onError(new Exception());
                    }
                }
            });
    }

    @Override
    public void searchFriend(String crId, String ssIds, int limit, DataCallback callback) {
        // Signing order is login key, crId, ssIds, limit. crId is sent as toSsIds, ssIds as param,
        // and limit as type, so the checksum order and the parameter names must be kept in step
        // when editing.
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(getLoginKey(), crId, ssIds, limit));
        String url = ApiUrls.getInstance().pushMessageUrl;

        OkHttpUtils
            .post(url)
            .tag(url)
            .params("loginKey", getLoginKey())
            .params("toSsIds", crId)
            .params("param", ssIds)
            .params("type", "" + limit)
            .headers("checkSum", checkSum)
            .execute(new ResponseCallBack<CommonDomain<Long>>() {
                @Override
                public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                    callback.onError(e);
                }

                @Override
                public void onResponse(boolean isFromCache, CommonDomain<Long> response, Request request, @Nullable Response response1) {
                    if (response != null && response.verifyData()) {
                        // On success the caller receives the server's Long content; the raw
                        // callback type leaves any further interpretation to the caller.
                        callback.onSuccess(response.getContent());
                    } else {
                        callback.onError(new Exception());
                    }
                }
            });
    }

}
