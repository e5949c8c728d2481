package api;

import androidx.annotation.Nullable;
import app.api.ChatRoomApi;
import app.api2.ApiUrls;
import app.callback.DataCallback;
import com.alvorix.domain.ChatRoomExpenseTopNewBean;
import com.alvorix.domain.ChatRoomInfoDomain;
import com.alvorix.domain.ChatRoomMicPhoneDomain;
import com.alvorix.domain.ChatUserSkillModelDomain;
import com.alvorix.domain.CommonDomain;
import com.alvorix.domain.CommonListDomain;
import com.alvorix.domain.GiftDomain;
import com.alvorix.domain.OneKeyGiftDomain;
import com.alvorix.domain.ReturnStateModel;
import com.alvorix.domain.SSLuckyGiftBoxModel;
import com.alvorix.domain.UserFamilyInfoEntity;
import com.alvorix.httputils.OkHttpUtils;
import com.alvorix.httputils.callback.ResponseCallBack;
import com.alvorix.utils.CheckSumUtils;

import java.util.List;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Each method sends one request and reports back through the DataCallback exactly once: onSuccess
 * with the unwrapped content when the envelope is non-null and passes verifyData(), otherwise
 * onError. Requests are tagged with the URL template, so cancelling by that tag stops every
 * pending call to that endpoint, whatever its arguments.
 */
public class ChatRoomApiImpl implements ChatRoomApi {
    private static ChatRoomApi instance;

    @Override
    public void requestRoomStrings(String roomId, String roomNumber, final DataCallback callback) {
        // The checksum array must list the same values, in the same order, as the params below
        // ("loginKey", "crId", "flag"). Adding, removing or reordering a param means changing both
        // together.
        final String loginKey = getLoginKey10();
        Object[] values = new Object[]{loginKey, roomId, roomNumber};
        String checksum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(values));
        final String url = ApiUrls.getInstance().roomStringsUrl;
        OkHttpUtils.post(url)
                .tag(url)
                .params("loginKey", loginKey)
                .params("crId", roomId)
                .params("flag", roomNumber)
                .headers("checkSum", checksum)
                .execute(new ResponseCallBack<CommonDomain<Long>>() {
                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Long> commonDomain, Request request, @Nullable Response response) {
                        if (commonDomain != null && commonDomain.verifyData()) {
                            callback.onSuccess(commonDomain.getContent());
                        } else {
                            // Every failure here, including an invalid envelope, reaches the
                            // caller as a bare Exception, so callers cannot tell a network error
                            // from a rejected response.
                            callback.onError(new Exception());
                        }
                    }

                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception exception) {
                        callback.onError(new Exception());
                    }
                });
    }


@Override
    public void requestRoomGiftList2(final DataCallback<List<GiftDomain>> callback) {
        final String url = ApiUrls.getInstance().giftListUrl;
        // This request has no loginKey and no checkSum header, unlike most calls in this class.
        OkHttpUtils.post(url)
                .tag(url)
                .execute(new ResponseCallBack<CommonListDomain<GiftDomain>>() {
                    @Override
                    public void onResponse(boolean isFromCache, CommonListDomain<GiftDomain> listDomain, Request request, @Nullable Response response) {
                        if (listDomain != null && listDomain.verifyData()) {
                            callback.onSuccess(listDomain.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }

                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception exception) {
                        callback.onError(new Exception());
                    }
                });
    }

    @Override
    public void requestFamilyInfo2(final long ssId, final DataCallback<UserFamilyInfoEntity> callback) {
        final String url = ApiUrls.getInstance().familyInfoUrl;
        // Only ssId is sent, without a loginKey or checksum.
        OkHttpUtils.post(url)
                .tag(url)
                .params("ssId", String.valueOf(ssId))
                .execute(new ResponseCallBack<CommonDomain<UserFamilyInfoEntity>>() {
                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<UserFamilyInfoEntity> commonDomain, Request request, @Nullable Response response) {
                        if (commonDomain != null && commonDomain.verifyData()) {
                            callback.onSuccess(commonDomain.getContent());
                        } else {
                            callback.onError(new Exception("data is null"));
                        }
                    }

                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception exception) {
                        // The exception is @Nullable, so the callback may be handed null here.
                        callback.onError(exception);
                    }
                });
    }

    @Override
    public void requestUserSkills(final DataCallback<List<ChatUserSkillModelDomain>> callback) {
        final String loginKey = getLoginKey10();
        // The checksum covers just the login key, which is also the only param.
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(loginKey));
        final String url = ApiUrls.getInstance().userSkillsUrl;
        OkHttpUtils.post(url)
                .tag(url)
                .params("loginKey", loginKey)
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<List<ChatUserSkillModelDomain>>>() {
                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<List<ChatUserSkillModelDomain>> domain, Request request, @Nullable Response response) {
                        if (domain != null && domain.verifyData()) {
                            callback.onSuccess(domain.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }

                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception exception) {
                        callback.onError(exception);
                    }
                });
    }


   /**
    * This is a GET whose URL template must contain exactly one format placeholder for crId. For
    * example, a template ending in "/%s" with crId "88" yields a path ending in "/88". The
    * checksum covers crId alone, and no loginKey is sent.
    */
   @Override
    public void requestRoomStrLong(String crId, final DataCallback<Long> callback) {
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(crId));
        final String url = ApiUrls.getInstance().roomByUserUrl;
        OkHttpUtils.get(String.format(url, crId))
                .tag(url)
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<Long>>() {
                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Long> domain, Request request, @Nullable Response response) {
                        if (domain != null && domain.verifyData()) {
                            callback.onSuccess(domain.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }

                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception exception) {
                        // May pass null to the callback, because exception is @Nullable.
                        callback.onError(exception);
                    }
                });
    }

    @Override
    public void requestReturnStateStr(String uid, final DataCallback<ReturnStateModel> callback) {
        String loginKey = getLoginKey10();
        Object[] values = new Object[]{loginKey, uid};
        final String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(values));
        // The result is discarded; returnStateUrl is read as a static field of ApiUrls.
        ApiUrls.getInstance();
        final String url = ApiUrls.returnStateUrl;
        OkHttpUtils.post(url)
                .tag(url)
                .params("loginKey", loginKey)
                .params("crId", uid)
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<ReturnStateModel>>() {
                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<ReturnStateModel> models, Request request, @Nullable Response response) {
                        if (models != null && models.verifyData()) {
                            callback.onSuccess(models.getContent());
                        } else {
                            callback.onError(new Exception("data is null"));
                        }
                    }

                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception exception) {
                        callback.onError(exception);
                    }
                });
    }

    /**
     * Only the login key and type take part in the request and checksum; crIdHash and count are
     * not sent.
     */
    @Override
    public void requestRoomIntTriple(final int type, int crIdHash, int count, final DataCallback dataCallback) {
        // getLoginKey10() is called separately for the checksum and for the param. Both calls must
        // return the same key, or the header will be computed over a different value than the one
        // sent.
        Object[] values = new Object[]{getLoginKey10(), type};
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(values));

        final String url = ApiUrls.getInstance().intTripleUrl;
        OkHttpUtils.post(url)
                .tag(url)
                .params("loginKey", getLoginKey10())
                .params("type", String.valueOf(type))
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<ChatRoomExpenseTopNewBean>>() {
                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<ChatRoomExpenseTopNewBean> domain, Request request, @Nullable Response response) {
                        if (domain != null && domain.verifyData()) {
                            dataCallback.onSuccess(domain.getContent());
                        } else {
                            dataCallback.onError(new Exception());
                        }
                    }

                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception exception) {
                        dataCallback.onError(exception);
                    }
                });
    }

    @Override
    public void requestRoomStrIntCb(long userId, String roomNum, int source, final DataCallback dataCallback) {
        // The order is login key, userId, roomNum, source, matching the param order objectId,
        // description, type. The wire names differ from the argument names, so keep the two lists
        // aligned by position.
        Object[] values = new Object[]{getLoginKey10(), userId, roomNum, source};
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(values));
        final String url = ApiUrls.getInstance().strIntCbUrl;
        OkHttpUtils.post(url)
                .tag(url)
                .params("loginKey", getLoginKey10())
                .params("objectId", String.valueOf(userId))
                .params("description", roomNum)
                .params("type", String.valueOf(source))
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<Long>>() {
                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Long> models, Request request, @Nullable Response response) {
                        if (models != null && models.verifyData()) {
                            dataCallback.onSuccess(models.getContent());
                        } else {
                            dataCallback.onError(new Exception());
                        }
                    }

                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception exception) {
                        dataCallback.onError(exception);
                    }
                });

    }

    @Override
    public void requestRoomStrLong2(String crId, long ssId, int guard, final DataCallback<Long> callback) {
        // The order is login key, crId, ssId, guard, matching toCrId, toSsId, guardType below. The
        // login key is fetched twice and must not change in between.
        Object[] valuesCheck = new Object[]{getLoginKey10(), crId, ssId, guard};
        String checksum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(valuesCheck));
        final String urlRequest = ApiUrls.getInstance().roomStrLong2Url;
        OkHttpUtils.post(urlRequest)
                .tag(urlRequest)
                .params("loginKey", getLoginKey10())
                .params("toCrId", crId)
                .params("toSsId", String.valueOf(ssId))
                .params("guardType", String.valueOf(guard))
                .headers("checkSum", checksum)
                .execute(new ResponseCallBack<CommonDomain<Long>>() {
                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Long> models, Request request, @Nullable Response response) {
                        if (models != null && models.verifyData()) {
                            callback.onSuccess(models.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }

                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception exception) {
                        // The server's exception is not passed on; the caller always gets a fresh,
                        // message-less Exception.
                        callback.onError(new Exception());
                    }
                });
    }

    @Override
    public void requestRoomStrInt(String crId, int page, final DataCallback callback) {
        // page is sent under "type", and it sits third in the checksum after the login key and
        // crId.
        Object[] values = new Object[]{getLoginKey10(), crId, page};
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(values));
        final String url = ApiUrls.getInstance().strIntUrl;
        OkHttpUtils.post(url)
                .tag(url)
                .params("loginKey", getLoginKey10())
                .params("crId", crId)
                .params("type", String.valueOf(page))
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<ChatRoomExpenseTopNewBean>>() {
                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<ChatRoomExpenseTopNewBean> models, Request request, @Nullable Response response) {
                        if (models != null && models.verifyData()) {
                            callback.onSuccess(models.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }

                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception exception) {
                        callback.onError(exception);
                    }
                });
    }


    @Override
    public void requestRoomNoArg2(final DataCallback callback) {
        // The checksum covers only the login key, which is read again for the param. Both reads
        // must yield the same key.
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(getLoginKey10()));
        final String url = ApiUrls.getInstance().noArg2Url;
        OkHttpUtils.post(url)
                .tag(url)
                .params("loginKey", getLoginKey10())
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<ChatRoomInfoDomain>>() {
                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<ChatRoomInfoDomain> domain, Request request, @Nullable Response response) {
                        if (domain != null && domain.verifyData()) {
                            callback.onSuccess(domain.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }

                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception exception) {
                        callback.onError(exception);
                    }
                });
    }

    @Override
    public void requestRoomStrInt2(String crId, int source, final DataCallback callback) {
        // The checksum covers crId only, and the same value fills the URL template, whichever of
        // the three URLs is chosen.
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(crId));
        String url = ApiUrls.getInstance().micPhoneUrl;
        // source 2 and 3 pick alternate templates. Any other value, including 0 or negative
        // numbers, falls back to micPhoneUrl.
        if (source == 2) {
            url = ApiUrls.getInstance().micPhoneUrl2;
        } else if (source == 3) {
            url = ApiUrls.getInstance().micPhoneUrl3;
        }
        // Every template must hold one placeholder for crId. The tag is the template chosen for
        // this source, not the formatted URL.
        OkHttpUtils.get(String.format(url, crId))
                .tag(url)
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonListDomain<ChatRoomMicPhoneDomain>>() {
                    @Override
                    public void onResponse(boolean isFromCache, CommonListDomain<ChatRoomMicPhoneDomain> listDomain, Request request, @Nullable Response response) {
                        if (listDomain != null && listDomain.verifyData()) {
                            callback.onSuccess(listDomain.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }

                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception exception) {
                        callback.onError(exception);
                    }
                });
    }

    @Override
    public void requestLuckyGiftBox(final long giftId, final DataCallback<SSLuckyGiftBoxModel> callback) {
        final String loginKey = getLoginKey10();

        // The checksum covers the login key and giftId in the order they are sent. giftId is
        // passed as a long here but sent as its decimal string.
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(loginKey, giftId));
        final String url = ApiUrls.getInstance().luckyGiftBoxUrl;
        OkHttpUtils.post(url)
                .tag(url)
                .params("loginKey", loginKey)
                .params("luckyGiftId", String.valueOf(giftId))
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<SSLuckyGiftBoxModel>>() {
                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<SSLuckyGiftBoxModel> domain, Request request, @Nullable Response response) {
                        if (domain != null && domain.verifyData()) {
                            callback.onSuccess(domain.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }

                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception exception) {
                        callback.onError(exception);
                    }
                });

    }

    @Override
    public void requestRoomLongLong(long ssId, long userId, final DataCallback callback) {
        // No login key is involved; the checksum covers only the two ids, in ssId0, ssId1 order.
        Object[] values = new Object[]{ssId, userId};
        String checksum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(values));
        final String url = ApiUrls.getInstance().roomLongLongUrl;
        OkHttpUtils.post(url)
                .tag(url)
                .params("ssId0", String.valueOf(ssId))
                .params("ssId1", String.valueOf(userId))
                .headers("checkSum", checksum)
                .execute(new ResponseCallBack<CommonListDomain<ChatRoomMicPhoneDomain>>() {
                    @Override
                    public void onResponse(boolean isFromCache, CommonListDomain<ChatRoomMicPhoneDomain> listDomain, Request request, @Nullable Response response) {
                        if (listDomain != null && listDomain.verifyData()) {
                            callback.onSuccess(listDomain.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }

                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception exception) {
                        callback.onError(exception);
                    }
                });
    }

    @Override
    public void requestReturnStateStr2(String uid, final DataCallback<ReturnStateModel> callback) {
        String loginKey = getLoginKey10();
        Object[] values = new Object[]{loginKey, uid};
        final String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(values));
        // As in requestReturnStateStr, the instance is discarded and the static returnStateUrl2 is
        // read. This differs from that method only in the URL.
        ApiUrls.getInstance();
        final String url = ApiUrls.returnStateUrl2;
        OkHttpUtils.post(url)
                .tag(url)
                .params("loginKey", loginKey)
                .params("crId", uid)
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<ReturnStateModel>>() {
                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<ReturnStateModel> models, Request request, @Nullable Response response) {
                        if (models != null && models.verifyData()) {
                            callback.onSuccess(models.getContent());
                        } else {
                            callback.onError(new Exception("data is null"));
                        }
                    }

                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception exception) {
                        callback.onError(exception);
                    }
                });
    }

    /**
     * 一键送礼
     */
    @Override
    public void requestOneKeyGiftAlt(long toSsId, String roomId, int type, String timeStamp, int anonymityFlag, final DataCallback<OneKeyGiftDomain> callback) {
       // The login key is read once and reused for both checksum and param, so the two cannot
       // diverge.
       final String loginKey = getLoginKey10();
        // The six values follow the exact order of the params below. timeStamp is already a
        // string, so it is signed and sent unchanged. The numeric values are signed as objects but
        // sent via String.valueOf.
        Object[] values = new Object[]{loginKey, toSsId, roomId, type, timeStamp, anonymityFlag};
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(values));
        final String url = ApiUrls.getInstance().oneKeyGiftUrl;
        OkHttpUtils.post(url)
                .tag(url)
                .params("loginKey", loginKey)
                .params("toSsId", String.valueOf(toSsId))
                .params("roomId", roomId)
                .params("type", String.valueOf(type))
                .params("timeStamp", timeStamp)
                .params("anonymityFlag", String.valueOf(anonymityFlag))
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<OneKeyGiftDomain>>() {

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<OneKeyGiftDomain> commonDomain, Request request, @Nullable Response response) {
                        if (commonDomain != null && commonDomain.verifyData()) {
                            callback.onSuccess(commonDomain.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }

                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception exception) {
                        // exception may be null, so the callback must tolerate a null error.
                        callback.onError(exception);
                    }
                });
    }
}
