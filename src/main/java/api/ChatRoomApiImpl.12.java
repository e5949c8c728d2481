package api;

import android.widget.Toast;

import androidx.annotation.Nullable;

import com.alvorix.Sheng;
import com.alvorix.domain.ChatRoomExpenseTopNewBean;
import com.alvorix.domain.ChatRoomInfoDomain;
import com.alvorix.domain.CommonDomain;
import com.alvorix.domain.CommonListDomain;
import com.alvorix.domain.GiftDomain;
import com.alvorix.domain.UserFollowDomain;
import com.alvorix.domain.UserGuardModelDomain;
import com.alvorix.httputils.OkHttpUtils;
import com.alvorix.httputils.callback.ResponseCallBack;
import com.alvorix.httputils.request.PostRequest;
import com.alvorix.utils.CheckSumUtils;
import com.alvorix.utils.MyUtils;
import com.alvorix.widget.ToastUtil;

import app.api.ChatRoomApi;
import app.api2.ApiUrls;
import app.callback.ResultCallback;
import java.util.List;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Each method sends one signed POST and reports to the ResultCallback exactly once per response.
 * It calls onSuccess with the unwrapped content, or onError otherwise.
 */
public class ChatRoomApiImpl implements ChatRoomApi {

    private static ChatRoomApi instance;

    /**
     * The checksum covers loginKey and ssIds only. The language param is sent but left out of it.
     * A null ssIds is sent as the text "null" because of the string concatenation.
     */
    @Override
    public void requestUserFollowList(String ssIds, final ResultCallback<List<UserFollowDomain>> callback) {
        int language = Sheng.getInstance().getLanguage();
        String loginKey = getLoginKey();
        // joinWithAmpersand takes the values in a fixed order. Reordering or adding arguments
        // changes the joined string and so the checksum header.
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(loginKey, ssIds));
        ApiUrls api = ApiUrls.getInstance();
        String url = api.followListUrl;
        // The URL is tagged with itself, so every in-flight call to this endpoint shares one tag.
        OkHttpUtils.post(String.format(url))
                .tag(url)
                .params("loginKey", loginKey)
                .params("ssIds", "" + ssIds)
                .params("language", language + "")
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<List<UserFollowDomain>>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        // The exception passes through as given and may be null, for example on a
                        // non-exception failure.
                        callback.onError(e);
                    }

                    // Cached and live responses are handled the same way, because isFromCache is
                    // ignored.
                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<List<UserFollowDomain>> userFollowDomainCommonDomain, Request request, @Nullable Response response) {
                        // Success needs both a non-null body and verifyData() returning true.
                        // Anything else becomes a bare Exception with no cause or message.
                        if (userFollowDomainCommonDomain != null && userFollowDomainCommonDomain.verifyData()) {
                            callback.onSuccess(userFollowDomainCommonDomain.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }


    /**
     * getLoginKey() is read twice, once for the checksum and once for the param. The header only
     * matches if both reads return the same key.
     */
    @Override
    public void requestGiftList(final ResultCallback<List<GiftDomain>> callback) {
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(getLoginKey()));
        String url = ApiUrls.getInstance().giftListUrl;
        OkHttpUtils.post(url)
                .tag(url)
                .params("loginKey", getLoginKey())
                .headers("checkSum", checkSum)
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


    /**
     * All five values go into the checksum in the same order as the params. The int fields are
     * joined as their numbers, not as the strings sent.
     */
    @Override
    public void exchangeGifts(String giftIds, int type, int exchangeType, String timeStamp, final ResultCallback callback) {
        String loginKey = getLoginKey();
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(loginKey, giftIds, type, exchangeType, timeStamp));
        String url = ApiUrls.getInstance().giftExchangeUrl;
        OkHttpUtils.post(url)
                .tag(url)
                .params("loginKey", loginKey)
                .params("giftIds", giftIds)
                .params("type", type + "")
                .params("exchangeType", exchangeType + "")
                .params("timeStamp", timeStamp)
                .headers("checkSum", checkSum)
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


    /**
     * The login key is read separately for the checksum and for the param, as in requestGiftList.
     */
    @Override
    public void updateRoomBackground(String crId, String roomBg, final ResultCallback callback) {
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(getLoginKey(), crId, roomBg));
        String url = ApiUrls.getInstance().roomBackgroundUrl;
        OkHttpUtils.post(url)
                .tag(url)
                .params("loginKey", getLoginKey())
                .params("crId", crId)
                .params("roomBg", roomBg)
                .headers("checkSum", checkSum)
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


    /**
     * The body is parsed as ChatRoomInfoDomain. The untyped callback receives it without a cast
     * check.
     */
    @Override
    public void requestChatRoomInfo(final ResultCallback callback) {
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(getLoginKey()));
        String url = ApiUrls.getInstance().chatRoomInfoUrl;
        OkHttpUtils.post(url)
                .tag(url)
                .params("loginKey", getLoginKey())
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<ChatRoomInfoDomain>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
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


    /**
     * The checksum order is loginKey, toSsId, crId, duration. The params are added in a different
     * order, which does not affect the header.
     */
    @Override
    public void giveRoom(int toSsId, String crId, long duration, final ResultCallback callback) {
        String loginKey = getLoginKey();
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(loginKey, toSsId, crId, duration));
        ApiUrls api = ApiUrls.getInstance();
        String url = api.giveRoomUrl;

        OkHttpUtils.post(url)
                .tag(url)
                .headers("checkSum", checkSum)
                .params("loginKey", loginKey)
                .params("toSsId", String.valueOf(toSsId))
                .params("crId", crId)
                .params("duration", String.valueOf(duration))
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
                            // Unlike most methods here, this failure carries a message text,
                            // meaning "interface error".
                            callback.onError(new Exception("接口异常"));
                        }
                    }
                });
    }


    /**
     * checkSum first holds the raw joined string. It is hashed only when the header is set, so the
     * header still carries the hashed value.
     */
    @Override
    public void updateRoomTags(String roomTagIds, final ResultCallback<Boolean> callback) {
        String loginKey = getLoginKey();
        String checkSum = CheckSumUtils.joinWithAmpersand(loginKey, roomTagIds);

        String url = ApiUrls.getInstance().roomTagUrl;
        OkHttpUtils.post(url)
                .tag(url)
                .params("loginKey", loginKey)
                .params("roomTagIds", roomTagIds)
                .headers("checkSum", CheckSumUtils.getCheckSum(checkSum))
                .execute(new ResponseCallBack<CommonDomain<Boolean>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Boolean> domain, Request request, @Nullable Response response) {
                        if (domain != null && domain.verifyData()) {
                            callback.onSuccess(domain.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }


    /**
     * crId and liveTagId are signed as longs and sent as their decimal text, for example 12
     * becomes "12".
     */
    @Override
    public void updateRoomTitle(long crId, String roomTitle, long liveTagId, final ResultCallback<Long> callback) {
        String loginKey = getLoginKey();
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(loginKey, crId, roomTitle, liveTagId));

        String url = ApiUrls.getInstance().roomTitleUrl;
        OkHttpUtils.post(url)
                .tag(url)
                .params("loginKey", loginKey)
                .params("crId", crId + "")
                .params("roomTitle", roomTitle)
                .params("liveTagId", liveTagId + "")
                .headers("checkSum", checkSum)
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
                            // The message means "server error". A null body and a failed
                            // verifyData() are not told apart.
                            callback.onError(new Exception("服务端异常"));
                        }
                    }
                });
    }


    /**
     * The content is a Boolean and may still be null after verifyData(). Callers get it unchanged.
     */
    @Override
    public void requestRoomStatus(final ResultCallback<Boolean> callback) {
        String loginKey = getLoginKey();

        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(loginKey));
        String url = ApiUrls.getInstance().roomStatusUrl;
        OkHttpUtils.post(url)
                .tag(url)
                .params("loginKey", loginKey)
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<Boolean>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Boolean> roomStatusDomain, Request request, @Nullable Response response) {
                        if (roomStatusDomain != null && roomStatusDomain.verifyData()) {
                            callback.onSuccess(roomStatusDomain.getContent());
                        } else {
                            // Same condition as the other methods, but reported with the text
                            // "data is null".
                            callback.onError(new Exception("data is null"));
                        }
                    }
                });
    }


    /**
     * loginKey goes into the URL through String.format rather than into a form param. It is still
     * the first value signed in the checksum.
     */
    @Override
    public void requestRoomDetail(long roomId, final ResultCallback callback) {
        String loginKey = getLoginKey();
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(loginKey, roomId));

        String url = ApiUrls.getInstance().roomDetailUrl;
        // Only the format is filled in, while the tag stays the unformatted URL. All room-detail
        // calls therefore share one tag whatever key is used.
        OkHttpUtils.post(String.format(url, loginKey))
                .tag(url)
                .params("roomId", roomId + "")
                .headers("checkSum", checkSum)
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


    /**
     * No login key is read or signed here. The checksum covers only ssId and toCrId, joined raw
     * and hashed in the header call.
     */
    @Override
    public void requestGuardList(long ssId, String toCrId, final ResultCallback<List<UserGuardModelDomain>> callback) {
        String checkSum = CheckSumUtils.joinWithAmpersand(ssId, toCrId);
        String url = ApiUrls.getInstance().guardListUrl;
        OkHttpUtils.post(url)
                .tag(url)
                .params("ssId", ssId + "")
                .params("toCrId", toCrId)
                .headers("checkSum", CheckSumUtils.getCheckSum(checkSum))
                .execute(new ResponseCallBack<CommonDomain<List<UserGuardModelDomain>>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        // Callers always get a new bare Exception here, not the transport's
                        // exception or response.
                        callback.onError(new Exception());
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<List<UserGuardModelDomain>> domain, Request request, @Nullable Response response) {
                        if (domain != null && domain.verifyData()) {
                            callback.onSuccess(domain.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }


    /**
     * The request is signed over ssId alone, with no login key.
     */
    @Override
    public void requestChatRoomInfoBySsId(long ssId, final ResultCallback callback) {
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(ssId));
        String url = ApiUrls.getInstance().roomInfoByIdUrl;
        OkHttpUtils.post(url)
                .tag(url)
                .params("ssId", ssId + "")
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<ChatRoomInfoDomain>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<ChatRoomInfoDomain> domain, Request request, @Nullable Response response) {
                        if (domain != null && domain.verifyData()) {
                            callback.onSuccess(domain.getContent());
                        } else {
                            callback.onError(new Exception("服务端异常"));
                        }
                    }
                });
    }


    /**
     * crId and dictionId are boxed Longs. A null is joined into the checksum as it is and sent as
     * the text "null".
     */
    @Override
    public void updateRoomDiction(Long crId, Long dictionId, final ResultCallback<Long> callback) {
        String loginKey = getLoginKey();
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(loginKey, crId, dictionId));
        String url = ApiUrls.getInstance().roomDictionUrl;
        OkHttpUtils.post(url)
                .tag(url)
                .params("loginKey", loginKey)
                .params("crId", crId + "")
                .params("dictionId", dictionId + "")
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<Long>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        // The callback is told first. The toast below is extra UI feedback and
                        // does not replace it.
                        callback.onError(e);

                        // The error code is parsed from the possibly null response. Only 5000000
                        // and 4010000 show a toast, and any other code stays silent.
                        int CODE = MyUtils.parseErrorCode(response);
                        if (CODE == 5000000) {
                            // The text means "unexpected error".
                            ToastUtil.showWithDuration("异常错误~", Toast.LENGTH_SHORT);
                        } else if (CODE == 4010000) {
                            // The text asks the user to log in again because the login info is no
                            // longer valid.
                            ToastUtil.showWithDuration("登录信息失效，请重新登录~", Toast.LENGTH_SHORT);
                        }
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Long> domain, Request request, @Nullable Response response) {
                        if (domain != null && domain.verifyData()) {
                            callback.onSuccess(domain.getContent());
                        } else {
                            // Reported as "data is null" for both a null body and a failed
                            // verifyData().
                            callback.onError(new Exception("data is null"));
                        }

                    }

                });
    }


    /**
     * type is a boxed Integer. String.valueOf turns a null into "null" for both the param and the
     * checksum.
     */
    @Override
    public void requestExpenseTop(Integer type, final ResultCallback callback) {
        String loginKey = getLoginKey();
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(loginKey, type));
        String url = ApiUrls.getInstance().roomExpenseTopUrl;
        OkHttpUtils.post(url)
                .tag(url)
                .params("loginKey", loginKey)
                .params("type", String.valueOf(type))
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<ChatRoomExpenseTopNewBean>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<ChatRoomExpenseTopNewBean> domain, Request request, @Nullable Response response) {
                        if (domain != null && domain.verifyData()) {
                            callback.onSuccess(domain.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }


    /**
     * Unlike requestGiftList, this parses CommonDomain<List<GiftDomain>>. The list sits in the
     * content field rather than a list wrapper.
     */
    @Override
    public void requestRoomGiftList(long crId, final ResultCallback callback) {
        String loginKey = getLoginKey();
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(loginKey, crId));
        String url = ApiUrls.getInstance().roomGiftListUrl;
        OkHttpUtils.post(url)
                .tag(url)
                .params("loginKey", loginKey)
                .params("crId", crId + "")
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<List<GiftDomain>>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<List<GiftDomain>> giftDomainCommonDomain, Request request, @Nullable Response response) {
                        if (giftDomainCommonDomain != null && giftDomainCommonDomain.verifyData()) {
                            callback.onSuccess(giftDomainCommonDomain.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

}
