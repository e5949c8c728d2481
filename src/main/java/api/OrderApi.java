/*
 * Wraps a set of order and coupon HTTP endpoints for an Android client, turning each call into a
 * signed request whose result arrives through a DataCallback. Every method follows the same path:
 * gather the values to send, run them through CheckSumUtils to build a checkSum header, send
 * through OkHttpUtils to a URL read from ApiUrls, then unwrap the CommonDomain or CommonListDomain
 * reply. A reply that is null or fails verifyData reaches the caller as onError with a bare
 * Exception, while transport errors pass the library's exception through unchanged. Most calls
 * read the current user's login key from Sheng, and the two coupon methods also show a toast
 * chosen by the server error code.
 */
package api;

import android.widget.Toast;

import androidx.annotation.Nullable;

import com.alvorix.Sheng;
import com.alvorix.domain.CommonDomain;
import com.alvorix.domain.CommonListDomain;
import com.alvorix.domain.RapidOrderDomain;
import com.alvorix.httputils.OkHttpUtils;
import com.alvorix.httputils.callback.ResponseCallBack;
import com.alvorix.httputils.request.GetRequest;
import com.alvorix.httputils.request.PostRequest;
import com.alvorix.utils.CheckSumUtils;
import com.alvorix.utils.MyUtils;
import com.alvorix.widget.ToastUtil;

import app.callback.DataCallback;
import app.api2.ApiUrls;

import java.util.List;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Holds no per-request state, so one shared object serves every screen; each method is
 * fire-and-forget and reports only through the callback it is given.
 */
public class OrderApi {

    /**
     * Created lazily by getInstance on first use and kept for the life of the process.
     */
    private static OrderApi instance;

    /**
     * Returns the shared object, creating it the first time the field is found null.
     */
    public static OrderApi getInstance() {
        if (instance == null) {
            synchronized (OrderApi.class) {
                instance = new OrderApi();
            }
        }
        return instance;
    }

    /**
     * Private so instances come only through getInstance.
     */
    private OrderApi() {
    }

    /**
     * Reads the key fresh on each call rather than caching it, so a change of logged-in user is
     * picked up by the next request; a null current user would throw here before anything is sent.
     */
    private String currentLoginKey() {
        return Sheng.getInstance().getCurrentUser().getLoginKey();
    }

    /**
     * Posts only the login key and reports the Long content of the reply; the endpoint is the
     * robRapidOrderUrl entry of ApiUrls.
     */
    public void getUnpaidCount(final DataCallback<Long> callback) {
        // The checksum covers exactly the values sent as parameters, in the same order; a
        // parameter added to the request must be added here as well to keep the two matching.
        String param = CheckSumUtils.joinWithAmpersand(currentLoginKey());
        String checkSum = CheckSumUtils.getCheckSum(param);
        String url = ApiUrls.getInstance().robRapidOrderUrl;
        PostRequest postRequest = OkHttpUtils.post(url)
                .tag(url)
                .params("loginKey", currentLoginKey())
                .headers("checkSum", checkSum);
        // The response callback runs asynchronously, so the caller's callback may fire after this
        // method has returned.
        postRequest.execute(new ResponseCallBack<CommonDomain<Long>>() {
            @Override
            public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                // The exception is marked nullable, so callers can receive onError(null) on a
                // transport failure.
                callback.onError(e);
            }


            @Override
            public void onResponse(boolean isFromCache, CommonDomain<Long> domain, Request request, @Nullable Response response) {
                // Both a missing body and a body that fails verifyData count as failure, and the
                // caller cannot tell them apart from the bare Exception.
                if (domain == null || !domain.verifyData()) {
                    callback.onError(new Exception());
                } else {
                    callback.onSuccess(domain.getContent());
                }
            }
        });
    }

    /**
     * Same request shape as getUnpaidCount, but against getRapidOrderUrl and unwrapping a single
     * RapidOrderDomain.
     */
    public void getRapidOrder(final DataCallback<RapidOrderDomain> callback) {
        String param = CheckSumUtils.joinWithAmpersand(currentLoginKey());
        String checkSum = CheckSumUtils.getCheckSum(param);
        String url = ApiUrls.getInstance().getRapidOrderUrl;
        PostRequest postRequest = OkHttpUtils.post(url)
                .tag(url)
                .params("loginKey", currentLoginKey())
                .headers("checkSum", checkSum);
        postRequest.execute(new ResponseCallBack<CommonDomain<RapidOrderDomain>>() {
            @Override
            public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                callback.onError(e);
            }


            @Override
            public void onResponse(boolean isFromCache, CommonDomain<RapidOrderDomain> domain, Request request, @Nullable Response response) {
                if (domain == null || !domain.verifyData()) {
                    callback.onError(new Exception());
                } else {
                    callback.onSuccess(domain.getContent());
                }
            }
        });
    }

    /**
     * Fetches a page of RapidOrderDomain items; for example type 1, offset 20 and count 10 are
     * sent as the strings "1", "20" and "10" alongside the login key.
     */
    public void listRapidOrders(int type, int offset, int count, final DataCallback<List<RapidOrderDomain>> callback) {
        // Order here is login key, type, offset, count, matching the order of the params below.
        String param = CheckSumUtils.joinWithAmpersand(currentLoginKey(), type, offset, count);
        String checkSum = CheckSumUtils.getCheckSum(param);
        String url = ApiUrls.getInstance().getRapidOrders2Url;
        PostRequest postRequest = OkHttpUtils.post(url)
                .tag(url)
                .params("loginKey", currentLoginKey())
                .params("type", String.valueOf(type))
                .params("offset", String.valueOf(offset))
                .params("count", String.valueOf(count))
                .headers("checkSum", checkSum);
        // Uses CommonListDomain rather than CommonDomain because the content is a list.
        postRequest.execute(new ResponseCallBack<CommonListDomain<RapidOrderDomain>>() {
            @Override
            public void onResponse(boolean isFromCache, CommonListDomain<RapidOrderDomain> domain, Request request, @Nullable Response response) {
                // On success the list is handed over as returned by getContent, with no copy or
                // null check here.
                if (domain == null || !domain.verifyData()) {
                    callback.onError(new Exception());
                } else {
                    callback.onSuccess(domain.getContent());
                }
            }

            @Override
            public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                callback.onError(e);
            }
        });
    }

    /**
     * The only method that sends no login key, so it works without reading the current user; it
     * uses GET instead of POST.
     */
    public void checkTimestamp(final DataCallback<Boolean> callback) {
        // Taken once into a local so the checksum and the timestamp parameter carry the identical
        // string; calling getStringDate twice could yield two different values.
        String timestamp = MyUtils.getStringDate();
        String param = CheckSumUtils.joinWithAmpersand(timestamp);
        String checkSum = CheckSumUtils.getCheckSum(param);
        String url = ApiUrls.getInstance().aideSwitchUrl;
        GetRequest getRequest = OkHttpUtils.get(url)
                .tag(url)
                .params("timestamp", timestamp)
                .headers("checkSum", checkSum);
        getRequest.execute(new ResponseCallBack<CommonDomain<Boolean>>() {
            @Override
            public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                callback.onError(e);
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<Boolean> domain, Request request, @Nullable Response response) {
                if (domain == null || !domain.verifyData()) {
                    callback.onError(new Exception());
                } else {
                    callback.onSuccess(domain.getContent());
                }
            }
        });
    }

    /**
     * Posts only the login key to cancleStateUrl and reports the Long content, with the same error
     * handling as the other single-value calls.
     */
    public void getOrderCount(final DataCallback<Long> callback) {
        String param = CheckSumUtils.joinWithAmpersand(currentLoginKey());
        String checkSum = CheckSumUtils.getCheckSum(param);
        String url = ApiUrls.getInstance().cancleStateUrl;
        PostRequest postRequest = OkHttpUtils.post(url)
                .tag(url)
                .params("loginKey", currentLoginKey())
                .headers("checkSum", checkSum);
        postRequest.execute(new ResponseCallBack<CommonDomain<Long>>() {
            @Override
            public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                callback.onError(e);
            }


            @Override
            public void onResponse(boolean isFromCache, CommonDomain<Long> domain, Request request, @Nullable Response response) {
                if (domain == null || !domain.verifyData()) {
                    callback.onError(new Exception());
                } else {
                    callback.onSuccess(domain.getContent());
                }
            }
        });
    }

    /**
     * skillType and serviceTime are boxed, so a null reaches String.valueOf(Object) below and is
     * sent as the text "null"; startTime and description are sent as given.
     */
    public void createRapidOrder(Integer skillType, Long serviceTime, String startTime, String description,
                                 long uuId, int isOpenPost, final DataCallback<Long> callback) {
        // Seven values go into the checksum in the order of the method's parameters, which is also
        // the order of the form fields below.
        String param = CheckSumUtils.joinWithAmpersand(currentLoginKey(), skillType, serviceTime, startTime, description,
                uuId, isOpenPost);
        String checkSum = CheckSumUtils.getCheckSum(param);
        String url = ApiUrls.getInstance().submitRapidOrder2Url;
        // Form field names differ from the parameter names: skillType goes out as skillTypeId,
        // serviceTime as serviceNum, startTime as serviceStartTime, description as orderDesc, uuId
        // as crId and isOpenPost as sex.
        PostRequest postRequest = OkHttpUtils.post(url)
                .tag(url)
                .params("loginKey", currentLoginKey())
                .params("skillTypeId", String.valueOf(skillType))
                .params("serviceNum", String.valueOf(serviceTime))
                .params("serviceStartTime", startTime)
                .params("orderDesc", description)
                .params("crId", String.valueOf(uuId))
                .params("sex", String.valueOf(isOpenPost))
                .headers("checkSum", checkSum);
        postRequest.execute(new ResponseCallBack<CommonDomain<Long>>() {
            @Override
            public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                callback.onError(e);
            }


            @Override
            public void onResponse(boolean isFromCache, CommonDomain<Long> domain, Request request, @Nullable Response response) {
                if (domain == null || !domain.verifyData()) {
                    callback.onError(new Exception());
                } else {
                    callback.onSuccess(domain.getContent());
                }
            }
        });
    }

    /**
     * Applies a coupon to an order and reports the Long content; the server error code, when one
     * can be parsed, also picks a toast shown to the user.
     */
    public void useCoupon(long orderId, long couponId, final DataCallback<Long> callback) {
        // The login key is still the first checksummed value even though it travels in the URL
        // rather than as a form field.
        String param = CheckSumUtils.joinWithAmpersand(currentLoginKey(), orderId, couponId);
        String checkSum = CheckSumUtils.getCheckSum(param);
        // The URL template from ApiUrls is filled with the login key by String.format, so it must
        // hold exactly the placeholder the key needs.
        String url = String.format(ApiUrls.getInstance().sendOrderUpdateCouponUrl, currentLoginKey());
        PostRequest postRequest = OkHttpUtils.post(url)
                .tag(url)
                .params("orId", String.valueOf(orderId))
                .params("ssUserCouponId", String.valueOf(couponId))
                .headers("checkSum", checkSum);
        postRequest.execute(new ResponseCallBack<CommonDomain<Long>>() {
            @Override
            public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                // The caller is told first, then the toast is shown, so a caller that also shows a
                // message will overlap with this one.
                callback.onError(e);
                // The response may be null here, so parseErrorCode must cope with having no
                // response body.
                int errCode = MyUtils.parseErrorCode(response);
                // Each known code maps to its own message; several codes share text, for example
                // 7100016 and 7100018, or 7100019 and 7100024.
                if (errCode == 7100000) {
                    //下单用户和达人不能为同一个人
                    ToastUtil.showWithDuration("下单用户和达人不能为同一个人！", Toast.LENGTH_SHORT);
                } else if (errCode == 7100001) {
                    // 达人没有此技能
                    ToastUtil.showWithDuration("达人没有此技能！", Toast.LENGTH_SHORT);
                } else if (errCode == 7100003) {
                    //备注长度超过限定字数;
                    ToastUtil.showWithDuration("备注长度超过限定字数！", Toast.LENGTH_SHORT);
                } else if (errCode == 7100004) {
                    // 达人技能已关闭
                    ToastUtil.showWithDuration("达人技能已关闭！", Toast.LENGTH_SHORT);
                } else if (errCode == 7100010) {
                    // 优惠券不存在！;
                    ToastUtil.showWithDuration("优惠券不存在！", Toast.LENGTH_SHORT);
                } else if (errCode == 7100011) {
                    // 优惠券类型不存在！;
                    ToastUtil.showWithDuration("优惠券类型不存在！", Toast.LENGTH_SHORT);
                } else if (errCode == 7100012) {
                    // 不满足满减条件！;
                    ToastUtil.showWithDuration("不满足满减条件！", Toast.LENGTH_SHORT);
                } else if (errCode == 7100013) {
                    // 该优惠券已经被使用！;
                    ToastUtil.showWithDuration("该优惠券已经被使用！", Toast.LENGTH_SHORT);
                } else if (errCode == 7100014) {
                    // 优惠券仅限本人使用！;
                    ToastUtil.showWithDuration("优惠券仅限本人使用！", Toast.LENGTH_SHORT);
                } else if (errCode == 7100015) {
                    // 优惠券已过期！;
                    ToastUtil.showWithDuration("优惠券已过期！", Toast.LENGTH_SHORT);
                } else if (errCode == 7100016) {
                    // 优惠券无效！;
                    ToastUtil.showWithDuration("优惠券无效！", Toast.LENGTH_SHORT);
                } else if (errCode == 7100017) {
                    // 优惠券5秒内不能重复操作，请稍后尝试;
                    ToastUtil.showWithDuration("优惠券5秒内不能重复操作，请稍后尝试", Toast.LENGTH_SHORT);
                } else if (errCode == 7100018) {
                    ToastUtil.showWithDuration("优惠券无效！", Toast.LENGTH_SHORT);
                } else if (errCode == 7100019) {
                    // 优惠券不可用;
                    ToastUtil.showWithDuration("优惠券不可用！", Toast.LENGTH_SHORT);
                } else if (errCode == 7100024) {
                    // 优惠券不可用;
                    ToastUtil.showWithDuration("优惠券不可用！", Toast.LENGTH_SHORT);
                } else if (errCode == 7100023) {
                    //单日优惠券张数达到上限！
                    ToastUtil.showWithDuration("单日优惠券张数达到上限！", Toast.LENGTH_SHORT);
                } else if (errCode == 7100020) {
                    //订单金额必须大于优惠券金额！
                    ToastUtil.showWithDuration("订单金额必须大于优惠券金额！", Toast.LENGTH_SHORT);
                } else if (errCode == 7100021) {
                    //订单只能使用一张优惠券！
                    ToastUtil.showWithDuration("订单只能使用一张优惠券！", Toast.LENGTH_SHORT);
                } else if (errCode == 7100022) {
                    //订单不存在！
                    ToastUtil.showWithDuration("订单不存在！", Toast.LENGTH_SHORT);
                } else {
                    // Any code not listed, including whatever parseErrorCode returns when nothing
                    // can be read, falls through to this generic message.
                    ToastUtil.showWithDuration("使用优惠券错误！", Toast.LENGTH_SHORT);
                }
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<Long> domain, Request request, @Nullable Response response) {
                // Unlike the read-only calls, a reply served from cache is treated as failure,
                // since a cached result cannot confirm that this coupon change happened.
                if (domain == null || !domain.verifyData() || isFromCache) {
                    callback.onError(new Exception());
                } else {
                    callback.onSuccess(domain.getContent());
                }
            }
        });
    }

    /**
     * Mirror of useCoupon that removes a coupon from an order, posting the same two fields to
     * sendOrderCancelCouponUrl.
     */
    public void cancelCoupon(long orderId, long couponId, final DataCallback<Long> callback) {
        String param = CheckSumUtils.joinWithAmpersand(currentLoginKey(), orderId, couponId);
        String checkSum = CheckSumUtils.getCheckSum(param);
        // As in useCoupon, the login key is placed in the URL through String.format rather than
        // sent as a form field.
        String url = String.format(ApiUrls.getInstance().sendOrderCancelCouponUrl, currentLoginKey());
        PostRequest postRequest = OkHttpUtils.post(url)
                .tag(url)
                .params("orId", String.valueOf(orderId))
                .params("ssUserCouponId", String.valueOf(couponId))
                .headers("checkSum", checkSum);
        postRequest.execute(new ResponseCallBack<CommonDomain<Long>>() {
            @Override
            public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                callback.onError(e);
                // The code table matches useCoupon's, with two extra codes, 7100027 and 7100028,
                // that only this method handles.
                int errCode = MyUtils.parseErrorCode(response);
                if (errCode == 7100000) {
                    //下单用户和达人不能为同一个人
                    ToastUtil.showWithDuration("下单用户和达人不能为同一个人！", Toast.LENGTH_SHORT);
                } else if (errCode == 7100001) {
                    // 达人没有此技能
                    ToastUtil.showWithDuration("达人没有此技能！", Toast.LENGTH_SHORT);
                } else if (errCode == 7100003) {
                    //备注长度超过限定字数;
                    ToastUtil.showWithDuration("备注长度超过限定字数！", Toast.LENGTH_SHORT);
                } else if (errCode == 7100004) {
                    // 达人技能已关闭
                    ToastUtil.showWithDuration("达人技能已关闭！", Toast.LENGTH_SHORT);
                } else if (errCode == 7100010) {
                    // 优惠券不存在！;
                    ToastUtil.showWithDuration("优惠券不存在！", Toast.LENGTH_SHORT);
                } else if (errCode == 7100011) {
                    // 优惠券类型不存在！;
                    ToastUtil.showWithDuration("优惠券类型不存在！", Toast.LENGTH_SHORT);
                } else if (errCode == 7100012) {
                    // 不满足满减条件！;
                    ToastUtil.showWithDuration("不满足满减条件！", Toast.LENGTH_SHORT);
                } else if (errCode == 7100013) {
                    // 该优惠券已经被使用！;
                    ToastUtil.showWithDuration("该优惠券已经被使用！", Toast.LENGTH_SHORT);
                } else if (errCode == 7100014) {
                    // 优惠券仅限本人使用！;
                    ToastUtil.showWithDuration("优惠券仅限本人使用！", Toast.LENGTH_SHORT);
                } else if (errCode == 7100015) {
                    // 优惠券已过期！;
                    ToastUtil.showWithDuration("优惠券已过期！", Toast.LENGTH_SHORT);
                } else if (errCode == 7100016) {
                    // 优惠券无效！;
                    ToastUtil.showWithDuration("优惠券无效！", Toast.LENGTH_SHORT);
                } else if (errCode == 7100017) {
                    // 优惠券5秒内不能重复操作，请稍后尝试;
                    ToastUtil.showWithDuration("优惠券5秒内不能重复操作，请稍后尝试", Toast.LENGTH_SHORT);
                } else if (errCode == 7100018) {
                    ToastUtil.showWithDuration("优惠券无效！", Toast.LENGTH_SHORT);
                } else if (errCode == 7100019) {
                    // 优惠券不可用;
                    ToastUtil.showWithDuration("优惠券不可用！", Toast.LENGTH_SHORT);
                } else if (errCode == 7100024) {
                    // 优惠券不可用;
                    ToastUtil.showWithDuration("优惠券不可用！", Toast.LENGTH_SHORT);
                } else if (errCode == 7100023) {
                    //单日优惠券张数达到上限！
                    ToastUtil.showWithDuration("单日优惠券张数达到上限！", Toast.LENGTH_SHORT);
                } else if (errCode == 7100020) {
                    //订单金额必须大于优惠券金额！
                    ToastUtil.showWithDuration("订单金额必须大于优惠券金额！", Toast.LENGTH_SHORT);
                } else if (errCode == 7100021) {
                    //订单只能使用一张优惠券！
                    ToastUtil.showWithDuration("订单只能使用一张优惠券！", Toast.LENGTH_SHORT);
                } else if (errCode == 7100022) {
                    //订单不存在！
                    ToastUtil.showWithDuration("订单不存在！", Toast.LENGTH_SHORT);
                } else if (errCode == 7100027) {
                    //订单未使用此优惠券！
                    ToastUtil.showWithDuration("订单未使用此优惠券！", Toast.LENGTH_SHORT);
                } else if (errCode == 7100028) {
                    //订单状态异常！
                    ToastUtil.showWithDuration("订单状态异常！", Toast.LENGTH_SHORT);
                } else {
                    // Unknown codes get a cancel-specific generic message instead of the one used
                    // by useCoupon.
                    ToastUtil.showWithDuration("取消优惠券错误！", Toast.LENGTH_SHORT);
                }
            }

            @Override
            public void onResponse(boolean isFromCache, CommonDomain<Long> domain, Request request, @Nullable Response response) {
                // Cached replies are rejected here too, so a successful cancel is reported only
                // from a live server response.
                if (domain == null || !domain.verifyData() || isFromCache) {
                    callback.onError(new Exception());
                } else {
                    callback.onSuccess(domain.getContent());
                }
            }
        });
    }
}
