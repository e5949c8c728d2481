/*
 * Sends daemon-related requests to the server as POST calls and passes each parsed reply to a
 * DataCallback. Callers get the one shared object through getInstance and then call a UserApi2
 * method. Each method builds a checksum from the same values it posts, sends it in the checkSum
 * header, and tags the request with its URL. Every URL is read from ApiUrls, and most requests
 * also carry the current user's login key, read from Sheng. A reply is unwrapped from
 * CommonDomain: verified content goes to onSuccess, while a transport error, a null reply or a
 * failed verifyData goes to onError.
 */
package api;

import androidx.annotation.Nullable;

import com.alvorix.Sheng;
import com.alvorix.domain.CommonDomain;
import com.alvorix.domain.UserDaemonBean;
import com.alvorix.domain.UserDaemonDetailBean;
import com.alvorix.domain.UserDaemonFansLevelBean;
import com.alvorix.domain.UserDaemonMedalBean;
import com.alvorix.domain.UserTodayTaskBean;
import com.alvorix.domain.VermicelliFansRankBean;
import com.alvorix.httputils.OkHttpUtils;
import com.alvorix.httputils.callback.ResponseCallBack;
import com.alvorix.httputils.request.PostRequest;
import com.alvorix.utils.CheckSumUtils;

import app.callback.DataCallback;

import app.api.UserApi2;

import app.api2.ApiUrls;

import java.util.List;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Module: 妖精接口
 */
public class DaemonApi implements UserApi2 {

    /**
     * Holds the single shared object, typed as the interface so callers only see UserApi2 methods;
     * getInstance fills it lazily and nothing here ever clears it.
     */
    private static UserApi2 instance;

    /**
     * Reads the login key of the current user each time it is called instead of caching it, so a
     * request uses whoever is logged in at the moment of the call. Most request methods call it
     * twice: once for the checksum input and once for the posted loginKey parameter.
     */
    public String getLoginKey() {
        return Sheng.getInstance().getCurrentUser().getLoginKey();
    }

    /**
     * 得到单例
     */
    public static UserApi2 getInstance() {
        // Creates the object on the first call and returns that same object on later calls; the
        // private constructor leaves this as the only way to get one.
        if (instance == null) {
            synchronized (DaemonApi.class) {
                instance = new DaemonApi();
            }
        }
        return instance;
    }


    /**
     * Fetches a list of UserDaemonMedalBean from medalListUrl; the checksum covers only the login
     * key, matching the single loginKey parameter posted.
     */
    @Override
    public void requestUserNoArg(final DataCallback callback) {
        // The checksum input is built from the same values that are posted below, in the same
        // order, a pairing each method in this class keeps; when editing the parameters, change
        // both places together.
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(getLoginKey()));
        // The URL is looked up in ApiUrls at every call rather than stored in this class.
        String url = ApiUrls.getInstance().medalListUrl;
        // tag(url) labels the request with its own endpoint URL, so every call to the same
        // endpoint carries the same tag in OkHttpUtils.
        OkHttpUtils.post(url)
                .tag(url)
                .params("loginKey", getLoginKey())
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<List<UserDaemonMedalBean>>>() {
                    // Forwards the exception unchanged; it is marked @Nullable, so callbacks may
                    // receive null, and the response itself is not inspected.
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<List<UserDaemonMedalBean>> commonDomain, Request request, @Nullable Response response) {
                        // A null reply or one that fails verifyData is reported as a new Exception
                        // with no message, so callers cannot tell it apart from other failures by
                        // the exception alone.
                        if (commonDomain != null && commonDomain.verifyData()) {
                            List<UserDaemonMedalBean> result = commonDomain.getContent();
                            callback.onSuccess(result);
                        } else {
                            callback.onError(new Exception());
                        }

                    }
                });
    }

    /**
     * Posts the id as daemonId to vermicelliFreeRenewUrl and returns the Long content of the
     * reply. For ssId 42 the posted value is the string "42", and the checksum input is the login
     * key followed by 42.
     */
    @Override
    public void requestUserLong(long ssId, final DataCallback callback) {
        // ssId goes into the checksum as a long value, while the posted parameter is its decimal
        // string built with "" + ssId.
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(getLoginKey(), ssId));
        String url = ApiUrls.getInstance().vermicelliFreeRenewUrl;
        OkHttpUtils.post(url)
                .tag(url)
                .params("loginKey", getLoginKey())
                .params("daemonId", "" + ssId)
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<Long>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Long> commonDomain, Request request, @Nullable Response response) {
                        if (commonDomain != null && commonDomain.verifyData()) {
                            Long result = commonDomain.getContent();
                            callback.onSuccess(result);
                        } else {
                            callback.onError(new Exception());
                        }

                    }
                });
    }

    /**
     * Posts userId under the name daemonName to vermicelliUpdateInfoUrl and returns a Long; the
     * checksum input is the login key followed by that same string.
     */
    @Override
    public void requestUserString(String userId, final DataCallback callback) {
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(getLoginKey(), userId));
        String url = ApiUrls.getInstance().vermicelliUpdateInfoUrl;
        OkHttpUtils.post(url)
                .tag(url)
                .params("loginKey", getLoginKey())
                .params("daemonName", userId)
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<Long>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Long> commonDomain, Request request, @Nullable Response response) {
                        // Unlike the other methods, a reply served from cache is dropped here
                        // without calling either callback. The caller hears only from a network
                        // reply or from onError, which still fires for cached errors because
                        // onError has no such check.
                        if (isFromCache) return;
                        if (commonDomain != null && commonDomain.verifyData()) {
                            Long result = commonDomain.getContent();
                            callback.onSuccess(result);
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    /**
     * Posts the id as daemonId to vermicelliIsJoinUrl and returns a UserDaemonDetailBean rather
     * than a number.
     */
    @Override
    public void requestUserLongCb(long ssId, final DataCallback callback) {
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(getLoginKey(), ssId));
        String url = ApiUrls.getInstance().vermicelliIsJoinUrl;
        OkHttpUtils.post(url)
                .tag(url)
                .params("loginKey", getLoginKey())
                .params("daemonId", "" + ssId)
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<UserDaemonDetailBean>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<UserDaemonDetailBean> commonDomain, Request request, @Nullable Response response) {
                        if (commonDomain != null && commonDomain.verifyData()) {
                            UserDaemonDetailBean result = commonDomain.getContent();
                            callback.onSuccess(result);
                        } else {
                            callback.onError(new Exception());
                        }

                    }
                });
    }

    /**
     * Sends the uid argument under the name daemonId, not uid, to vermicelliIntimacyWeekUrl, and
     * returns the Long content.
     */
    @Override
    public void requestUserListLong(long uid, final DataCallback callback) {
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(getLoginKey(), uid));
        String url = ApiUrls.getInstance().vermicelliIntimacyWeekUrl;
        OkHttpUtils.post(url)
                .tag(url)
                .params("loginKey", getLoginKey())
                .params("daemonId", "" + uid)
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<Long>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Long> commonDomain, Request request, @Nullable Response response) {
                        if (commonDomain != null && commonDomain.verifyData()) {
                            Long result = commonDomain.getContent();
                            callback.onSuccess(result);
                        } else {
                            callback.onError(new Exception());
                        }

                    }
                });
    }

    /**
     * Same shape as requestUserListLong, but aimed at openUpVermicelliUrl; uid is again posted as
     * daemonId and the checksum input is the login key followed by uid.
     */
    @Override
    public void requestUserExpense(long uid, final DataCallback callback) {
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(getLoginKey(), uid));
        String url = ApiUrls.getInstance().openUpVermicelliUrl;
        OkHttpUtils.post(url)
                .tag(url)
                .params("loginKey", getLoginKey())
                .params("daemonId", "" + uid)
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<Long>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Long> commonDomain, Request request, @Nullable Response response) {
                        if (commonDomain != null && commonDomain.verifyData()) {
                            Long result = commonDomain.getContent();
                            callback.onSuccess(result);
                        } else {
                            callback.onError(new Exception());
                        }

                    }
                });
    }

    /**
     * Posts to fansSignInUrl with the id as daemonId and returns the Long content of the reply.
     */
    @Override
    public void requestUserInfoLong(long ssId, final DataCallback callback) {
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(getLoginKey(), ssId));
        String url = ApiUrls.getInstance().fansSignInUrl;
        OkHttpUtils.post(url)
                .tag(url)
                .params("loginKey", getLoginKey())
                .params("daemonId", "" + ssId)
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<Long>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Long> commonDomain, Request request, @Nullable Response response) {
                        if (commonDomain != null && commonDomain.verifyData()) {
                            Long result = commonDomain.getContent();
                            callback.onSuccess(result);
                        } else {
                            callback.onError(new Exception());
                        }

                    }
                });
    }

    /**
     * Sends two ids to wearUserMedalUrl: ssId as daemonId and specialId as type. The checksum
     * covers the login key, ssId and specialId in that order. For example, ssId 7 and specialId 2
     * post daemonId=7 and type=2 and give the checksum inputs loginKey, 7, 2.
     */
    @Override
    public void requestUserLongLong(long ssId, long specialId, final DataCallback callback) {
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(getLoginKey(), ssId, specialId));
        String url = ApiUrls.getInstance().wearUserMedalUrl;
        OkHttpUtils.post(url)
                .tag(url)
                .params("loginKey", getLoginKey())
                .params("daemonId", "" + ssId)
                .params("type", "" + specialId)
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<Long>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Long> commonDomain, Request request, @Nullable Response response) {
                        if (commonDomain != null && commonDomain.verifyData()) {
                            Long result = commonDomain.getContent();
                            callback.onSuccess(result);
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    /**
     * Uses no login key at all: neither the checksum nor the posted parameters include it, and the
     * id is posted as ssId rather than daemonId. Returns a UserDaemonBean from vermicelliInfoUrl.
     */
    @Override
    public void requestUserBadges(long ssId, final DataCallback callback) {
        // The checksum input here is the id alone, matching the single ssId parameter.
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(ssId));
        String url = ApiUrls.getInstance().vermicelliInfoUrl;
        OkHttpUtils.post(url)
                .tag(url)
                .params("ssId", "" + ssId)
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<UserDaemonBean>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<UserDaemonBean> commonDomain, Request request, @Nullable Response response) {
                        if (commonDomain != null && commonDomain.verifyData()) {
                            UserDaemonBean result = commonDomain.getContent();
                            callback.onSuccess(result);
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    /**
     * Posts the id as daemonId to todayTaskUrl and returns a list of UserTodayTaskBean.
     */
    @Override
    public void requestUserTitles(long ssId, final DataCallback callback) {
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(getLoginKey(), ssId));
        String url = ApiUrls.getInstance().todayTaskUrl;
        OkHttpUtils.post(url)
                .tag(url)
                .params("loginKey", getLoginKey())
                .params("daemonId", "" + ssId)
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<List<UserTodayTaskBean>>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<List<UserTodayTaskBean>> commonDomain, Request request, @Nullable Response response) {
                        if (commonDomain != null && commonDomain.verifyData()) {
                            List<UserTodayTaskBean> result = commonDomain.getContent();
                            callback.onSuccess(result);
                        } else {
                            callback.onError(new Exception());
                        }

                    }
                });
    }

    /**
     * Fetches a list of VermicelliFansRankBean without a login key. The four arguments map by
     * position, not by name: ssId goes out as daemonId, versionId as ssId, type as offset and
     * specialId as count. For ssId 5, versionId 9, type 0 and specialId 20, the post carries
     * daemonId=5, ssId=9, offset=0 and count=20, and the checksum is built from 5, 9, 0, 20 in
     * that order.
     */
    @Override
    public void requestUserLongs(long ssId, long versionId, int type, long specialId, final DataCallback callback) {
        // type is an int while the other three values are longs; all four are joined in the same
        // order in which they are posted below.
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(ssId, versionId, type, specialId));
        String url = ApiUrls.getInstance().vermicelliFansRankUrl;
        OkHttpUtils.post(url)
                .tag(url)
                .params("daemonId", ssId + "")
                .params("ssId", versionId + "")
                .params("offset", type + "")
                .params("count", specialId + "")
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<List<VermicelliFansRankBean>>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<List<VermicelliFansRankBean>> commonDomain, Request request, @Nullable Response response) {
                        if (commonDomain != null && commonDomain.verifyData()) {
                            List<VermicelliFansRankBean> result = commonDomain.getContent();
                            callback.onSuccess(result);
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    /**
     * Posts the id as daemonId to vermicelliLevelUrl and returns a UserDaemonFansLevelBean.
     */
    @Override
    public void requestUserLongCb2(long ssId, final DataCallback callback) {
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(getLoginKey(), ssId));
        String url = ApiUrls.getInstance().vermicelliLevelUrl;
        OkHttpUtils.post(url)
                .tag(url)
                .params("loginKey", getLoginKey())
                .params("daemonId", "" + ssId)
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<UserDaemonFansLevelBean>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<UserDaemonFansLevelBean> commonDomain, Request request, @Nullable Response response) {
                        if (commonDomain != null && commonDomain.verifyData()) {
                            UserDaemonFansLevelBean result = commonDomain.getContent();
                            callback.onSuccess(result);
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    /**
     * Posts uid as daemonId to vermicelliRenewUrl and returns a Long. It differs from
     * requestUserLong only in the URL it targets.
     */
    @Override
    public void requestUserVisitors(long uid, final DataCallback callback) {
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(getLoginKey(), uid));
        String url = ApiUrls.getInstance().vermicelliRenewUrl;
        OkHttpUtils.post(url)
                .tag(url)
                .params("loginKey", getLoginKey())
                .params("daemonId", uid + "")
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<Long>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Long> commonDomain, Request request, @Nullable Response response) {
                        if (commonDomain != null && commonDomain.verifyData()) {
                            Long result = commonDomain.getContent();
                            callback.onSuccess(result);
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    /**
     * Empty because the object keeps no per-request state: each call reads the login key and URL
     * when it runs.
     */
    private DaemonApi() {

    }

}
