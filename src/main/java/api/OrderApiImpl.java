/*
 * Sends order requests to the server as HTTP POSTs through OkHttpUtils and reports each outcome to
 * a DataCallback, using one shared instance reached through getInstance. Each method gets its
 * endpoint from a field of ApiUrls, joins the call's values with CheckSumUtils.joinWithAmpersand
 * and sends the result of getCheckSum as a checkSum header. Most methods put the current login key
 * first in that join and fill it into the URL template with String.format; loadOrderStates,
 * loadOrderStatus and updateOrderNote use the URL as stored and leave the key out. Replies are
 * decoded as CommonDomain or CommonListDomain: a null reply or one that fails verifyData goes to
 * onError with a bare Exception, otherwise its content goes to onSuccess. Only createOrder reads
 * error codes from failed responses, and only queryOrder, rateOrder and searchOrders also reject
 * replies when the callback's flag b is true.
 */
package api;

import android.widget.Toast;

import androidx.annotation.Nullable;

import com.alvorix.Sheng;
import com.alvorix.domain.CommonDomain;
import com.alvorix.domain.CommonListDomain;
import com.alvorix.domain.ComplaintDomain;
import com.alvorix.domain.OrderCenterDomain;
import com.alvorix.domain.OrderDomain;
import com.alvorix.domain.OrderStateDomain;
import com.alvorix.domain.SSCommonAjaxModelDomain;
import com.alvorix.httputils.OkHttpUtils;
import com.alvorix.httputils.callback.ResponseCallBack;
import com.alvorix.utils.CheckSumUtils;
import com.alvorix.utils.MyUtils;
import com.alvorix.widget.ToastUtil;

import app.api.OrderApi;
import app.api2.ApiUrls;
import app.callback.DataCallback;

import java.util.List;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/** Abstracts access to the remote order HTTP endpoints. */
public class OrderApiImpl implements OrderApi {

    /**
     * The single shared instance; it stays null until the first getInstance call creates it.
     */
    private static OrderApi instance = null;

    private OrderApiImpl() {}

    /**
     * Creates the instance on first use and returns that same object on later calls, typed as the
     * OrderApi interface so callers only see that contract.
     */
    public static OrderApi getInstance() {
        if (instance == null) {
            synchronized (OrderApiImpl.class) {
                instance = new OrderApiImpl();
            }
        }
        return instance;
    }

    /**
     * Reads the login key of Sheng's current user each time it is called; methods that call it
     * twice read the key twice rather than reusing one value.
     */
    private String currentLoginKey() {
        return Sheng.getInstance().getCurrentUser().getLoginKey();
    }

    /**
     * Posts to getSendOrderListUrl without formatting it, so the login key travels as a body param
     * instead of in the URL. The checksum covers loginKey, type, offset and count in that order;
     * for example type 1, offset 0 and count 20 are sent as the strings "1", "0" and "20". The
     * reply's content, a list of OrderCenterDomain, is what reaches onSuccess.
     */
    @Override
    public void loadOrderPage(
            final int type, final int offset, final int count,
            final DataCallback callback) {
        // Read once and reused for both the checksum and the loginKey param, so both always carry
        // the same key.
        final String loginKey = currentLoginKey();
        final String checkSumSource = CheckSumUtils.joinWithAmpersand(
                loginKey, type, offset, count);
        final String md5CheckSum = CheckSumUtils.getCheckSum(checkSumSource);
        final String orderPageUrl = ApiUrls.getInstance().getSendOrderListUrl;
        // The tag is the URL itself, so every request to this endpoint carries the same tag.
        OkHttpUtils.post(orderPageUrl)
                .tag(orderPageUrl)
                .params("loginKey", loginKey)
                .params("type", String.valueOf(type))
                .params("offset", String.valueOf(offset))
                .params("count", String.valueOf(count))
                .headers("checkSum", md5CheckSum)
                .execute(new ResponseCallBack<CommonDomain<List<OrderCenterDomain>>>() {
                    @Override
                    public void onError(boolean b, Call call, @Nullable Response response,
                                        @Nullable Exception e) {
                        // Network or HTTP failure: the exception, which may be null, is forwarded
                        // to the caller unchanged.
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean b, CommonDomain<List<OrderCenterDomain>> domain,
                                           Request request, @Nullable Response response) {
                        // A missing body and one that fails verifyData both become a bare
                        // Exception with no message, so the caller cannot tell the two cases
                        // apart.
                        if (domain == null || !domain.verifyData()) {
                            callback.onError(new Exception());
                        } else {
                            callback.onSuccess(domain.getContent());
                        }
                    }
                });
    }

    /**
     * Posts the order fields to submitOrderCouponUrl, formatted with the login key, and hands the
     * decoded OrderDomain to onSuccess. Eleven values feed the checksum, the key first and then
     * the ten order fields through ssUserCouponId in parameter order, and each order field is also
     * sent as its own form param. Boxed values become their String.valueOf text, so a null
     * skillTypeId or toSsId is sent as "null", and price 12.5f goes out as "12.5" while 100f goes
     * out as "100.0".
     */
    @Override
    public void createOrder(
            Integer skillTypeId, Integer priceType, Long priceTypeNum,
            Integer serviceNum, float price, Long toSsId,
            String serviceStartTime, String orderDesc, int roId, long ssUserCouponId,
            final DataCallback<OrderDomain> callback) {
        // The login key is read here and read again when the URL is formatted below.
        final String checkOrder = CheckSumUtils.joinWithAmpersand(currentLoginKey(),
                skillTypeId, priceType, priceTypeNum, serviceNum, price,
                toSsId, serviceStartTime, orderDesc, roId, ssUserCouponId);
        final String checkSum = CheckSumUtils.getCheckSum(checkOrder);
        // String.format fills the template with the login key, while the unformatted template is
        // kept as the tag, so the tag is the same for every user.
        final String createOrderUrl = ApiUrls.getInstance().submitOrderCouponUrl;
        OkHttpUtils.post(String.format(createOrderUrl, currentLoginKey()))
                .tag(createOrderUrl)
                .params("skillTypeId", String.valueOf(skillTypeId))
                .params("priceType", String.valueOf(priceType))
                .params("priceTypeNum", String.valueOf(priceTypeNum))
                .params("serviceNum", String.valueOf(serviceNum))
                .params("price", String.valueOf(price))
                .params("toSsId", String.valueOf(toSsId))
                .params("serviceStartTime", serviceStartTime)
                .params("orderDesc", orderDesc)
                .params("roId", String.valueOf(roId))
                .params("ssUserCouponId", String.valueOf(ssUserCouponId))
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<OrderDomain>>() {
                    @Override
                    public void onError(boolean b, Call call, @Nullable Response response,
                                        @Nullable Exception e) {
                        // Pulls a numeric error code from the failed response, which may be null.
                        // Each code listed below shows only a short toast and does not call the
                        // callback. Any other code, including gaps in the list such as 7100002 or
                        // 7100025, falls through to the final branch that forwards the exception.
                        int errorCode = MyUtils.parseErrorCode(response);
                        //下单用户和达人不能为同一个人
                        if (errorCode == 7100000) {
                            ToastUtil.showWithDuration("下单用户和达人不能为同一个人！", Toast.LENGTH_SHORT);
                        }
                        //达人没有此技能
                        else if (errorCode == 7100001) {
                            ToastUtil.showWithDuration("达人没有此技能！", Toast.LENGTH_SHORT);
                        }
                        //备注长度超过限定字数
                        else if (errorCode == 7100003) {
                            ToastUtil.showWithDuration("备注长度超过限定字数！", Toast.LENGTH_SHORT);
                        }
                        //达人技能已关闭
                        else if (errorCode == 7100004) {
                            ToastUtil.showWithDuration("达人技能已关闭！", Toast.LENGTH_SHORT);
                        }
                        //优惠券不存在
                        else if (errorCode == 7100010) {
                            ToastUtil.showWithDuration("优惠券不存在！", Toast.LENGTH_SHORT);
                        }
                        //优惠券类型不存在
                        else if (errorCode == 7100011) {
                            ToastUtil.showWithDuration("优惠券类型不存在！", Toast.LENGTH_SHORT);
                        }
                        //不满足满减条件
                        else if (errorCode == 7100012) {
                            ToastUtil.showWithDuration("不满足满减条件！", Toast.LENGTH_SHORT);
                        }
                        //优惠券已经被使用
                        else if (errorCode == 7100013) {
                            ToastUtil.showWithDuration("该优惠券已经被使用！", Toast.LENGTH_SHORT);
                        }
                        //优惠券仅限本人使用
                        else if (errorCode == 7100014) {
                            ToastUtil.showWithDuration("优惠券仅限本人使用！", Toast.LENGTH_SHORT);
                        }
                        //优惠券已过期
                        else if (errorCode == 7100015) {
                            ToastUtil.showWithDuration("优惠券已过期！", Toast.LENGTH_SHORT);
                        }
                        //优惠券无效
                        else if (errorCode == 7100016) {
                            ToastUtil.showWithDuration("优惠券无效！", Toast.LENGTH_SHORT);
                        }
                        //该优惠券暂时处于锁定状态，请稍后尝试
                        else if (errorCode == 7100017) {
                            ToastUtil.showWithDuration("该优惠券暂处于锁定状态，请稍后尝试",
                                    Toast.LENGTH_SHORT);
                        }
                        //优惠券无效
                        else if (errorCode == 7100018) {
                            // Shows the same text as 7100016, so the toast alone does not tell
                            // these two codes apart.
                            ToastUtil.showWithDuration("优惠券无效！", Toast.LENGTH_SHORT);
                        }
                        //优惠券不可用
                        else if (errorCode == 7100019) {
                            ToastUtil.showWithDuration("优惠券不可用！", Toast.LENGTH_SHORT);
                        }
                        //订单金额必须大于优惠券金额
                        else if (errorCode == 7100020) {
                            ToastUtil.showWithDuration("订单金额必须大于优惠券金额！", Toast.LENGTH_SHORT);
                        }
                        //订单只能使用一张优惠券
                        else if (errorCode == 7100021) {
                            ToastUtil.showWithDuration("订单只能使用一张优惠券！",
                                    Toast.LENGTH_SHORT);
                        }
                        //订单不存在
                        else if (errorCode == 7100022) {
                            ToastUtil.showWithDuration("订单不存在！", Toast.LENGTH_SHORT);
                        }
                        //单日优惠券张数达到上限
                        else if (errorCode == 7100023) {
                            ToastUtil.showWithDuration("单日优惠券张数达到上限！",
                                    Toast.LENGTH_SHORT);
                        }
                        //优惠券不可用
                        else if (errorCode == 7100024) {
                            // Shows the same text as 7100019.
                            ToastUtil.showWithDuration("优惠券不可用！",
                                    Toast.LENGTH_SHORT);
                        }
                        //订单服务时间异常
                        else if (errorCode == 7100029) {
                            ToastUtil.showWithDuration("订单服务时间异常！",
                                    Toast.LENGTH_SHORT);
                        }
                        //不明异常
                        else {
                            // The caller's onError runs only here; for the toasted codes above the
                            // caller gets neither onError nor onSuccess.
                            callback.onError(e);
                        }
                    }

                    @Override
                    public void onResponse(boolean b, CommonDomain<OrderDomain> domain,
                                           Request request, @Nullable Response response) {
                        if (domain == null || !domain.verifyData()) {
                            callback.onError(new Exception());
                        } else {
                            callback.onSuccess(domain.getContent());
                        }
                    }
                });
    }

    /**
     * Sends only the order id to the address held in acceptOrderUrl, formatted with the login key;
     * the checksum covers the key followed by the id. The reply's content is a Long handed to
     * onSuccess. payOrder, refundOrder, confirmOrder and removeOrder are built the same way and
     * differ only in the ApiUrls field they post to.
     */
    @Override
    public void cancelOrder(Long orderId, final DataCallback callback) {
        // String.valueOf turns a null orderId into the text "null" for the form param.
        final String checkOrder = CheckSumUtils.joinWithAmpersand(currentLoginKey(), orderId);
        final String checkSum = CheckSumUtils.getCheckSum(checkOrder);
        // The request goes to whatever address acceptOrderUrl holds.
        final String cancelOrderUrl = ApiUrls.getInstance().acceptOrderUrl;
        OkHttpUtils.post(String.format(cancelOrderUrl, currentLoginKey()))
                .tag(cancelOrderUrl)
                .params("orderId", String.valueOf(orderId))
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<Long>>() {
                    @Override
                    public void onError(boolean b, Call call, @Nullable Response response,
                                        @Nullable Exception e) {
                        // Unlike createOrder, no error code is read here; every failure reaches
                        // the caller as the raw exception.
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean b, CommonDomain<Long> domain, Request request,
                                           @Nullable Response response) {
                        if (domain == null || !domain.verifyData()) {
                            callback.onError(new Exception());
                        } else {
                            callback.onSuccess(domain.getContent());
                        }
                    }
                });
    }

    /**
     * Posts the order id to payOrderUrl, formatted with the login key, and passes the reply's Long
     * content to onSuccess; the checksum covers the key and the id.
     */
    @Override
    public void payOrder(Long orderId, final DataCallback callback) {
        final String checkOrder = CheckSumUtils.joinWithAmpersand(currentLoginKey(), orderId);
        final String checkSum = CheckSumUtils.getCheckSum(checkOrder);
        final String payOrderUrl = ApiUrls.getInstance().payOrderUrl;
        OkHttpUtils.post(String.format(payOrderUrl, currentLoginKey()))
                .tag(payOrderUrl)
                .params("orderId", String.valueOf(orderId))
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<Long>>() {
                    @Override
                    public void onError(boolean b, Call call, @Nullable Response response,
                                        @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean b, CommonDomain<Long> domain,
                                           Request request, @Nullable Response response) {
                        if (domain == null || !domain.verifyData()) {
                            callback.onError(new Exception());
                        } else {
                            callback.onSuccess(domain.getContent());
                        }
                    }
                });
    }

    /**
     * Same request shape as payOrder, sent to the address in confirmRefundV2Url.
     */
    @Override
    public void refundOrder(Long orderId, final DataCallback callback) {
        final String checkOrder = CheckSumUtils.joinWithAmpersand(currentLoginKey(), orderId);
        final String checkSum = CheckSumUtils.getCheckSum(checkOrder);
        final String refundOrderUrl = ApiUrls.getInstance().confirmRefundV2Url;
        OkHttpUtils.post(String.format(refundOrderUrl, currentLoginKey()))
                .tag(refundOrderUrl)
                .params("orderId", String.valueOf(orderId))
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<Long>>() {
                    @Override
                    public void onError(boolean b, Call call, @Nullable Response response,
                                        @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean b, CommonDomain<Long> domain,
                                           Request request, @Nullable Response response) {
                        if (domain == null || !domain.verifyData()) {
                            callback.onError(new Exception());
                        } else {
                            callback.onSuccess(domain.getContent());
                        }
                    }
                });
    }

    /**
     * Posts the order id and the caller's timeStamp text to payOrderCheckUrl, formatted with the
     * login key, and returns an SSCommonAjaxModelDomain. timeStamp is passed through unchanged
     * into both the checksum and the param, so its format is whatever the caller supplies.
     */
    @Override
    public void queryOrder(Long orderId, String timeStamp,
                           final DataCallback<SSCommonAjaxModelDomain> callback) {
        final String checkOrder = CheckSumUtils.joinWithAmpersand(currentLoginKey(), orderId,
                timeStamp);
        final String checkSum = CheckSumUtils.getCheckSum(checkOrder);
        final String queryOrderUrl = ApiUrls.getInstance().payOrderCheckUrl;
        OkHttpUtils.post(String.format(queryOrderUrl, currentLoginKey()))
                .tag(queryOrderUrl)
                .params("orderId", String.valueOf(orderId))
                .params("timeStamp", timeStamp)
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<SSCommonAjaxModelDomain>>() {
                    @Override
                    public void onError(boolean b, Call call, @Nullable Response response,
                                        @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean b, CommonDomain<SSCommonAjaxModelDomain> domain,
                                           Request request, @Nullable Response response) {
                        // Stricter than most reply checks in this class: a reply that verifies is
                        // still rejected when the flag b is true. Success needs a non-null,
                        // verified body with b false; b = true with valid data still ends in
                        // onError.
                        if (domain == null || !domain.verifyData() || b) {
                            callback.onError(new Exception());
                        } else {
                            callback.onSuccess(domain.getContent());
                        }
                    }
                });
    }

    /**
     * Same shape as payOrder, posted to the address in confirmOrderUrl.
     */
    @Override
    public void confirmOrder(Long orderId, final DataCallback callback) {
        final String checkOrder = CheckSumUtils.joinWithAmpersand(currentLoginKey(), orderId);
        final String checkSum = CheckSumUtils.getCheckSum(checkOrder);
        final String confirmOrderUrl = ApiUrls.getInstance().confirmOrderUrl;
        OkHttpUtils.post(String.format(confirmOrderUrl, currentLoginKey()))
                .tag(confirmOrderUrl)
                .params("orderId", String.valueOf(orderId))
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<Long>>() {
                    @Override
                    public void onError(boolean b, Call call, @Nullable Response response,
                                        @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean b, CommonDomain<Long> domain,
                                           Request request, @Nullable Response response) {
                        if (domain == null || !domain.verifyData()) {
                            callback.onError(new Exception());
                        } else {
                            callback.onSuccess(domain.getContent());
                        }
                    }
                });
    }

    /**
     * Posts typeId, orderId and the free-text value to the address in insertComplaintUrl,
     * formatted with the login key. The checksum covers the key followed by those three values in
     * that order, and the reply's Long content goes to onSuccess. Like the ids, a null value is
     * sent as the text "null" because it passes through String.valueOf.
     */
    @Override
    public void shipOrder(Long typeId, Long orderId, String value, final DataCallback callback) {
        final String checkOrder = CheckSumUtils.joinWithAmpersand(currentLoginKey(),
                typeId, orderId, value);
        final String checkSum = CheckSumUtils.getCheckSum(checkOrder);
        // The request goes to whatever address insertComplaintUrl holds.
        final String shipOrderUrl = ApiUrls.getInstance().insertComplaintUrl;
        OkHttpUtils.post(String.format(shipOrderUrl, currentLoginKey()))
                .tag(shipOrderUrl)
                .params("typeId", String.valueOf(typeId))
                .params("orderId", String.valueOf(orderId))
                .params("value", String.valueOf(value))
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<Long>>() {
                    @Override
                    public void onError(boolean b, Call call, @Nullable Response response,
                                        @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean b, CommonDomain<Long> domain,
                                           Request request, @Nullable Response response) {
                        if (domain == null || !domain.verifyData()) {
                            callback.onError(new Exception());
                        } else {
                            callback.onSuccess(domain.getContent());
                        }
                    }
                });

    }

    /**
     * Joins the same three values for the checksum and sends the same params as shipOrder, but
     * posts them to the address in applyRefundV2Url.
     */
    @Override
    public void receiveOrder(Long typeId, Long orderId, String value, final DataCallback callback) {
        final String checkOrder = CheckSumUtils.joinWithAmpersand(currentLoginKey(),
                typeId, orderId, value);
        final String checkSum = CheckSumUtils.getCheckSum(checkOrder);
        final String receiveOrderUrl = ApiUrls.getInstance().applyRefundV2Url;
        OkHttpUtils.post(String.format(receiveOrderUrl, currentLoginKey()))
                .tag(receiveOrderUrl)
                .params("typeId", String.valueOf(typeId))
                .params("orderId", String.valueOf(orderId))
                .params("value", String.valueOf(value))
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<Long>>() {
                    @Override
                    public void onError(boolean b, Call call, @Nullable Response response,
                                        @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean b, CommonDomain<Long> domain,
                                           Request request, @Nullable Response response) {
                        if (domain == null || !domain.verifyData()) {
                            callback.onError(new Exception());
                        } else {
                            callback.onSuccess(domain.getContent());
                        }
                    }
                });
    }

    /**
     * Posts moreId and a caller-supplied timeStamp to morePayOrderCheckUrl and returns an
     * SSCommonAjaxModelDomain. The login key is read once here and used for both the checksum and
     * the URL.
     */
    @Override
    public void rateOrder(Long moreId, String timeStamp,
                          final DataCallback<SSCommonAjaxModelDomain> callback) {
        final String loginKey = currentLoginKey();
        final String checkOrder = CheckSumUtils.joinWithAmpersand(loginKey, moreId, timeStamp);
        final String checkSum = CheckSumUtils.getCheckSum(checkOrder);
        final String rateOrderUrl = ApiUrls.getInstance().morePayOrderCheckUrl;
        OkHttpUtils.post(String.format(rateOrderUrl, loginKey))
                .tag(rateOrderUrl)
                .params("moreId", String.valueOf(moreId))
                .params("timeStamp", timeStamp)
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<SSCommonAjaxModelDomain>>() {
                    @Override
                    public void onError(boolean b, Call call, @Nullable Response response,
                                        @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean b, CommonDomain<SSCommonAjaxModelDomain> domain,
                                           Request request, @Nullable Response response) {
                        // Same rule as queryOrder: a set flag b turns even a verified reply into
                        // onError.
                        if (domain == null || !domain.verifyData() || b) {
                            callback.onError(new Exception());
                        } else {
                            callback.onSuccess(domain.getContent());
                        }
                    }
                });
    }

    /**
     * Fetches a list of OrderStateDomain for the pair ssId1 and ssId2. The URL is used as stored
     * and no login key is sent, so the request depends only on the two ids. The decoded
     * CommonListDomain's content goes to onSuccess.
     */
    @Override
    public void loadOrderStates(Long ssId1, Long ssId2,
                                final DataCallback<List<OrderStateDomain>> callback) {
        // Only the two ids feed the checksum; no user-specific value is part of it.
        final String checkOrder = CheckSumUtils.joinWithAmpersand(ssId1, ssId2);
        final String checkSum = CheckSumUtils.getCheckSum(checkOrder);
        final String orderStatesUrl = ApiUrls.getInstance().oneOnOneOrderStateV2Url;
        OkHttpUtils.post(orderStatesUrl)
                .tag(orderStatesUrl)
                .params("ssId1", String.valueOf(ssId1))
                .params("ssId2", String.valueOf(ssId2))
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonListDomain<OrderStateDomain>>() {
                    @Override
                    public void onResponse(boolean b, CommonListDomain<OrderStateDomain> domain,
                                           Request request, @Nullable Response response) {
                        if (domain == null || !domain.verifyData()) {
                            callback.onError(new Exception());
                        } else {
                            callback.onSuccess(domain.getContent());
                        }
                    }

                    @Override
                    public void onError(boolean b, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }
                });
    }

    /**
     * 关闭订单
     */
    @Override
    public void closeOrder(long orderId, DataCallback callback) {
        // Posts the order id to orderDetailV2Url, formatted with the login key, and hands the
        // decoded OrderDomain to onSuccess. orderId is a primitive long here, so unlike the boxed
        // ids of the other single-id methods it can never be null or be sent as "null".
        final String checkOrder = CheckSumUtils.joinWithAmpersand(currentLoginKey(), orderId);
        final String checkSum = CheckSumUtils.getCheckSum(checkOrder);
        final String closeOrderUrl = ApiUrls.getInstance().orderDetailV2Url;
        OkHttpUtils.post(String.format(closeOrderUrl, currentLoginKey()))
                .tag(closeOrderUrl)
                .params("orderId", String.valueOf(orderId))
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<OrderDomain>>() {
                    @Override
                    public void onError(boolean b, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean b, CommonDomain<OrderDomain> domain, Request request, @Nullable Response response) {
                        if (domain == null || !domain.verifyData()) {
                            callback.onError(new Exception());
                        } else {
                            callback.onSuccess(domain.getContent());
                        }
                    }
                });


    }

    /**
     * Posts out_trade_no under the param name orderIds, along with loginKey as a body param, to
     * saveMorePayOrdersUrl formatted with the same key. The checksum covers the key and
     * out_trade_no, and the reply's Long content is passed to onSuccess.
     */
    @Override
    public void fetchOrderId(String out_trade_no, DataCallback<Long> callback) {
        // Read once so that the checksum, the URL and the loginKey param all use the same key.
        final String loginKey = currentLoginKey();
        final String checkOrder = CheckSumUtils.joinWithAmpersand(loginKey, out_trade_no);
        final String checkSum = CheckSumUtils.getCheckSum(checkOrder);
        final String orderIdUrl = ApiUrls.getInstance().saveMorePayOrdersUrl;
        OkHttpUtils.post(String.format(orderIdUrl, loginKey))
                .tag(orderIdUrl)
                .params("loginKey", loginKey)
                .params("orderIds", out_trade_no)
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<Long>>() {
                    @Override
                    public void onError(boolean b, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean b, CommonDomain<Long> domain, Request request, @Nullable Response response) {
                        if (domain == null || !domain.verifyData()) {
                            callback.onError(new Exception());
                        } else {
                            callback.onSuccess(domain.getContent());
                        }
                    }
                });
    }

    /**
     * Posts to updateOrderStateUrl as stored, with no login key anywhere: orderId goes out as id
     * and type as flag, and the checksum covers only those two values. For example orderId 42 and
     * type 2 send id=42 and flag=2. The reply's Long content goes to onSuccess.
     */
    @Override
    public void loadOrderStatus(long orderId, int type, DataCallback callback) {
        final String checkOrder = CheckSumUtils.joinWithAmpersand(orderId, type);
        final String checkSum = CheckSumUtils.getCheckSum(checkOrder);
        final String orderStatusUrl = ApiUrls.getInstance().updateOrderStateUrl;
        OkHttpUtils.post(orderStatusUrl)
                .tag(orderStatusUrl)
                .params("id", String.valueOf(orderId))
                .params("flag", String.valueOf(type))
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<Long>>() {
                    @Override
                    public void onError(boolean b, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean b, CommonDomain<Long> domain, Request request, @Nullable Response response) {
                        if (domain == null || !domain.verifyData()) {
                            callback.onError(new Exception());
                        } else {
                            callback.onSuccess(domain.getContent());
                        }
                    }
                });
    }

    /**
     * Same shape as payOrder, posted to the address in refuseRefundV2Url.
     */
    @Override
    public void removeOrder(Long orderId, DataCallback callback) {
        final String checkOrder = CheckSumUtils.joinWithAmpersand(currentLoginKey(), orderId);
        final String checkSum = CheckSumUtils.getCheckSum(checkOrder);
        final String removeOrderUrl = ApiUrls.getInstance().refuseRefundV2Url;
        OkHttpUtils.post(String.format(removeOrderUrl, currentLoginKey()))
                .tag(removeOrderUrl)
                .params("orderId", String.valueOf(orderId))
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<Long>>() {
                    @Override
                    public void onError(boolean b, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean b, CommonDomain<Long> domain, Request request, @Nullable Response response) {
                        if (domain == null || !domain.verifyData()) {
                            callback.onError(new Exception());
                        } else {
                            callback.onSuccess(domain.getContent());
                        }
                    }
                });
    }

    /**
     * The orders the user took as a talent. The request has no body parameters. pageIndex and
     * pageSize reach the server only through the URL format arguments, after the login key.
     */
    @Override
    public void loadOrders(Integer pageIndex, Integer pageSize, DataCallback callback) {
        // The checksum covers the key and both paging values even though none of them is a body
        // param; for example pageIndex 1 and pageSize 20 are joined after the key.
        final String checkOrder = CheckSumUtils.joinWithAmpersand(currentLoginKey(), pageIndex, pageSize);
        final String checkSum = CheckSumUtils.getCheckSum(checkOrder);
        final String ordersUrl = ApiUrls.getInstance().myAcceptOrdersV2Url;
        // String.format ignores arguments beyond the template's specifiers, so the paging values
        // reach the server only if the template has slots for them after the key. A null pageIndex
        // or pageSize is formatted as "null".
        OkHttpUtils.post(String.format(ordersUrl, currentLoginKey(), pageIndex, pageSize))
                .tag(ordersUrl)
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonListDomain<OrderDomain>>() {
                    @Override
                    public void onResponse(boolean b, CommonListDomain<OrderDomain> domain, Request request, @Nullable Response response) {
                        if (domain == null || !domain.verifyData()) {
                            callback.onError(new Exception());
                        } else {
                            callback.onSuccess(domain.getContent());
                        }
                    }

                    @Override
                    public void onError(boolean b, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }
                });
    }

    /**
     * Posts the string father under the param name orderIds, plus loginKey as a body param, to
     * morePayOrderInfoUrl formatted with the key. It returns the list of OrderDomain carried
     * inside a CommonDomain.
     */
    @Override
    public void searchOrders(String father, DataCallback<List<OrderDomain>> callback) {
        final String loginKey = currentLoginKey();
        final String checkOrder = CheckSumUtils.joinWithAmpersand(loginKey, father);
        final String checkSum = CheckSumUtils.getCheckSum(checkOrder);
        final String searchOrdersUrl = ApiUrls.getInstance().morePayOrderInfoUrl;
        OkHttpUtils.post(String.format(searchOrdersUrl, loginKey))
                .tag(searchOrdersUrl)
                .params("loginKey", loginKey)
                .params("orderIds", father)
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonDomain<List<OrderDomain>>>() {
                    @Override
                    public void onError(boolean b, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean b, CommonDomain<List<OrderDomain>> domain, Request request, @Nullable Response response) {
                        // As in queryOrder, a verified reply is still rejected when b is true.
                        if (domain == null || !domain.verifyData() || b) {
                            callback.onError(new Exception());
                        } else {
                            callback.onSuccess(domain.getContent());
                        }
                    }
                });
    }

    /**
     * Posts to complaintTypesUrl as stored, with no login key. The orderId argument is sent under
     * the param name timeStamp and is the only value in the checksum. The reply decodes as a list
     * of ComplaintDomain, and that list is what reaches onSuccess.
     */
    @Override
    public void updateOrderNote(String orderId, DataCallback callback) {
        final String checkOrder = CheckSumUtils.joinWithAmpersand(orderId);
        final String checkSum = CheckSumUtils.getCheckSum(checkOrder);
        final String orderNoteUrl = ApiUrls.getInstance().complaintTypesUrl;
        OkHttpUtils.post(orderNoteUrl)
                .tag(orderNoteUrl)
                .params("timeStamp", orderId)
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonListDomain<ComplaintDomain>>() {
                    @Override
                    public void onResponse(boolean b, CommonListDomain<ComplaintDomain> domain, Request request, @Nullable Response response) {
                        if (domain == null || !domain.verifyData()) {
                            callback.onError(new Exception());
                        } else {
                            callback.onSuccess(domain.getContent());
                        }
                    }

                    @Override
                    public void onError(boolean b, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }
                });
    }

    /**
     * The orders the user placed. This is built the same way as loadOrders; paging values go only
     * into the URL.
     */
    @Override
    public void loadOrderSummary(Integer pageIndex, Integer pageSize, DataCallback callback) {
        final String checkOrder = CheckSumUtils.joinWithAmpersand(currentLoginKey(), pageIndex, pageSize);
        final String checkSum = CheckSumUtils.getCheckSum(checkOrder);
        final String orderSummaryUrl = ApiUrls.getInstance().myOrdersV2Url;
        // The tag is the unformatted template, so requests for different pages and users share one
        // tag.
        OkHttpUtils.post(String.format(orderSummaryUrl, currentLoginKey(), pageIndex, pageSize))
                .tag(orderSummaryUrl)
                .headers("checkSum", checkSum)
                .execute(new ResponseCallBack<CommonListDomain<OrderDomain>>() {
                    @Override
                    public void onResponse(boolean b, CommonListDomain<OrderDomain> domain, Request request, @Nullable Response response) {
                        if (domain == null || !domain.verifyData()) {
                            callback.onError(new Exception());
                        } else {
                            callback.onSuccess(domain.getContent());
                        }
                    }

                    @Override
                    public void onError(boolean b, Call call, @Nullable Response response, @Nullable Exception e) {
                        callback.onError(e);
                    }
                });
    }

}
