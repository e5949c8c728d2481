/*
 * Wraps gift-related server endpoints in asynchronous calls that report back through a
 * DataCallback. Each method builds a checksum from its request values, posts those values with the
 * checksum as a header, and unwraps the CommonDomain envelope in the response. A response is
 * passed to onSuccess only when it is non-null and verifyData() holds; otherwise onError gets an
 * empty Exception. Transport errors pass their own exception straight through. Most methods that
 * need the user's identity read the current login key through getLoginKey, so a user must be
 * logged in before they are called.
 */
package api;

import androidx.annotation.Nullable;

import com.alvorix.Sheng;
import com.alvorix.domain.CommonDomain;
import com.alvorix.domain.HonorPavilionGiftDetailDomain;
import com.alvorix.domain.HonorPavilionGiftDomain;
import com.alvorix.domain.LuckGiftTopUserDomain;
import com.alvorix.domain.SSGiftAjaxModelDomain;
import com.alvorix.domain.SSGiftWallModel;
import com.alvorix.domain.UserFollowDomain;
import com.alvorix.httputils.OkHttpUtils;
import com.alvorix.httputils.callback.ResponseCallBack;
import com.alvorix.utils.CheckSumUtils;

import app.api2.ApiUrls;
import app.callback.DataCallback;

import java.util.List;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Callers get the single object through getInstance because the constructor is private; it is
 * handed out as the app.api.GiftApi interface.
 */
public class GiftApi implements app.api.GiftApi {

    /**
     * Lazily created shared instance, typed as the interface so callers depend only on
     * app.api.GiftApi.
     */
    private static app.api.GiftApi instance;

    /**
     * Builds the instance on the first call that finds the field null and returns the same object
     * afterwards.
     */
    public static app.api.GiftApi getInstance() {
        if (instance == null) {
            synchronized (GiftApi.class) {
                instance = new GiftApi();
            }
        }
        return instance;
    }

    private GiftApi() {

    }

    /**
     * Reads the login key from the current user on each call rather than caching it, so every
     * request carries whichever user is current at that moment.
     */
    public String getLoginKey() {
        return Sheng.getInstance().getCurrentUser().getLoginKey();
    }

    @Override
    public void loadHonorGift(long ssId, final DataCallback<HonorPavilionGiftDomain> callback) {
        // The checksum key joins the same values the request sends, in the same order: login key,
        // then ssId. For ssId 42 both the key and the toSsId parameter carry 42.
        String key = CheckSumUtils.joinWithAmpersand(getLoginKey(), ssId);
        String checkSum = CheckSumUtils.getCheckSum(key);
        String url = ApiUrls.getInstance().honorPavilionProgressUrl;
        // The request is tagged with its endpoint URL, so all calls to one endpoint share a tag.
        OkHttpUtils.post(url).tag(url)
                .params("loginKey", getLoginKey())
                .params("toSsId", ssId + "")
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<HonorPavilionGiftDomain>>() {
                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<HonorPavilionGiftDomain> honorPavilionGiftDomainCommonDomain, Request request, @Nullable Response response) {
                        // Cached responses are dropped, so the callback sees only the network
                        // result. If verifyData fails, onError is called with an empty Exception.
                        if (isFromCache) return;
                        // Only a non-null envelope that passes verifyData has its content handed
                        // to the caller.
                        if (honorPavilionGiftDomainCommonDomain != null && honorPavilionGiftDomainCommonDomain.verifyData()) {
                            callback.onSuccess(honorPavilionGiftDomainCommonDomain.getContent());
                        } else {
                            // The exception carries no message, so callers cannot tell a failed
                            // verification from a null body.
                            callback.onError(new Exception());
                        }
                    }

                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        // The exception is nullable, so the caller's onError may receive null.
                        callback.onError(e);
                    }
                });
    }

    @Override
    public void loadGiftWall(int offset, int count, int autoLoad, final DataCallback callback) {
        // No login key goes into this key, only offset, count and autoLoad, in that order. For
        // offset 20, count 10 and autoLoad 0 the params are "20", "10" and "0", with autoLoad sent
        // under the name type.
        String key = CheckSumUtils.joinWithAmpersand(offset, count, autoLoad);
        String checkSum = CheckSumUtils.getCheckSum(key);
        String url = ApiUrls.getInstance().giftWallUrl;
        OkHttpUtils.post(url).tag(url)
                .params("offset", "" + offset)
                .params("count", "" + count)
                .params("type", "" + autoLoad)
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<List<SSGiftWallModel>>>() {
                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<List<SSGiftWallModel>> listCommonDomain, Request request, @Nullable Response response) {
                        // No isFromCache check here, unlike the honor pavilion calls, so a cached
                        // response reaches the callback the same way a network one does.
                        if (listCommonDomain != null && listCommonDomain.verifyData()) {
                            callback.onSuccess(listCommonDomain.getContent());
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
    public void loadHonorGiftDetail(long ssId, long giftId, final DataCallback<HonorPavilionGiftDetailDomain> callback) {
        // Same pattern as loadHonorGift with giftId appended after ssId in both the checksum key
        // and the parameters.
        String key = CheckSumUtils.joinWithAmpersand(getLoginKey(), ssId, giftId);
        String checkSum = CheckSumUtils.getCheckSum(key);
        String url = ApiUrls.getInstance().honorPavilionDetailUrl;
        OkHttpUtils.post(url).tag(url)
                .params("loginKey", getLoginKey())
                .params("toSsId", ssId + "")
                .params("giftId", giftId + "")
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<HonorPavilionGiftDetailDomain>>() {
                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<HonorPavilionGiftDetailDomain> honorPavilionGiftDetailDomainCommonDomain, Request request, @Nullable Response response) {
                        // As in loadHonorGift, cached responses call back nothing and unverified
                        // ones call onError.
                        if (isFromCache) return;
                        if (honorPavilionGiftDetailDomainCommonDomain != null && honorPavilionGiftDetailDomainCommonDomain.verifyData()) {
                            callback.onSuccess(honorPavilionGiftDetailDomainCommonDomain.getContent());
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
    public void loadGiftFollowers(long ssId, long giftId, final DataCallback<List<UserFollowDomain>> callback) {
        // Takes the same inputs and builds the same checksum key as loadHonorGiftDetail but posts
        // to a different endpoint and expects a list of followers.
        String key = CheckSumUtils.joinWithAmpersand(getLoginKey(), ssId, giftId);
        String checkSum = CheckSumUtils.getCheckSum(key);
        String url = ApiUrls.getInstance().honorPavilionSupportersUrl;
        OkHttpUtils.post(url).tag(url)
                .params("loginKey", getLoginKey())
                .params("toSsId", ssId + "")
                .params("giftId", giftId + "")
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<List<UserFollowDomain>>>() {
                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<List<UserFollowDomain>> listCommonDomain, Request request, @Nullable Response response) {
                        // Cached responses call back nothing; unverified ones call onError.
                        if (isFromCache) return;
                        if (listCommonDomain != null && listCommonDomain.verifyData()) {
                            callback.onSuccess(listCommonDomain.getContent());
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
    public void sendGift(Long ssId, Long giftId, String productionId, int number, int isCurrent, String time, final DataCallback callback) {
        // All seven values enter the checksum in the order login key, ssId, giftId, productionId,
        // number, isCurrent, time, matching the parameters below.
        String key = CheckSumUtils.joinWithAmpersand(getLoginKey(), ssId, giftId, productionId, number, isCurrent, time);
        String checkSum = CheckSumUtils.getCheckSum(key);
        String url = ApiUrls.getInstance().sendGiftUrl;
        // Parameter names differ from argument names: productionId goes as roomId, isCurrent as
        // type and time as timeStamp. ssId and giftId are boxed Longs, so concatenating a null one
        // yields the text "null".
        OkHttpUtils.post(url).tag(url)
                .params("loginKey", getLoginKey())
                .params("toSsId", ssId + "")
                .params("giftId", giftId + "")
                .params("roomId", productionId)
                .params("number", number + "")
                .params("type", isCurrent + "")
                .params("timeStamp", time)
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<SSGiftAjaxModelDomain>>() {
                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<SSGiftAjaxModelDomain> ssGiftAjaxModelDomainCommonDomain, Request request, @Nullable Response response) {
                        if (isFromCache) return;
                        if (ssGiftAjaxModelDomainCommonDomain != null && ssGiftAjaxModelDomainCommonDomain.verifyData()) {
                            callback.onSuccess(ssGiftAjaxModelDomainCommonDomain.getContent());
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
    public void loadLuckyGiftTop(long giftId, final DataCallback<LuckGiftTopUserDomain> callback) {
        // Sends no checkSum header, unlike the other methods here.
        String url = ApiUrls.getInstance().giftLuckTopUrl;
        OkHttpUtils.post(url).tag(url)
                .params("loginKey", getLoginKey())
                .params("giftId", giftId + "")
                .execute(new ResponseCallBack<CommonDomain<LuckGiftTopUserDomain>>() {

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<LuckGiftTopUserDomain> commonDomain, Request request, @Nullable Response response) {
                        // Like loadGiftWall, this handler does not skip cached responses.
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
}
