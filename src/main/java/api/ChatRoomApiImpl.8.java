package api;
import android.os.SystemClock;

import androidx.annotation.Nullable;
import app.api.ChatRoomApi;
import app.api2.ApiUrls;
import app.callback.DataCallback;
import com.alvorix.domain.ChatRoomExpenseTopNewBean;
import com.alvorix.domain.ChatRoomInfoDomain;
import com.alvorix.domain.CommonDomain;
import com.alvorix.domain.HitGoldEggAjaxModelDomain;
import com.alvorix.domain.ResultDomain;
import com.alvorix.domain.SSGiftAjaxModelDomain;
import com.alvorix.domain.SSResSwitchInfoDomain;
import com.alvorix.domain.SSTextModel;
import com.alvorix.domain.UserFamilyInfoEntity;
import com.alvorix.domain.UserGuardModelDomain;
import com.alvorix.domain.UserGuardRankingPackModelDomain;
import com.alvorix.httputils.OkHttpUtils;
import com.alvorix.httputils.callback.ResponseCallBack;
import com.alvorix.httputils.request.PostRequest;
import com.alvorix.utils.CheckSumUtils;
import com.alvorix.utils.MyUtils;

import java.util.List;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Each request is a form POST tagged with its own URL, so every call to one endpoint shares a tag.
 * Results reach the DataCallback: onSuccess only when the body is non-null and verifyData() is
 * true, otherwise onError with a new Exception. Cached responses count the same as network ones
 * except where noted.
 */
public class ChatRoomApiImpl implements ChatRoomApi {

    private static ChatRoomApi instance;

    /**
     * Posts loginKey, offset and count, with a checkSum header over those same three values.
     */
    @Override
    public void requestRoomListByType(int offset, int count, DataCallback<List<ChatRoomInfoDomain>> callback) {
        String ssId = getLoginKey10();
        // The checksum input must list the same values as the params below, in this order. For the
        // first page of 20 it is built from the login key, 0, 20.
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(ssId, offset, count));
        String url = ApiUrls.getInstance().roomListUrl;

        OkHttpUtils.post(String.format(url))
                .tag(url)
                .params("loginKey", ssId)
                .params("offset", "" + offset)
                .params("count", "" + count)
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<List<ChatRoomInfoDomain>>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<List<ChatRoomInfoDomain>> t, Request request, @Nullable Response response) {
                        // A null body and a body that fails verifyData() both become onError, with
                        // no message and no cause.
                        if (t != null && t.verifyData()) {
                            callback.onSuccess(t.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }

                });
    }

    /**
     * A null result is sent as the text "null" in the type param and still goes into the checksum
     * as null.
     */
    @Override
    public void requestRoomBan(String crId, final Integer result, final DataCallback callback) {
        String ssId = getLoginKey10();
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(ssId, crId, result));
        String url = ApiUrls.getInstance().roomBanUrl;
        OkHttpUtils.post(url)
                .tag(url)
                .params("loginKey", ssId)
                .params("crId", crId)
                .params("type", String.valueOf(result))
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<ChatRoomExpenseTopNewBean>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<ChatRoomExpenseTopNewBean> t, Request request, @Nullable Response response) {
                        if (t != null && t.verifyData()) {
                            callback.onSuccess(t.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }

                });
    }

    /**
     * Sends no loginKey. The checksum covers only the code.
     */
    @Override
    public void requestRoomLabel(String code, final DataCallback callback) {
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(code));
        String url = ApiUrls.getInstance().roomLabelUrl;

        OkHttpUtils.post(url)
                .tag(url)
                .params("code", code)
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<List<SSResSwitchInfoDomain>>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        // The original exception is dropped, so callers only see a bare Exception.
                        callback.onError(new Exception());
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<List<SSResSwitchInfoDomain>> t, Request request, @Nullable Response response) {
                        // A cached response is reported as an error even when its data verifies,
                        // so only a fresh network answer reaches onSuccess.
                        if (t != null && t.verifyData() && !isFromCache) {
                            callback.onSuccess(t.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }

                });
    }

    /**
     * The names cross over: ssCustomId goes out as toSsId and ssId goes out as crId. The checksum
     * takes them in signature order, ssCustomId then ssId.
     */
    @Override
    public void requestRoomResultLong(long ssCustomId, long ssId, final DataCallback<ResultDomain> callback) {
        String loginKey = getLoginKey10();
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(loginKey, ssCustomId, ssId));
        String url = ApiUrls.getInstance().roomResultUrl;

        OkHttpUtils.post(url)
                .tag(url)
                .params("loginKey", loginKey)
                .params("toSsId", "" + ssCustomId)
                .params("crId", "" + ssId)
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<ResultDomain>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<ResultDomain> t, Request request, @Nullable Response response) {
                        if (t != null && t.verifyData()) {
                            callback.onSuccess(t.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }

                });
    }

    @Override
    public void requestRoomTagName(String crId, final DataCallback callback) {
        // getLoginKey10() is called here and again for the param. The header matches the param
        // only if both calls return the same key.
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(getLoginKey10(), crId));
        String url = ApiUrls.getInstance().roomTagNameUrl;

        OkHttpUtils.post(url)
                .tag(url)
                .params("loginKey", getLoginKey10())
                .params("crId", crId)
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<Long>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Long> t, Request request, @Nullable Response response) {
                        if (t != null && t.verifyData()) {
                            callback.onSuccess(t.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }

                });
    }

    /**
     * The login key is fetched but not sent. The checksum and the only param are both the room id.
     */
    @Override
    public void requestRoomBoolLong(long crId, final DataCallback<Boolean> callback) {
        getLoginKey10();
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(crId));
        String url = ApiUrls.getInstance().roomBoolLongUrl;
        OkHttpUtils.post(url)
                .tag(url)
                .params("crId", "" + crId)
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<Boolean>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Boolean> t, Request request, @Nullable Response response) {
                        if (t != null && t.verifyData()) {
                            callback.onSuccess(t.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }

                });
    }

    /**
     * Sends the login key with no checkSum header, unlike most calls here. chinaUser and isOpenVpn
     * go out as decimal text of the ints.
     */
    @Override
    public void requestRoomCountAlt(String crId, int chinaUser, int isOpenVpn, final DataCallback<Long> callback) {
        String url = ApiUrls.getInstance().roomCountUrl;

        OkHttpUtils.post(url)
                .tag(url)
                .params("loginKey", getLoginKey10())
                .params("chinaUser", String.valueOf(chinaUser))
                .params("isOpenVpn", String.valueOf(isOpenVpn))
                .params("crId", crId)
                .execute(new ResponseCallBack<CommonDomain<Long>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Long> t, Request request, @Nullable Response response) {
                        if (t != null && t.verifyData()) {
                            callback.onSuccess(t.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }

                });
    }

    @Override
    public void requestRoomLongAlt(final DataCallback<Long> callback) {
        // The key is read once and used for both the checksum and the param, so they always agree.
        String loginKey = getLoginKey10();
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(loginKey));
        String url = ApiUrls.getInstance().roomLongUrl;
        OkHttpUtils.post(url)
                .tag(url)
                .params("loginKey", loginKey)
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<Long>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Long> t, Request request, @Nullable Response response) {
                        if (t != null && t.verifyData()) {
                            callback.onSuccess(t.getContent());
                        } else {
                            // This message is used for any failed check, including a non-null body
                            // whose verifyData() is false.
                            callback.onError(new Exception("data is null"));
                        }
                    }

                });
    }

    @Override
    public void requestRoomLongCountAlt(final DataCallback<Long> callback) {
        // Read once so the checksum and the timestamp param carry the identical value. Reading it
        // twice could let them differ.
        long timestamp = SystemClock.currentThreadTimeMillis();
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(timestamp));
        // The instance is fetched and discarded. The URL below is a static field, unlike the
        // instance fields used elsewhere.
        ApiUrls.getInstance();
        String url = ApiUrls.roomLongCountUrl;
        OkHttpUtils.post(url)
                .tag(url)
                .params("timestamp", "" + timestamp)
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<Long>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Long> t, Request request, @Nullable Response response) {
                        if (t != null && t.verifyData()) {
                            callback.onSuccess(t.getContent());
                        } else {
                            callback.onError(new Exception("data is null"));
                        }
                    }

                });
    }

    /**
     * Param names do not follow argument names. offset goes out as boxNum, crId as roomId, id as
     * tossId, ssId as luckId, ctoken as timeStamp and count as anonymityFlag.
     */
    @Override
    public void requestHitGoldEggAlt(long giftId,final int offset,long crId, long ssId, long id, String ctoken, int count, final DataCallback<HitGoldEggAjaxModelDomain> callback) {
        String ssId2 = getLoginKey10();
        // The checksum joins values in signature order, ssId before id, while the params send
        // tossId (id) before luckId (ssId). Keep this list in signature order when adding or
        // moving params.
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(ssId2, giftId, offset, crId, ssId, id, ctoken, count));
        String url = ApiUrls.getInstance().hitGoldEggUrl;
        OkHttpUtils.post(url)
                .tag(url)
                .params("loginKey", ssId2)
                .params("luckyGiftId", "" + giftId)
                .params("boxNum", "" + offset)
                .params("roomId", "" + crId)
                .params("tossId", "" + id)
                .params("luckId", "" + ssId)
                .params("timeStamp", "" + ctoken)
                .params("anonymityFlag", "" + count)
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<HitGoldEggAjaxModelDomain>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<HitGoldEggAjaxModelDomain> t, Request request, @Nullable Response response) {
                        if (t != null && t.verifyData()) {
                            callback.onSuccess(t.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }

                });

    }

    /**
     * A null toSsId or giftId is sent as the text "null", since string concatenation turns null
     * into "null". The checksum and the loginKey param each call getLoginKey10() separately.
     */
    @Override
    public void requestRoomWithGift(Long toSsId, Long giftId, String crId, int number, int sneaky, String time, final DataCallback callback) {
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(getLoginKey10(), toSsId, giftId, crId, number, sneaky, time));
        String url = ApiUrls.getInstance().roomWithGiftUrl;

        OkHttpUtils.post(url)
                .tag(url)
                .params("loginKey", getLoginKey10())
                .params("toSsId", "" + toSsId)
                .params("giftId", "" + giftId)
                .params("roomId", crId)
                .params("number", "" + number)
                .params("type", "" + sneaky)
                .params("timeStamp", time)
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<SSGiftAjaxModelDomain>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<SSGiftAjaxModelDomain> t, Request request, @Nullable Response response) {
                        // A cached response ends here with no callback at all, so the caller waits
                        // for the network answer. Moving this below the data check would let a
                        // cached result reach onSuccess.
                        if (isFromCache) {
                            return;
                        }
                        if (t != null && t.verifyData()) {
                            callback.onSuccess(t.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }

                });
    }

    /**
     * Sends neither loginKey nor a checkSum header. ssCustomId goes out under the name crId.
     */
    @Override
    public void requestFamilyInfo(long ssCustomId, final DataCallback<UserFamilyInfoEntity> callback) {
        String url = ApiUrls.getInstance().familyInfoUrl;

        OkHttpUtils.post(url)
                .tag(url)
                .params("crId", "" + ssCustomId)

                .execute(new ResponseCallBack<CommonDomain<UserFamilyInfoEntity>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }


                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<UserFamilyInfoEntity> t, Request request, @Nullable Response response) {
                        if (t != null && t.verifyData()) {
                            callback.onSuccess(t.getContent());
                        } else {
                            callback.onError(new Exception("data is null"));
                        }
                    }

                });
    }

    /**
     * The URL is read from ApiUrls twice, once for the request and once for the tag. Both must
     * name the same endpoint for the tag to match.
     */
    @Override
    public void requestGuardListByUser(String toCrId, long toSsId, final DataCallback<List<UserGuardModelDomain>> callback) {
        String joined = CheckSumUtils.joinWithAmpersand(getLoginKey10(), toCrId, toSsId);

        OkHttpUtils.post(ApiUrls.getInstance().guardListUrl)
                .tag(ApiUrls.getInstance().guardListUrl)
                .params("loginKey", getLoginKey10())
                .params("toCrId", toCrId)
                .params("toSsId", "" + toSsId)
                .headers("checkSum", CheckSumUtils.getCheckSum(joined))
                .execute(new ResponseCallBack<CommonDomain<List<UserGuardModelDomain>>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        // The transport exception is replaced by a bare Exception, so the cause
                        // and the HTTP response are lost to the caller.
                        callback.onError(new Exception());
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<List<UserGuardModelDomain>> t, Request request, @Nullable Response response) {
                        if (t != null && t.verifyData()) {
                            callback.onSuccess(t.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }

                });
    }

    /**
     * first and pageSize are sent as offset and count. A second page of 20 would be first 20,
     * pageSize 20.
     */
    @Override
    public void requestGuardRankPack(long ssCustomId, String crId, int first, final int pageSize, final DataCallback<UserGuardRankingPackModelDomain> callback) {
        // The checksum input lists the values in the same order as the params: key, toSsId, crId,
        // offset, count.
        String joined = CheckSumUtils.joinWithAmpersand(getLoginKey10(), ssCustomId, crId, first, pageSize);

        OkHttpUtils.post(ApiUrls.getInstance().guardRankPackUrl)
                .tag(ApiUrls.getInstance().guardRankPackUrl)
                .params("loginKey", getLoginKey10())
                .params("toSsId", String.valueOf(ssCustomId))
                .params("crId", crId)
                .params("offset", String.valueOf(first))
                .params("count", String.valueOf(pageSize))
                .headers("checkSum", CheckSumUtils.getCheckSum(joined))
                .execute(new ResponseCallBack<CommonDomain<UserGuardRankingPackModelDomain>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(new Exception());
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<UserGuardRankingPackModelDomain> t, Request request, @Nullable Response response) {
                        if (t != null && t.verifyData()) {
                            callback.onSuccess(t.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }

                });
    }

    /**
     * Sends no login key. A null type is sent as the text "null" and enters the checksum as null.
     */
    @Override
    public void requestTextList(long crId, long sequence, Integer type, final DataCallback<List<SSTextModel>> callback) {
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(crId, sequence, type));
        String url = ApiUrls.getInstance().textListUrl;

        OkHttpUtils.post(url)
                .tag(url)
                .params("crId", "" + crId)
                .params("sequence", "" + sequence)
                .params("type", "" + type)
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<List<SSTextModel>>>() {
                    // The callback is told first, then the error code is parsed. response is
                    // @Nullable here and is passed on as it stands.
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                        MyUtils.parseErrorCode(response);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<List<SSTextModel>> t, Request request, @Nullable Response response) {
                        if (t != null && t.verifyData()) {
                            callback.onSuccess(t.getContent());
                        } else {
                            // A failed check gives onError with the message "data is null", even
                            // when the body was present but did not verify.
                            callback.onError(new Exception("data is null"));
                        }
                    }

                });
    }

}
