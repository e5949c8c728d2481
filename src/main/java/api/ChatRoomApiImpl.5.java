package api;

import androidx.annotation.Nullable;
import app.api.ChatRoomApi;
import app.callback.DataCallback;
import com.alvorix.domain.ChatRoomBgDomain;
import com.alvorix.domain.ChatRoomExpenseTopNewBean;
import com.alvorix.domain.ChatRoomInfoDomain;
import com.alvorix.domain.ChatRoomMicPhoneDomain;
import com.alvorix.domain.ChatRoomUserInfoDomain;
import com.alvorix.domain.CommonDomain;
import com.alvorix.domain.CommonListDomain;
import com.alvorix.domain.ExitfamilyDomain;
import com.alvorix.domain.RadioStationExpenseTotalDomain;
import com.alvorix.httputils.OkHttpUtils;
import com.alvorix.httputils.callback.ResponseCallBack;
import com.alvorix.httputils.request.GetRequest;
import com.alvorix.httputils.request.PostRequest;
import com.alvorix.utils.CheckSumUtils;
import com.alvorix.utils.HttpConfig;
import com.alvorix.utils.MyUtils;
import com.alvorix.widget.ToastUtil;

import app.api2.ApiUrls;

import java.util.List;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Each method sends one request and reports to its DataCallback once per path. It calls onError on
 * a transport failure, or when the parsed body is null or fails verifyData. Otherwise it calls
 * onSuccess with the body's content. Every request carries a checkSum header computed from request
 * values joined in a fixed order.
 */
public class ChatRoomApiImpl implements ChatRoomApi {

    private static ChatRoomApi instance;

    @Override
    public void requestRoomOpenState(long ssId, int offset, int count, DataCallback callbacks) {
        String targetUrl = ApiUrls.getInstance().roomOpenStateUrl;
        // The URL is a format template filled with ssId, offset and count. The same three values
        // are also sent as body params and are signed in this order.
        String fixUrl = String.format(targetUrl, ssId, offset, count);
        // The join list must stay in step with the params below. If a param is reordered, added or
        // dropped without updating this list, the header no longer covers the same values as the
        // body.
        String sign = CheckSumUtils.joinWithAmpersand(ssId, offset, count);
        String checkSum = CheckSumUtils.getCheckSum(sign);

        // The tag is the unformatted template, not fixUrl, so every call to this endpoint shares
        // one tag whatever the ids.
        PostRequest request = (PostRequest) OkHttpUtils.post(fixUrl).tag(targetUrl)
                .params("ssId", "" + ssId)
                .params("offset", "" + offset)
                .params("count", "" + count)
                .headers("checkSum", checkSum);

        request.execute(new ResponseCallBack<CommonDomain<List<ChatRoomInfoDomain>>>() {
            @Override
            public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                callbacks.onError(e);
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<List<ChatRoomInfoDomain>> domain, Request request, @Nullable Response response) {
                if (domain == null || !domain.verifyData()) {
                    callbacks.onError(new Exception("服务端异常"));
                    return;
                }
                callbacks.onSuccess(domain.getContent());
            }
        });
    }

    @Override
    public void requestRoomInfoList(long roomTagId, DataCallback<List<ChatRoomInfoDomain>> callback) {
        // The key is read once and reused for both the checksum and the loginKey param, so the two
        // always agree.
        String loginKey = getLoginKey10();
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(loginKey, roomTagId));
        ApiUrls.getInstance();
        String url = ApiUrls.roomInfoListUrl;
        PostRequest request = (PostRequest) OkHttpUtils.post(url)
                .tag(url)
                .params("loginKey", loginKey)
                .params("roomTagId", roomTagId)
                .headers("checkSum", checkSum);
        request.execute(new ResponseCallBack<CommonDomain<List<ChatRoomInfoDomain>>>() {
            @Override
            public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                callback.onError(e);
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<List<ChatRoomInfoDomain>> domain, Request request, @Nullable Response response) {
                if (domain == null || !domain.verifyData()) {
                    callback.onError(new Exception("data is null"));
                    return;
                }
                callback.onSuccess(domain.getContent());
            }
        });
    }

    @Override
    public void requestRoomTitle(long toSsId, String ranking, DataCallback<Long> callback) {
        String loginKey = getLoginKey10();
        // The checksum covers loginKey, toSsId and ranking, in that order. On the wire toSsId goes
        // out as crId and ranking as imgUrl, so the param names differ from the argument names.
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(loginKey, toSsId, ranking));
        String url = ApiUrls.getInstance().roomTitleUrl;
        PostRequest request = (PostRequest) OkHttpUtils.post(url)
                .tag(url)
                .params("loginKey", loginKey)
                .params("crId", "" + toSsId)
                .params("imgUrl", ranking)
                .headers("checkSum", checkSum);
        request.execute(new ResponseCallBack<CommonDomain<Long>>() {
            @Override
            public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                callback.onError(e);
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<Long> domain, Request request, @Nullable Response response) {
                if (domain == null || !domain.verifyData()) {
                    callback.onError(new Exception("服务端异常"));
                    return;
                }
                callback.onSuccess(domain.getContent());
            }
        });
    }

    @Override
    public void requestRoomDesc(String reason, DataCallback callback) {
        String loginKey = getLoginKey10();
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(loginKey, reason));
        String url = ApiUrls.getInstance().roomDescUrl;
        // getLoginKey10 is called again for the param rather than reusing loginKey. The signed
        // value and the sent value match only while it returns the same key on both calls.
        PostRequest request = (PostRequest) OkHttpUtils.post(url)
                .tag(url)
                .params("loginKey", getLoginKey10())
                .params("crId", reason)
                .headers("checkSum", checkSum);
        request.execute(new ResponseCallBack<CommonDomain<Long>>() {
            @Override
            public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                callback.onError(e);
                // This runs after the caller has already received the error, so the
                // session-expired toast is shown in addition to the caller's own handling. No
                // other method in this class inspects the error code.
                int code = MyUtils.parseErrorCode(response);
                // 4010000: login session expired
                if (code == 4010000) {
                    ToastUtil.showWithDuration("登录已过期，请尝试重新登录~", 0);
                }
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<Long> domain, Request request, @Nullable Response response) {
                if (domain == null || !domain.verifyData()) {
                    callback.onError(new Exception());
                    return;
                }
                callback.onSuccess(domain.getContent());
            }
        });
    }

    @Override
    public void requestRoomDefaultInfo(DataCallback callback) {
        String loginKey = getLoginKey10();
        String sign = CheckSumUtils.joinWithAmpersand(loginKey);
        String checkSum = CheckSumUtils.getCheckSum(sign);

        String url = ApiUrls.getInstance().roomDefaultInfoUrl;
        // As in requestRoomDesc, the param takes a second getLoginKey10 call, separate from the
        // one that was signed.
        PostRequest request = (PostRequest) OkHttpUtils.post(url)
                .tag(url)
                .params("loginKey", getLoginKey10())
                .headers("checkSum", checkSum);
        request.execute(new ResponseCallBack<CommonDomain<Boolean>>() {
            @Override
            public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                callback.onError(e);
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<Boolean> domain, Request request, @Nullable Response response) {
                if (domain == null || !domain.verifyData()) {
                    callback.onError(new Exception());
                    return;
                }
                callback.onSuccess(domain.getContent());
            }
        });
    }

    @Override
    public void requestRoomCover(String coverType, DataCallback callback) {
        // coverType is the only signed value and travels as the timeStamp param. No loginKey is
        // sent to this endpoint.
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(coverType));
        String url = ApiUrls.getInstance().roomCoverUrl;
        PostRequest request = (PostRequest) OkHttpUtils.post(url)
                .tag(url)
                .params("timeStamp", coverType)
                .headers("checkSum", checkSum);
        request.execute(new ResponseCallBack<CommonDomain<List<ChatRoomBgDomain>>>() {
            @Override
            public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                // The original exception is replaced with a fresh one that has no message. The
                // caller therefore cannot tell a transport failure from a body that failed
                // verifyData.
                callback.onError(new Exception());
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<List<ChatRoomBgDomain>> domain, Request request, @Nullable Response response) {
                if (domain == null || !domain.verifyData()) {
                    callback.onError(new Exception());
                    return;
                }
                callback.onSuccess(domain.getContent());
            }
        });
    }

    @Override
    public void requestRoomInfoListByUser(long roomTagId, DataCallback<List<ChatRoomInfoDomain>> callback) {
        // roomTagId is sent as crId and is the only signed value. No loginKey goes with this
        // request.
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(roomTagId));
        String url = ApiUrls.getInstance().roomInfoListByUserUrl;
        PostRequest request = (PostRequest) OkHttpUtils.post(url)
                .tag(url)
                .params("crId", "" + roomTagId)
                .headers("checkSum", checkSum);
        request.execute(new ResponseCallBack<CommonDomain<List<ChatRoomInfoDomain>>>() {
            @Override
            public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                callback.onError(e);
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<List<ChatRoomInfoDomain>> domain, Request request, @Nullable Response response) {
                if (domain == null || !domain.verifyData()) {
                    callback.onError(new Exception());
                    return;
                }
                callback.onSuccess(domain.getContent());
            }
        });
    }

    @Override
    public void requestRadioExpenseTotal(String crId, String roomTag, int type, DataCallback<RadioStationExpenseTotalDomain> callback) {
        // The join receives type as an int, while the param sends String.valueOf(type).
        // getLoginKey10 is also called once here and again for the loginKey param.
        String checkSum = CheckSumUtils.getCheckSum(
                CheckSumUtils.joinWithAmpersand(
                        getLoginKey10(), crId,
                        roomTag, type));

        String targetUrl = ApiUrls.getInstance().radioExpenseTotalUrl;
        PostRequest request = (PostRequest) ((PostRequest) OkHttpUtils.post(targetUrl)
                .tag(targetUrl)
                .params("loginKey", getLoginKey10())
                .params("crId", crId)
                .params("roomTag", roomTag)
                .params("type", String.valueOf(type)))
                .headers("checkSum", checkSum);
        request.execute(new ResponseCallBack<CommonDomain<RadioStationExpenseTotalDomain>>() {
            @Override
            public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                callback.onError(e);
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<RadioStationExpenseTotalDomain> domain, Request request, @Nullable Response response) {
                if (domain == null || !domain.verifyData()) {
                    callback.onError(new Exception());
                    return;
                }
                callback.onSuccess(domain.getContent());
            }
        });
    }

    @Override
    public void requestRoomRemark(long ssId, String crId, DataCallback callback) {
        // ssId goes out as toSsId. As above, the signed key and the sent key come from two
        // separate getLoginKey10 calls.
        String checkSum = CheckSumUtils.getCheckSum(
                CheckSumUtils.joinWithAmpersand(
                        getLoginKey10(), ssId,
                        crId));

        String targetUrl = ApiUrls.getInstance().roomRemarkUrl;
        PostRequest request = (PostRequest) OkHttpUtils.post(targetUrl)
                .tag(targetUrl)
                .params("loginKey", getLoginKey10())
                .params("toSsId", String.valueOf(ssId))
                .params("crId", crId)
                .headers("checkSum", checkSum);
        request.execute(new ResponseCallBack<CommonDomain<Long>>() {
            @Override
            public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                callback.onError(e);
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<Long> domain, Request request, @Nullable Response response) {
                if (domain == null || !domain.verifyData()) {
                    callback.onError(new Exception());
                    return;
                }
                callback.onSuccess(domain.getContent());
            }
        });
    }

    @Override
    public void requestRoomCurrent(DataCallback callback) {
        String loginKey = getLoginKey10();
        String sign = CheckSumUtils.joinWithAmpersand(loginKey);
        String checkSum = CheckSumUtils.getCheckSum(sign);

        String url = ApiUrls.getInstance().currentRoomUrl;
        // The login key fills the URL template, is sent as the loginKey param, and is the only
        // signed value.
        String fixUrl = String.format(url, loginKey);

        PostRequest request = (PostRequest) OkHttpUtils.post(fixUrl).tag(url)
                .params("loginKey", loginKey)
                .headers("checkSum", checkSum);

        request.execute(new ResponseCallBack<CommonDomain<ExitfamilyDomain>>() {
            @Override
            public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                callback.onError(e);
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<ExitfamilyDomain> domain, Request request, @Nullable Response response) {
                if (domain == null || !domain.verifyData()) {
                    callback.onError(new Exception());
                    return;
                }
                callback.onSuccess(domain.getContent());
            }
        });
    }

    @Override
    public void requestRoomBackground(String pictureUrl, DataCallback callback) {
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(getLoginKey10(), pictureUrl));
        String url = ApiUrls.getInstance().roomBackgroundUrl;

        // header names/values and param names/values of this request
        HttpConfig httpConfig = new HttpConfig();
        httpConfig.headers = new String[]{"checkSum"};
        httpConfig.params = new String[]{checkSum};
        httpConfig.cookies = new String[]{"loginKey", "crId"};
        httpConfig.files = new String[] { getLoginKey10(), pictureUrl};
        PostRequest request = (PostRequest) OkHttpUtils.post(url)
                .tag(url)
                .headers("checkSum", checkSum)
                .params("loginKey", getLoginKey10())
                .params("crId", pictureUrl);
        request.execute(new ResponseCallBack<CommonListDomain<ChatRoomUserInfoDomain>>() {
            @Override
            public void onResponse(boolean isFromCache, CommonListDomain<ChatRoomUserInfoDomain> domain, Request request, @Nullable Response response) {
                if (domain == null || !domain.verifyData()) {
                    callback.onError(new Exception());
                    return;
                }
                callback.onSuccess(domain.getContent());
            }

            @Override
            public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                callback.onError(e);
            }
        });
    }

    @Override
    public void requestRoomMicList(Long roomId, Integer type, Integer offset, Integer count, DataCallback<List<ChatRoomMicPhoneDomain>> callback) {
        // type, offset and count are boxed Integers stringified with "" +, so a null one is sent
        // as the text "null". The join receives the same boxed objects.
        String sign = CheckSumUtils.joinWithAmpersand(roomId, type, offset, count);
        String checkSum = CheckSumUtils.getCheckSum(sign);

        String url = ApiUrls.getInstance().roomMicListUrl;
        // Only roomId fills the URL template. type, offset and count reach the server only as body
        // params.
        String fixUrl = String.format(url, roomId);
        PostRequest request = (PostRequest) ((PostRequest) OkHttpUtils.post(fixUrl).tag(url)
                .params("crId", "" + roomId)
                .params("type", "" + type)
                .params("offset", "" + offset)
                .params("count", "" + count))
                .headers("checkSum", checkSum);
        request.execute(new ResponseCallBack<CommonDomain<List<ChatRoomMicPhoneDomain>>>() {
            @Override
            public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                callback.onError(e);
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<List<ChatRoomMicPhoneDomain>> domain, Request request, @Nullable Response response) {
                if (domain == null || !domain.verifyData()) {
                    callback.onError(new Exception());
                    return;
                }
                callback.onSuccess(domain.getContent());
            }
        });
    }

    @Override
    public void requestRoomOnlineUsers(String roomId, DataCallback<List<ChatRoomUserInfoDomain>> callback) {
        String sign = CheckSumUtils.joinWithAmpersand(roomId);
        String checkSum = CheckSumUtils.getCheckSum(sign);

        String url = ApiUrls.getInstance().onlineUsersUrl;
        String fixUrl = String.format(url, roomId);
        // This is a GET with no body. roomId reaches the server only through the URL template, and
        // it is the only signed value.
        GetRequest request = (GetRequest) OkHttpUtils.get(fixUrl)
                .tag(url)
                .headers("checkSum", checkSum);

        request.execute(new ResponseCallBack<CommonDomain<List<ChatRoomUserInfoDomain>>>() {
            @Override
            public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                // As in requestRoomCover, the original exception is dropped and the caller gets a
                // message-less one.
                callback.onError(new Exception());
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<List<ChatRoomUserInfoDomain>> domain, Request request, @Nullable Response response) {
                if (domain == null || !domain.verifyData()) {
                    callback.onError(new Exception());
                    return;
                }
                callback.onSuccess(domain.getContent());
            }
        });
    }

    @Override
    public void requestRoomMicOpen(Integer type, Integer offset, Integer count, DataCallback callback) {
        String loginKey = getLoginKey10();
        // The key is read once and reused for the checksum and the param. type, offset and count
        // are signed as boxed Integers but sent via String.valueOf, which also yields "null" for a
        // null value.
        String sign = CheckSumUtils.joinWithAmpersand(loginKey, type, offset, count);
        String checkSum = CheckSumUtils.getCheckSum(sign);

        String url = ApiUrls.getInstance().micOpenUrl;
        PostRequest request = (PostRequest) ((PostRequest) OkHttpUtils.post(url).tag(url)
                .params("loginKey", loginKey)
                .params("type", String.valueOf(type))
                .params("offset", String.valueOf(offset))
                .params("count", String.valueOf(count)))
                .headers("checkSum", checkSum);

        request.execute(new ResponseCallBack<CommonDomain<ChatRoomExpenseTopNewBean>>() {
            @Override
            public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                callback.onError(e);
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<ChatRoomExpenseTopNewBean> domain, Request request, @Nullable Response response) {
                if (domain == null || !domain.verifyData()) {
                    callback.onError(new Exception());
                    return;
                }
                callback.onSuccess(domain.getContent());
            }
        });
    }

}
