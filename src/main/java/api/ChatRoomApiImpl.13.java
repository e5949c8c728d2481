package api;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.alvorix.Sheng;
import com.alvorix.domain.ChatRoomExpenseInfoBean;
import com.alvorix.domain.ChatRoomInfoDomain;
import com.alvorix.domain.ChatUserSkillModelDomain;
import com.alvorix.domain.CommonDomain;
import com.alvorix.domain.CommonListDomain;
import com.alvorix.domain.ResultDomain;
import com.alvorix.domain.UserSkillTypeDomain;
import com.alvorix.domain.VisitorDomain;
import com.alvorix.httputils.OkHttpUtils;
import com.alvorix.httputils.cache.CacheMode;
import com.alvorix.httputils.callback.ResponseCallBack;
import com.alvorix.utils.CheckSumUtils;
import com.alvorix.utils.MyUtils;
import com.alvorix.widget.ToastUtil;

import app.api.ChatRoomApi;
import app.api2.ApiUrls;
import app.callback.DataCallback;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.List;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Every request here follows one pattern. It posts form params plus a checkSum header built from
 * the signed values joined with ampersands, tags the request with its endpoint URL, and reports
 * success only when the body is non-null and passes verifyData. Any other outcome, including an
 * empty body, reaches the callback as onError.
 */
public class ChatRoomApiImpl implements ChatRoomApi {

    private static ChatRoomApi instance;

    @Override
    public void requestRoomLongCb3(long crId, DataCallback callback) {
        String loginKey = getLoginKey10();
        // The checksum covers loginKey then crId, the same values sent as params. The long crId is
        // sent as its decimal text.
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(loginKey, crId));
        String url = ApiUrls.getInstance().roomLongCb3Url;
        OkHttpUtils.post(url).tag(url).params("loginKey", loginKey).params("toSsId", crId + "").headers("checkSum", checkSum).execute(new ResponseCallBack<CommonDomain>() {
            @Override
            public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                callback.onError(e);
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain commonDomain, Request request, @Nullable Response response) {
                // A null body or one that fails verifyData is reported as an error rather than
                // passed on as empty success.
                if (commonDomain != null && commonDomain.verifyData()) {
                    callback.onSuccess(commonDomain.getContent());
                } else {
                    // This call and requestVisitorList attach a message to the error. The other
                    // calls send a bare exception.
                    callback.onError(new Exception("服务端异常"));
                }

            }

        });

    }

    @Override
    public void requestSkillListByType(int offset, int count, int sex, final DataCallback<List<ChatUserSkillModelDomain>> callback) {
        final String loginKey = getLoginKey10();
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(loginKey, sex, offset, count));
        final String url = ApiUrls.getInstance().skillListByTypeUrl;
        // This is the only call with a cache mode and cache time, so onResponse here can run with
        // isFromCache true. A repeat call may then return earlier content instead of a fresh page.
        OkHttpUtils.post(url).tag(url).cacheMode(CacheMode.IF_NONE_CACHE_REQUEST).cacheTime(10000).params("loginKey", loginKey).params("sex", sex + "").params("offset", offset + "").params("count", count + "").headers("checkSum", checkSum).execute(new ResponseCallBack<CommonDomain<List<ChatUserSkillModelDomain>>>() {
            @Override
            public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                callback.onError(e);
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<List<ChatUserSkillModelDomain>> commonDomain, Request request, @Nullable Response response) {

                if (commonDomain != null && commonDomain.verifyData()) {
                    callback.onSuccess(commonDomain.getContent());
                } else {
                    callback.onError(new Exception());
                }
            }

        });

    }

    @Override
    public void requestRoomStrCb(final String crId, final DataCallback callback) {
        // The checksum joins crId before loginKey, the reverse of the param order. Keep this
        // order, because any change in values or order changes the checksum.
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(crId, getLoginKey10()));
        String urlstr = ApiUrls.getInstance().roomInfoUrl;
        // crId is formatted into the URL template, but the tag uses the unformatted template, so
        // requests for every room share one tag.
        String url = String.format(urlstr, crId);
        OkHttpUtils.post(url).tag(urlstr)
                .params("loginKey", getLoginKey10())
                .params("crId", crId)
                .headers("checkSum", checkSum).execute(new ResponseCallBack<CommonDomain<ChatRoomInfoDomain>>() {
            @Override
            public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                // The caller is notified before any toast is chosen, so callback handling never
                // depends on which branch below runs.
                callback.onError(e);
                // The error code comes from the HTTP response, which may be absent when the
                // request never reached the server.
                int code = MyUtils.parseErrorCode(response);

                // 4010000: login expired, 7500002: client version too old
                if (code == 4010000) {
                    ToastUtil.showWithDuration("Login information has expired Please log in again~", Toast.LENGTH_SHORT);
                } else if (e instanceof SocketTimeoutException || e instanceof ConnectException) {
                    new Handler(Looper.getMainLooper()).post(() -> showNetworkErrorToast());
                } else if (code == 7500002) {
                    ToastUtil.showWithDuration("please upgrade version~", Toast.LENGTH_SHORT);
                }
            }

            private static void showNetworkErrorToast() {
                ToastUtil.showUnique("网络开小差了，请检查网络状况后重试");
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<ChatRoomInfoDomain> commonDomain, Request request, @Nullable Response response) {
                if (commonDomain != null && commonDomain.verifyData()) {
                    callback.onSuccess(commonDomain.getContent());
                } else {
                    callback.onError(new Exception());
                }
            }

        });


    }


    @Override
    public void requestSkillTypes(String version, final DataCallback<List<UserSkillTypeDomain>> callback) {
        getLoginKey10();
        // The SDK log level is sent as the "language" param and signed together with version and
        // the fixed type "1". Unlike most calls here, no loginKey is signed.
        int sdkLogLevel= Sheng.getInstance().getSdkLogLevel();
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(version, "1",sdkLogLevel));
        final String url = ApiUrls.getInstance().skillTypesUrl;
        // The literal "1" must match the "1" in the checksum join above, or the server sees a
        // mismatched signature.
        OkHttpUtils.post(url).tag(url).params("appVersion", version).params("type", "1").params("language",sdkLogLevel).headers("checkSum", checkSum).execute(new ResponseCallBack<CommonDomain<List<UserSkillTypeDomain>>>() {
            @Override
            public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                callback.onError(e);
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<List<UserSkillTypeDomain>> commonDomain, Request request, @Nullable Response response) {
                if (commonDomain != null && commonDomain.verifyData()) {
                    callback.onSuccess(commonDomain.getContent());
                } else {
                    callback.onError(new Exception());
                }
            }

        });

    }

    @Override
    public void requestRoomStrIntLong(final String toSsId, final int goldNum, final Long bizId, final DataCallback callback) {
        // getLoginKey10 is called once for the checksum and again for the loginKey param, so both
        // calls must return the same key or the header won't match the body.
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(getLoginKey10(), toSsId, bizId, goldNum));
        String url = ApiUrls.getInstance().roomStrIntLongUrl;
        // The argument names differ from the wire names: toSsId goes out as crId, goldNum as type
        // and bizId as adminUserId. A null bizId becomes the text "null" through string
        // concatenation.
        OkHttpUtils.post(url).tag(url).params("loginKey", getLoginKey10()).params("crId", toSsId).params("type", goldNum + "").params("adminUserId", bizId + "").headers("checkSum", checkSum).execute(new ResponseCallBack<CommonDomain<Long>>() {
            @Override
            public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                callback.onError(e);
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<Long> commonDomain, Request request, @Nullable Response response) {
                if (commonDomain != null && commonDomain.verifyData()) {
                    callback.onSuccess(commonDomain.getContent());
                } else {
                    callback.onError(new Exception());
                }
            }

        });
    }

    @Override
    public void requestRoomLongIntCb(final Long sheng, final Integer type, final DataCallback<Integer> callback) {
        String loginKey = getLoginKey10();
        // sheng is signed first, then loginKey, then type. It is also formatted into the URL and
        // sent again as the crId param.
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(sheng, loginKey, type));
        String apiUrl = ApiUrls.getInstance().roomLongIntUrl;
        String url = String.format(apiUrl, sheng);
        // The tag is the unformatted template, so calls for different sheng values share one tag.
        OkHttpUtils.post(url).tag(apiUrl).params("crId", sheng + "").params("loginKey", loginKey).params("type", type + "").headers("checkSum", checkSum).execute(new ResponseCallBack<CommonDomain<Integer>>() {
            @Override
            public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                callback.onError(e);
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<Integer> commonDomain, Request request, @Nullable Response response) {
                if (commonDomain != null && commonDomain.verifyData()) {
                    callback.onSuccess(commonDomain.getContent());
                } else {
                    callback.onError(new Exception());
                }
            }

        });
    }

    @Override
    public void requestRoomLongStrIntCb(long ssId, String goldId, int giftAmount, int sendType, DataCallback<Long> callback) {
        String loginKey = getLoginKey10();
        // goldId is sent as custom and giftAmount as microphoneSeq. The checksum order loginKey,
        // ssId, goldId, giftAmount, sendType matches the param order.
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(loginKey, ssId, goldId, giftAmount, sendType));
        String apiUrl = ApiUrls.getInstance().roomLongStrIntUrl;
        OkHttpUtils.post(apiUrl).tag(apiUrl).params("loginKey", loginKey).params("crId", ssId + "").params("custom", goldId).params("microphoneSeq", giftAmount + "").params("type", sendType + "").headers("checkSum", checkSum).execute(new ResponseCallBack<CommonDomain<Long>>() {
            @Override
            public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                callback.onError(e);
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<Long> commonDomain, Request request, @Nullable Response response) {
                if (commonDomain != null && commonDomain.verifyData()) {
                    callback.onSuccess(commonDomain.getContent());
                } else {
                    callback.onError(new Exception());
                }
            }

        });
    }

    @Override
    public void requestRoomStrBool(String userId, String roomId, int type, DataCallback<Boolean> callback) {
        String loginKey = getLoginKey10();
        // userId goes out as toSsId and roomId as crId. The checksum follows the param order.
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(loginKey, userId, roomId, type));
        String apiUrl = ApiUrls.getInstance().roomStrBoolUrl;
        OkHttpUtils.post(apiUrl).tag(apiUrl).params("loginKey", loginKey).params("toSsId", userId).params("crId", roomId).params("type", type + "").headers("checkSum", checkSum).execute(new ResponseCallBack<CommonDomain<Boolean>>() {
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
    public void requestRoomStrCb2(String categoryId, final DataCallback callback) {
        // Only categoryId is signed and sent, under the name "key". This call carries no loginKey.
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(categoryId));
        String apiUrls = ApiUrls.getInstance().roomStrCb2Url;
        OkHttpUtils.post(apiUrls).tag(apiUrls).params("key", categoryId).headers("checkSum", checkSum).execute(new ResponseCallBack<CommonDomain<List<ChatRoomInfoDomain>>>() {
            @Override
            public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                callback.onError(e);
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<List<ChatRoomInfoDomain>> commonDomain, Request request, @Nullable Response response) {
                if (commonDomain != null && commonDomain.verifyData()) {
                    callback.onSuccess(commonDomain.getContent());
                } else {
                    callback.onError(new Exception());
                }
            }

        });
    }

    @Override
    public void requestRoomLongIntCb2(long ssId, int type, DataCallback callback) {
        // No loginKey is signed or sent here. The body is parsed as CommonListDomain, not
        // CommonDomain.
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(ssId, type));
        String apiUrls = ApiUrls.getInstance().roomLongIntCb2Url;
        // Both numbers are converted with String.valueOf, so they are signed and sent as their
        // plain decimal text.
        OkHttpUtils.post(apiUrls).tag(apiUrls).params("ssId", String.valueOf(ssId)).params("type", String.valueOf(type)).headers("checkSum", checkSum).execute(new ResponseCallBack<CommonListDomain<ChatRoomExpenseInfoBean>>() {
            @Override
            public void onResponse(boolean isFromCache, CommonListDomain<ChatRoomExpenseInfoBean> commonDomain, Request request, @Nullable Response response) {
                if (commonDomain != null && commonDomain.verifyData()) {
                    callback.onSuccess(commonDomain.getContent());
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
    public void requestRoomStrLongCb(String ssId, long crId, long giftId, DataCallback<Long> callback) {
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(getLoginKey10(), ssId, crId, giftId));
        String apiUrls = ApiUrls.getInstance().roomStrLongUrl;
        // ssId is sent as crId, crId as microphoneId and giftId as toMicrophoneId. The checksum
        // uses the method's own argument order.
        OkHttpUtils.post(apiUrls).tag(apiUrls).params("loginKey", getLoginKey10()).params("crId", ssId).params("microphoneId", crId + "").params("toMicrophoneId", giftId + "").headers("checkSum", checkSum).execute(new ResponseCallBack<CommonDomain<Long>>() {
            @Override
            public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                // Callers get a bare exception here, not the transport cause, so they can't tell a
                // network failure from a rejected response.
                callback.onError(new Exception());
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<Long> commonDomain, Request request, @Nullable Response response) {
                if (commonDomain != null && commonDomain.verifyData()) {
                    callback.onSuccess(commonDomain.getContent());
                } else {
                    callback.onError(new Exception());
                }
            }

        });
    }

    @Override
    public void requestRoomStrStrCb(String pwd, String ssId, final DataCallback callback) {
        // The checksum signs ssId then pwd, which matches the params below, where ssId goes out as
        // loginKey and pwd as crId.
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(ssId, pwd));
        String apiUrls = ApiUrls.getInstance().roomStrStrUrl;
        OkHttpUtils.post(apiUrls).tag(apiUrls).params("loginKey", ssId).params("crId", pwd).headers("checkSum", checkSum).execute(new ResponseCallBack<CommonDomain<Long>>() {
            @Override
            public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                callback.onError(e);
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<Long> commonDomain, Request request, @Nullable Response response) {
                if (commonDomain != null && commonDomain.verifyData()) {
                    callback.onSuccess(commonDomain.getContent());
                } else {
                    callback.onError(new Exception());
                }
            }

        });
    }

    @Override
    public void requestVisitorList(int offset, int count, final DataCallback callback) {
        final String loginKey = getLoginKey10();
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(loginKey, offset, count));
        String urlstr = ApiUrls.getInstance().visitorListUrl;
        // offset and count travel only inside the formatted URL, yet they are still signed along
        // with loginKey, so both places must use the same values.
        String url = String.format(urlstr, offset, count);
        OkHttpUtils
                .post(url)
                .tag(urlstr)
                .params("loginKey", loginKey)
                .headers("checkSum", checkSum).execute(new ResponseCallBack<CommonDomain<List<VisitorDomain>>>() {
            @Override
            public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                callback.onError(e);
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<List<VisitorDomain>> commonDomain, Request request, @Nullable Response response) {
                if (commonDomain != null && commonDomain.verifyData()) {
                    callback.onSuccess(commonDomain.getContent());
                } else {
                    callback.onError(new Exception("服务端异常"));
                }
            }

        });

    }

    @Override
    public void requestRoomStrResult(int crId, String toSsId, final DataCallback<ResultDomain> callback) {
        String loginKey = getLoginKey10();
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(loginKey, crId, toSsId));
        String url = ApiUrls.getInstance().roomStrResultUrl;
        // toSsId is sent as giftIds, and the checksum order loginKey, crId, toSsId matches the
        // params.
        OkHttpUtils.post(url).tag(url).params("loginKey", getLoginKey10()).params("crId", crId + "").params("giftIds", toSsId).headers("checkSum", checkSum).execute(new ResponseCallBack<CommonDomain<ResultDomain>>() {
            @Override
            public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                callback.onError(e);
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<ResultDomain> commonDomain, Request request, @Nullable Response response) {
                if (commonDomain != null && commonDomain.verifyData()) {
                    callback.onSuccess(commonDomain.getContent());
                } else {
                    callback.onError(new Exception());
                }
            }

        });
    }

}
