/*
 * Wraps shop endpoints as asynchronous POST requests whose replies go to a DataCallback. Every
 * method follows one pattern: join its values with ampersands, hash them into a checkSum header,
 * read the URL from ApiUrls, post the same values as form fields, then turn a verified
 * CommonDomain reply into onSuccess with its content and anything else into onError. Most requests
 * carry the login key of the current user, read through Sheng.getInstance(), but
 * fetchCommodityFiltered and fetchCommodityListByType sign and send none. Only
 * submitCommodityOrder and fetchOrderStatus drop replies served from cache.
 */
package api;

import androidx.annotation.Nullable;

import com.alvorix.Sheng;
import com.alvorix.domain.CommonDomain;
import com.alvorix.domain.SSCommonAjaxModelDomain;
import com.alvorix.domain.ShoppingCommodityDomain;
import com.alvorix.httputils.OkHttpUtils;
import com.alvorix.httputils.callback.ResponseCallBack;
import com.alvorix.utils.CheckSumUtils;

import app.callback.DataCallback;

import app.api.ShoppingCallback;
import app.api2.ApiUrls;

import java.util.List;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class ShopApiImpl implements ShoppingCallback {
    /**
     * Typed as the interface, so getInstance hands callers only the ShoppingCallback view.
     */
    private static ShoppingCallback instance;

    /**
     * The second null check inside the class lock keeps two threads that both saw null from each
     * creating an instance.
     */
    public static final ShoppingCallback getInstance() {
        if (instance == null) {
            synchronized (ShopApiImpl.class) {
                if (instance == null) {
                    instance = new ShopApiImpl();
                }
            }
        }
        return instance;
    }

    private ShopApiImpl() {
    }

    /**
     * Returns the key of whichever user is current at call time; each request calls it twice, once
     * for the checksum and once for the loginKey field.
     */
    public String getLoginKey() {
        return Sheng.getInstance().getCurrentUser().getLoginKey();
    }

    /**
     * Signs the login key and commodityId, posts them to wearCommodityUrl and passes the Long
     * content on; a cached reply is accepted here, unlike in the order calls.
     */
    @Override
    public void fetchCommodityCount(long commodityId, DataCallback<Long> callback) {
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(getLoginKey(), commodityId));
        // The URL is read from ApiUrls on every call and also serves as the request tag.
        String url = ApiUrls.getInstance().wearCommodityUrl;
        OkHttpUtils.post(String.format(url))
                .tag(url)
                .params("loginKey", getLoginKey())
                .params("commodityId", "" + commodityId)
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<Long>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        // The exception is nullable, so callers can receive onError(null).
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Long> content, Request request, @Nullable Response response) {
                        // verifyData is the only check, so a null reply and a failed check both
                        // yield the same message-less Exception, and callers cannot tell them
                        // apart.
                        if (content != null && content.verifyData()) {
                            callback.onSuccess(content.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    /**
     * The page argument goes out unchanged under the offset key, so page 2 with count 20 sends
     * offset 2 and count 20; no page-to-offset arithmetic happens here.
     */
    @Override
    public void fetchCommodityPage(int page, int count, DataCallback<List<ShoppingCommodityDomain>> callback) {
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(getLoginKey(), page, count));
        String url = ApiUrls.getInstance().myExpiredCommoditiesUrl;
        OkHttpUtils.post(String.format(url))
                .tag(url)
                .params("loginKey", getLoginKey())
                .params("offset", "" + page)
                .params("count", "" + count)
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<List<ShoppingCommodityDomain>>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<List<ShoppingCommodityDomain>> content, Request request, @Nullable Response response) {
                        // Verified content is passed through as is, including a null list.
                        if (content != null && content.verifyData()) {
                            callback.onSuccess(content.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    /**
     * Adds category under the classify key, posted to myUnExpiredCommoditiesV3Url; category is
     * signed last, matching its place after count in the posted fields.
     */
    @Override
    public void fetchCommodityByCategory(int category, int page, int count, DataCallback<List<ShoppingCommodityDomain>> callback) {
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(getLoginKey(), page, count, category));
        String url = ApiUrls.getInstance().myUnExpiredCommoditiesV3Url;
        OkHttpUtils.post(String.format(url))
                .tag(url)
                .params("loginKey", getLoginKey())
                .params("offset", "" + page)
                .params("count", "" + count)
                .params("classify", "" + category)
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<List<ShoppingCommodityDomain>>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<List<ShoppingCommodityDomain>> content, Request request, @Nullable Response response) {
                        if (content != null && content.verifyData()) {
                            callback.onSuccess(content.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    /**
     * No login key is sent or signed, so the checksum covers only classify, classType, index, page
     * and count in that order. classType goes out as vipGrade and index as functionType. For
     * example, classType 1 and index 2 send vipGrade 1 and functionType 2.
     */
    @Override
    public void fetchCommodityFiltered(int classify, int classType, int index, int page, int count, DataCallback<List<ShoppingCommodityDomain>> callback) {
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(classify, classType, index, page, count));
        String url = ApiUrls.getInstance().commodityListV2Url;
        OkHttpUtils.post(String.format(url))
                .tag(url)
                .params("classify", "" + classify)
                .params("vipGrade", "" + classType)
                .params("functionType", "" + index)
                .params("offset", "" + page)
                .params("count", "" + count)
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<List<ShoppingCommodityDomain>>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<List<ShoppingCommodityDomain>> content, Request request, @Nullable Response response) {
                        // Cached replies are accepted here and handled like network ones.
                        if (content != null && content.verifyData()) {
                            callback.onSuccess(content.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    /**
     * Maps ssId to toSsId, total to param and payOrder to timeStamp, and signs the login key,
     * ssId, commodityId, total and payOrder in that order; the result is the
     * SSCommonAjaxModelDomain content.
     */
    @Override
    public void submitCommodityOrder(long ssId, long commodityId, int total, String payOrder, DataCallback<SSCommonAjaxModelDomain> callback) {
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(getLoginKey(), ssId, commodityId, total, payOrder));
        String url = ApiUrls.getInstance().sendCommodityCheckUrl;
        OkHttpUtils.post(String.format(url))
                .tag(url)
                .params("loginKey", getLoginKey())
                .params("toSsId", "" + ssId)
                .params("commodityId", "" + commodityId)
                .params("param", "" + total)
                .params("timeStamp", payOrder)
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<SSCommonAjaxModelDomain>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<SSCommonAjaxModelDomain> content, Request request, @Nullable Response response) {
                        // Cached responses are ignored
                        if (isFromCache) return;
                        // Only a network reply gets here; for a cached one neither onSuccess nor
                        // onError runs, so the caller hears nothing from that delivery.
                        if (content != null && content.verifyData()) {
                            callback.onSuccess(content.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    /**
     * Sends user as toSsId and orderId as activityId to sendCommodityUrl, signed in that order
     * after the login key.
     */
    @Override
    public void fetchOrderStatus(long user, long orderId, DataCallback<Long> callback) {
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(getLoginKey(), user, orderId));
        String url = ApiUrls.getInstance().sendCommodityUrl;
        OkHttpUtils.post(String.format(url))
                .tag(url)
                .params("loginKey", getLoginKey())
                .params("toSsId", "" + user)
                .params("activityId", "" + orderId)
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<Long>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Long> content, Request request, @Nullable Response response) {
                        // Cached responses are ignored
                        if (isFromCache) return;
                        // As in submitCommodityOrder, a cached delivery never reaches this check.
                        if (content != null && content.verifyData()) {
                            callback.onSuccess(content.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    /**
     * orderId goes out as commodityId, next to classify and wear, to wearCommodity2Url; all three
     * follow the login key in the signed string in posted order.
     */
    @Override
    public void fetchOrderTotal(long orderId, int classify, int wear, DataCallback<Long> callback) {
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(getLoginKey(), orderId, classify, wear));
        String url = ApiUrls.getInstance().wearCommodity2Url;
        OkHttpUtils.post(String.format(url))
                .tag(url)
                .params("loginKey", getLoginKey())
                .params("commodityId", "" + orderId)
                .params("classify", "" + classify)
                .params("wear", "" + wear)
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<Long>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Long> content, Request request, @Nullable Response response) {
                        // A verified reply passes its Long content on, which may be null, since
                        // only verifyData is checked.
                        if (content != null && content.verifyData()) {
                            callback.onSuccess(content.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    /**
     * user is sent as commodityId, cls as param1 and keyCount as param2 to purchaseCommodityUrl;
     * the checksum lists them in the same order after the login key.
     */
    @Override
    public void fetchOrderCount(long user, int cls, int keyCount, DataCallback<Long> callback) {
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(getLoginKey(), user, cls, keyCount));
        String url = ApiUrls.getInstance().purchaseCommodityUrl;
        OkHttpUtils.post(String.format(url))
                .tag(url)
                .params("loginKey", getLoginKey())
                .params("commodityId", "" + user)
                .params("param1", "" + cls)
                .params("param2", "" + keyCount)
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<Long>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Long> content, Request request, @Nullable Response response) {
                        // Cached replies are not filtered here, so a cached purchase count is
                        // reported like a fresh one.
                        if (content != null && content.verifyData()) {
                            callback.onSuccess(content.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    /**
     * Plain offset and count paging against commodityListUrl, signed with the login key ahead of
     * both values.
     */
    @Override
    public void fetchCommodityList(int offset, int count, DataCallback<List<ShoppingCommodityDomain>> callback) {
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(getLoginKey(), offset, count));
        String url = ApiUrls.getInstance().commodityListUrl;
        OkHttpUtils.post(String.format(url))
                .tag(url)
                .params("loginKey", getLoginKey())
                .params("offset", "" + offset)
                .params("count", "" + count)
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<List<ShoppingCommodityDomain>>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<List<ShoppingCommodityDomain>> content, Request request, @Nullable Response response) {
                        if (content != null && content.verifyData()) {
                            callback.onSuccess(content.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    /**
     * Sends and signs no login key: only classify, offset and count, in that order, go to
     * integralCommodityListUrl.
     */
    @Override
    public void fetchCommodityListByType(int classify, int offset, int count, DataCallback<List<ShoppingCommodityDomain>> callback) {
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(classify, offset, count));
        String url = ApiUrls.getInstance().integralCommodityListUrl;
        OkHttpUtils.post(String.format(url))
                .tag(url)
                .params("classify", "" + classify)
                .params("offset", "" + offset)
                .params("count", "" + count)
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<List<ShoppingCommodityDomain>>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<List<ShoppingCommodityDomain>> content, Request request, @Nullable Response response) {
                        if (content != null && content.verifyData()) {
                            callback.onSuccess(content.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    /**
     * Same fields and signing as fetchCommodityList but posted to officialGrantCommodityUrl; no
     * sort field is sent, so any ordering comes from the server.
     */
    @Override
    public void fetchCommodityListSorted(int offset, int count, DataCallback<List<ShoppingCommodityDomain>> callback) {
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(getLoginKey(), offset, count));
        String url = ApiUrls.getInstance().officialGrantCommodityUrl;
        OkHttpUtils.post(String.format(url))
                .tag(url)
                .params("loginKey", getLoginKey())
                .params("offset", "" + offset)
                .params("count", "" + count)
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<List<ShoppingCommodityDomain>>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<List<ShoppingCommodityDomain>> content, Request request, @Nullable Response response) {
                        if (content != null && content.verifyData()) {
                            callback.onSuccess(content.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    /**
     * limit is sent under the count key; the fields and checksum order (login key, offset, limit,
     * category) match fetchCommodityByCategory but are posted to myUnExpiredAllCommoditiesUrl.
     */
    @Override
    public void fetchCommodityListPaged(int category, int offset, int limit, DataCallback<List<ShoppingCommodityDomain>> callback) {
        String checkSum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(getLoginKey(), offset, limit, category));
        String url = ApiUrls.getInstance().myUnExpiredAllCommoditiesUrl;
        OkHttpUtils.post(String.format(url))
                .tag(url)
                .params("loginKey", getLoginKey())
                .params("offset", "" + offset)
                .params("count", "" + limit)
                .params("classify", "" + category)
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<List<ShoppingCommodityDomain>>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<List<ShoppingCommodityDomain>> content, Request request, @Nullable Response response) {
                        if (content != null && content.verifyData()) {
                            // A verified reply reaches onSuccess even when its list is null or
                            // empty, so callers handle both cases.
                            callback.onSuccess(content.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }
}
