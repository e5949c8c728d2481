package api;

import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.alvorix.Sheng;
import com.alvorix.domain.ChatRoomExpenseTopNewBean;
import com.alvorix.domain.CommonDomain;
import com.alvorix.domain.CommonListDomain;
import com.alvorix.domain.InterestTagDomain;
import com.alvorix.domain.ResultDomain;
import com.alvorix.domain.SSChatRoomTagModelDomain;
import com.alvorix.domain.SSDiscoverTagModel;
import com.alvorix.httputils.OkHttpUtils;
import com.alvorix.httputils.cache.CacheMode;
import com.alvorix.httputils.callback.ResponseCallBack;
import com.alvorix.httputils.request.PostRequest;
import com.alvorix.utils.CheckSumUtils;
import com.alvorix.utils.Logger;
import com.alvorix.utils.MyUtils;
import com.alvorix.widget.ToastUtil;

import app.api.ChatRoomApi;
import app.api2.ApiUrls;
import app.callback.DataCallback;
import java.util.List;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Every request signs its parameters with CheckSumUtils and sends the result as the "checkSum"
 * header. The joinParams arguments are the values sent as form params, in a fixed order, so
 * adding, removing or reordering a param means changing the joinParams call to match.
 */
public class ChatRoomApiImpl implements ChatRoomApi {

    private static ChatRoomApi instance;

    @Override
    public void requestExpenseTop(long crid, long ssId, int bustType, DataCallback<ChatRoomExpenseTopNewBean> callback) {
        // The signed order is loginKey, crid, ssId, bustType. bustType is sent under the name
        // "type".
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinParams(getLoginKey10(), crid, ssId, bustType));
        String url = ApiUrls.getInstance().expenseTopUrl;
        OkHttpUtils.post(url)
                .tag(url)
                .params("loginKey", getLoginKey10())
                .params("crId", crid + "")
                .params("ssId", ssId + "")
                .params("type", bustType + "")
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<ChatRoomExpenseTopNewBean>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        // e is @Nullable, so callers' onError must accept a null exception.
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<ChatRoomExpenseTopNewBean> bean, Request request, @Nullable Response response) {
                        // A null body or one that fails verifyData is reported through onError, so
                        // the callback gets exactly one of onSuccess or onError.
                        if (bean != null && bean.verifyData()) {
                            callback.onSuccess(bean.getContent());
                        } else {
                            callback.onError(new Exception("data is null"));
                        }

                    }
                });
    }

    @Override
    public void requestRoomTypeCount(int type, DataCallback<Integer> callback) {
        String loginKey = getLoginKey10();
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinParams(loginKey, type));
        String url = ApiUrls.getInstance().roomTypeCountUrl;
        OkHttpUtils.post(url)
                .tag(url)
                .params("loginKey", loginKey)
                .params("type", type + "")
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<Integer>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        // The callback is told first. The toasts below are extra feedback, shown
                        // only for these two codes; any other code stays silent.
                        callback.onError(e);
                        // response may be null here (no HTTP reply at all), so parseErrorCode is
                        // handed the nullable response as is.
                        int errorCode = MyUtils.parseErrorCode(response);
                        if (errorCode == 4010000) {
                            // This shows the login-expired message.
                            ToastUtil.showWithDuration("登录已过期，请尝试重新登录~", Toast.LENGTH_SHORT);
                        } else if (errorCode == 5000000) {
                            ToastUtil.showWithDuration("异常错误~", Toast.LENGTH_SHORT);
                        }
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Integer> bean, Request request, @Nullable Response response) {
                        if (bean != null && bean.verifyData()) {
                            callback.onSuccess(bean.getContent());
                        } else {
                            callback.onError(new Exception("data is null"));
                        }

                    }
                });
    }

    /**
     * @param crId     房间id
     * @param coverUrl 房间封面
     */
    @Override
    public void requestRoomAdminId(long crId, String coverUrl, DataCallback<Long> callback) {
        String loginKey = getLoginKey10();
        // Signed in the same order the params are sent: loginKey, crId, coverUrl.
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinParams(loginKey,
                crId,
                coverUrl));
        String url = ApiUrls.getInstance().roomAdminIdUrl;
        OkHttpUtils.post(url)
                .tag(url)
                .params("loginKey", loginKey)
                .params("crId", crId + "")
                .params("coverUrl", coverUrl)
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<Long>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Long> bean, Request request, @Nullable Response response) {
                        if (bean != null && bean.verifyData()) {
                            callback.onSuccess(bean.getContent());
                        } else {
                            callback.onError(new Exception("服务端异常"));
                        }
                    }
                });
    }

    @Override
    public void requestRoomAnnounce(String roomId, String announce, DataCallback callback) {
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinParams(getLoginKey10(), roomId, announce));
        String url = ApiUrls.getInstance().roomAnnounceUrl;
        OkHttpUtils.post(url)
                .tag(url)
                .params("loginKey", getLoginKey10())
                .params("crId", roomId)
                .params("welcomeMsg", announce)
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<Long>>() {
                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Long> bean, Request request, @Nullable Response response) {
                        if (bean != null && bean.verifyData()) {
                            callback.onSuccess(bean.getContent());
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
    public void requestDiscoverTags(String timeStamp, DataCallback<List<SSDiscoverTagModel>> callback) {
        // appversion is both signed and sent, so the two uses must stay the same string.
        String appversion = "exampleV1.2";
        // No loginKey here. The checksum covers only appVersion and timeStamp, in that order.
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinParams(appversion, timeStamp));
        String url = ApiUrls.getInstance().discoverTagsUrl;
        OkHttpUtils.post(url)
                .tag(url)
                .params("appVersion", appversion)
                .params("timeStamp", timeStamp)
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<List<SSDiscoverTagModel>>>() {
                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<List<SSDiscoverTagModel>> bean, Request request, @Nullable Response response) {
                        if (bean != null && bean.verifyData()) {
                            callback.onSuccess(bean.getContent());
                        } else {
                            callback.onError(new Exception("data is null"));
                        }
                    }

                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }
                });
    }

    @Override
    public void requestRoomFlag(int cate, DataCallback<Boolean> callback) {
        String loginKey = "";
        if (!TextUtils.isEmpty(getLoginKey10())) {
            loginKey = getLoginKey10();
        }
        // Only cate is signed, matching the single "type" param that is sent.
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinParams(cate));
        String url = ApiUrls.getInstance().roomFlagUrl;
        OkHttpUtils.post(url)
                .tag(url)
                .params("type", cate + "")
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<Boolean>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Boolean> bean, Request request, @Nullable Response response) {
                        if (bean != null && bean.verifyData()) {
                            callback.onSuccess(bean.getContent());
                        } else {
                            callback.onError(new Exception("服务端异常"));
                        }
                    }
                });
    }

    @Override
    public void requestRoomVisitCount(String roomId, DataCallback<Long> callback) {
        String loginKey = getLoginKey10();
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinParams(loginKey, roomId));
        String url = ApiUrls.getInstance().roomVisitCountUrl;
        OkHttpUtils.post(url)
                .tag(url)
                .params("loginKey", loginKey)
                .params("crId", roomId)
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<Long>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        // The original exception is dropped. Callers always get a new, empty
                        // Exception, whatever the cause.
                        callback.onError(new Exception());
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Long> bean, Request request, @Nullable Response response) {
                        if (bean != null && bean.verifyData()) {
                            callback.onSuccess(bean.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    @Override
    public void requestRoomCountByType(int roomType, DataCallback<Long> callback) {
        String loginKey = getLoginKey10();
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinParams(loginKey, roomType));
        String url = ApiUrls.getInstance().roomCountByTypeUrl;
        OkHttpUtils.post(url)
                .tag(url)
                .params("loginKey", loginKey)
                .params("type", roomType + "")
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<Long>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Long> commonDomain, Request request, @Nullable Response response) {
                        if (commonDomain != null && commonDomain.verifyData()) {
                            callback.onSuccess(commonDomain.getContent());
                        } else {
                            callback.onError(new Exception("data is null"));
                        }
                    }
                });
    }

    @Override
    public void requestRoomIdCount(Long crId, DataCallback<Long> callback) {
        // crId is sent under the param name "ssId". With a null crId, the string concatenation
        // sends "null".
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinParams(crId));
        String url = ApiUrls.getInstance().roomIdCountUrl;
        OkHttpUtils.post(url)
                .tag(url)
                .params("ssId", "" + crId)
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<Long>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Long> commonDomain, Request request, @Nullable Response response) {
                        if (commonDomain != null && commonDomain.verifyData()) {
                            callback.onSuccess(commonDomain.getContent());
                        } else {
                            callback.onError(new Exception("data is null"));
                        }
                    }
                });
    }

    @Override
    public void requestRoomSimple(DataCallback callback) {
        // This value is sent as "language" and signed second, after the fixed "1".
        int appVersion = Sheng.getInstance().getSdkLogLevel();
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinParams("1", appVersion));
        String url = ApiUrls.getInstance().roomSimpleUrl;
        OkHttpUtils.post(url)
                .cacheMode(CacheMode.IF_NONE_CACHE_REQUEST)
                .cacheTime(30 * 1000L)
                .tag(url)
                .params("timeStamp", "1")
                .params("language", appVersion + "")
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonListDomain<SSChatRoomTagModelDomain>>() {
                    @Override
                    public void onResponse(boolean isFromCache, CommonListDomain<SSChatRoomTagModelDomain> commonDomain, Request request, @Nullable Response response) {
                        // This is the only method here that tolerates a null callback. Both
                        // branches check it.
                        if (callback != null) {
                            if (commonDomain != null && commonDomain.verifyData()) {
                                callback.onSuccess(commonDomain.getContent());
                            } else {
                                callback.onError(new Exception());
                            }
                        }
                        // This is logged after the callback runs, on both the success and error
                        // paths.
                        Logger.debug("getAllChatRoomTag", "isFromCache=" + isFromCache);
                    }

                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        if (callback != null) {
                            // The original exception is not passed on.
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    @Override
    public void requestInterestTags(String timeStamp, DataCallback<List<InterestTagDomain>> callback) {
        String loginKey = getLoginKey10();
        // Here timeStamp is signed before loginKey, unlike the other endpoints, which put loginKey
        // first. The order matches the params below.
        String checkSumParams = CheckSumUtils.joinParams(timeStamp, loginKey);
        String url = ApiUrls.getInstance().interestTagsUrl;
        OkHttpUtils.post(url)
                .tag(url)
                .params("timeStamp", timeStamp)
                .params("loginKey", loginKey)
                .headers("checkSum", CheckSumUtils.getCheckSum(checkSumParams))
                .execute(new ResponseCallBack<CommonDomain<List<InterestTagDomain>>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<List<InterestTagDomain>> bean, Request request, @Nullable Response response) {
                        if (bean != null && bean.verifyData()) {
                            callback.onSuccess(bean.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    @Override
    public void requestRoomIntCount(DataCallback<Integer> callback) {
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinParams(getLoginKey10()));
        String url = ApiUrls.getInstance().roomIntCountUrl;
        OkHttpUtils.post(url)
                .tag(url)
                .params("loginKey", getLoginKey10())
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<Integer>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        // The original exception is not passed on.
                        callback.onError(new Exception());
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Integer> bean, Request request, @Nullable Response response) {
                        // Cached results are not accepted
                        if (bean != null && bean.verifyData() && !isFromCache) {
                            // A valid bean that came from cache still goes to onError, so a
                            // successful result always comes from the network.
                            callback.onSuccess(bean.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });

    }

    @Override
    public void requestRoomTag(String roomId, int micNo, String loginKey, DataCallback callback) {
        // The signed order is loginKey, roomId, micNo. micNo is sent as "microphoneId".
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinParams(loginKey, roomId, micNo));
        String url = ApiUrls.getInstance().roomTagUrl;
        // This debug line includes the computed checksum.
        Logger.debug("flagargs", "crId = " + roomId + "microphoneId=" + micNo + "checkSum=" + checkSum);
        OkHttpUtils.post(url)
                .tag(url)
                .params("loginKey", loginKey)
                .params("crId", roomId)
                .params("microphoneId", micNo + "")
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<Long>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Long> bean, Request request, @Nullable Response response) {
                        if (bean != null && bean.verifyData()) {
                            callback.onSuccess(bean.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    @Override
    public void requestRoomResultAlt(String roomId, int type, int score, DataCallback<ResultDomain> callback) {
        String loginKey = getLoginKey10();
        // The signed order is loginKey, roomId, type, score. score is sent under the name "state".
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinParams(loginKey, roomId, type, score));
        String url = ApiUrls.getInstance().roomResultAltUrl;
        OkHttpUtils.post(url)
                .tag(url)
                .params("loginKey", loginKey)
                .params("crId", roomId)
                .params("type", type + "")
                .params("state", score + "")
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<ResultDomain>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<ResultDomain> bean, Request request, @Nullable Response response) {
                        if (bean != null && bean.verifyData()) {
                            callback.onSuccess(bean.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }
}
