/*
 * Shows a batch of orders to pay together, loads the user's balance and coupons, lets each order
 * take or drop a coupon, and pays the whole batch from the account balance. onCreate reads the
 * orderIds extra, builds the views and starts the server loads; recalculatePrices runs after
 * coupons or orders arrive and keeps each order's total, the overall total and coupon eligibility
 * in step. Paying runs from onClick through checkPayOrder, which gets a check id from the server,
 * then validateAndPay and payWithBalance, which verifies a checksum on the reply. After a
 * successful payment, a payment push or a 1004 event, each order is announced over IM messages and
 * EventBus and the screen closes. The orders, coupons, selectedIndex and checkId fields are shared
 * by all these asynchronous callbacks.
 */
package com.alvorix.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.alvorix.R;
import com.alvorix.Sheng;
import com.alvorix.adapter.OrderListAdapter;
import com.alvorix.domain.MoneyDomain;
import com.alvorix.domain.OrderDomain;
import com.alvorix.domain.SSCommonAjaxModelDomain;
import com.alvorix.domain.SkillCouponModelDomain;
import com.alvorix.domain.UserDomain;
import com.alvorix.evenbus.MessageEvent;
import com.alvorix.im.domain.OrderAttachment;
import com.alvorix.im.domain.RoomPaiOrderAttachment;
import com.alvorix.utils.CheckSumUtils;
import com.alvorix.utils.DialogUtils;
import com.alvorix.utils.AppConfig;
import com.alvorix.widget.ToastUtil;

import app.callback.DataCallback;

import api.AppApiClient;
import api.OrderApiImpl;
import api.OrderApi;
import api.SkillApi;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own click and radio-group listener, so onClick and onCheckedChanged receive the
 * events wired up in initViews.
 */
public class YYSPayOrderListActivity extends YYSBaseActivity implements View.OnClickListener,
        RadioGroup.OnCheckedChangeListener {
    /**
     * Sum of every order's price after discounts, rebuilt from zero on each recalculatePrices call
     * and compared with accountBalance before paying.
     */
    private int totalPrice = 0;
    /**
     * Payment method picked by the radio group: 0, 1 or 2 as set in onCheckedChanged, and only 2
     * (balance) is acted on in validateAndPay.
     */
    private int payType = 2;
    private TextView payButton;
    private RecyclerView paymentList;
    /**
     * Backing list of the adapter; it is cleared and refilled in place so the adapter keeps
     * pointing at the same list.
     */
    private List<OrderDomain> orders = new ArrayList<>();
    private RadioGroup payGroup;
    private ImageView backImage;
    private RadioButton aliRadio;
    private RadioButton weixinRadio;
    private RadioButton yueRadio;
    private TextView balanceText;
    private TextView totalPriceText;
    private double accountBalance;

    /**
     * Id returned by the server for this payment batch; stays 0 until checkPayOrder gets a
     * positive value, and validateAndPay refuses to pay while it is 0 or less.
     */
    private long checkId = 0;
    /**
     * Order id string passed in by the caller and sent unchanged to the server for both lookup and
     * the batch check.
     */
    private String orderIds = "";

    private OrderListAdapter orderAdapter;
    private List<SkillCouponModelDomain> coupons = new ArrayList<>();
    /**
     * Position of the order whose coupon button was last tapped; the dialog, onActivityResult and
     * the coupon callbacks all read it later to know which order to update, and it stays -1 until
     * a tap.
     */
    private int selectedIndex = -1;

    private void checkPayOrder() {
        // Asks the server to register the order ids as one batch; a positive result is the check
        // id, while 0 and -1 to -4 are error codes each shown as its own toast.
        OrderApiImpl.getInstance().fetchOrderId(orderIds, new DataCallback<Long>() {
            @Override
            public void onSuccess(Long Temp) {
                // Only a positive value is kept, so checkId never holds an error code when
                // validateAndPay runs.
                if (Temp > 0) {
                    checkId = Temp;
                    validateAndPay();
                } else if (Temp == 0) {
                    ToastUtil.show2("异常错误");
                } else if (Temp == -1) {
                    ToastUtil.show2("订单支付状态错误");
                } else if (Temp == -2) {
                    ToastUtil.show2("未找到某笔订单");
                } else if (Temp == -3) {
                    ToastUtil.show2("操作频繁");
                } else if (Temp == -4) {
                    ToastUtil.show2("超过一键支付单数2-20");
                } else {
                    ToastUtil.show2("未知状态码");
                }
            }

            @Override
            public void onError(Exception e) {
                ToastUtil.show2("出现异常错误~请稍后再试");
            }
        });
    }

    private void initViews() {
        backImage = (ImageView) findView(R.id.iv_back);
        payGroup = (RadioGroup) findView(R.id.rg_pay);
        aliRadio = (RadioButton) findView(R.id.rb_ali);
        weixinRadio = (RadioButton) findView(R.id.rb_weixin);
        yueRadio = (RadioButton) findView(R.id.rb_yue);
        balanceText = (TextView) findView(R.id.tv_yue);
        payButton = (TextView) findView(R.id.btn_pay);
        paymentList = (RecyclerView) findView(R.id.rv_payment);
        totalPriceText = (TextView) findView(R.id.tv_total_price);


        backImage.setOnClickListener(this);
        payButton.setOnClickListener(this);
        payGroup.setOnCheckedChangeListener(this);
        // Checking a button after the listener is set fires onCheckedChanged, so payType is set
        // from this call.
        aliRadio.setChecked(true);
        paymentList.setLayoutManager(new LinearLayoutManager(this));
        orderAdapter = new OrderListAdapter(this, orders);
        paymentList.setAdapter(orderAdapter);
        // Tapping an order's coupon area either offers to drop its current coupon or opens the
        // coupon picker, chosen by whether the order already has a coupon id.
        orderAdapter.setOnCouponClickListener(new OrderListAdapter.CouponClickListener() {
            @Override
            public void onCouponClick(View v, int position) {
                selectedIndex = position;
                OrderDomain order = orders.get(position);
                // A positive coupon id means a coupon is applied; confirming calls cancelCoupon
                // for the order at selectedIndex.
                if (order.getSsCouponId() > 0) {
                    DialogUtils.showMsgDialogWithWindow(mActivity, "确定取消此订单的优惠券吗？", (new DialogUtils.ConfirmListener() {
                        @Override
                        public void onCancel2() {
                        }

                        @Override
                        public void onConfirm() {
                            cancelCoupon(orders.get(selectedIndex).getOrderId(), orders.get(selectedIndex).getSsCouponId());
                        }
                    }));
                } else {
                    // The picker gets the order's total, skill type and current coupon id and
                    // answers through onActivityResult with request code 6000.
                    Intent i = new Intent(YYSPayOrderListActivity.this, YYSUseCouponActivity.class);
                    i.putExtra("totalPrice", (int) order.getTotalPrice());
                    i.putExtra("skillTypeId", order.getSkillTypeId());
                    i.putExtra("selectedCouponId", order.getSsCouponId());
                    startActivityForResult(i, 6000);
                }
            }
        });
    }

    /**
     * Listens to IM custom notifications; a JSON body whose attach field is weChatPayPushV2 counts
     * as a finished payment for the whole batch.
     */
    private Observer<CustomNotification> paymentObserver = new Observer<CustomNotification>() {
        @Override
        public void onEvent(CustomNotification customNotification) {
            String content = customNotification.getContent();
            try {
                String attach;
                JSONObject paramObject = new JSONObject(content);
                // getString throws JSONException when attach is missing, and a content that is not
                // JSON throws in the constructor; both cases are printed and the notification is
                // ignored.
                attach = paramObject.getString("attach");
                if ("weChatPayPushV2".equals(attach)) {
                    // The observer may be called off the main thread, so view work and finish()
                    // are moved to the UI thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            for (int i = 0; i < orders.size(); i++) {
                                // Orders with no positive id are skipped, so only real orders are
                                // announced.
                                if (orders.get(i).getOrderId() > 0) {
                                    AppConfig.setRecentlyContactList(String.valueOf(orders.get(i).getToSsId()));
                                    notifyOrderPaid(orders.get(i));
                                }
                            }
                            finish();
                        }
                    });
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Called with true in onCreate and false in onDestroy; the two calls must pair up so the
     * observer is removed when the activity goes away.
     */
    private void observeNotifications(boolean enable) {
        MsgServiceObserve service = NIMClient.getService(MsgServiceObserve.class);
        service.observeCustomNotification(paymentObserver, enable);
    }

    /**
     * Starts coupon, balance and order loads in parallel; recalculatePrices runs after both the
     * coupon and the order callbacks, so the last to finish gives the final totals and
     * eligibility.
     */
    private void loadData() {
        loadCoupons();
        AppApiClient.getInstance().loadMoneyInfo(new DataCallback<MoneyDomain>() {
            @Override
            public void onSuccess(MoneyDomain temp) {
                if (temp != null) {
                    // The balance is kept for the check in validateAndPay; if this load fails or
                    // returns null the field stays 0.
                    accountBalance = temp.getAccountBalance();
                    balanceText.setText((accountBalance) + getString(R.string.shell));
                }
            }

            @Override
            public void onError(Exception e) {

            }
        });
        loadOrders();
    }

    /**
     * For one paid order, messages the founder when foundSsId is positive and the receiver when
     * toSsId is positive, then posts EventBus events 2 and 1060; paying N orders posts 2N events.
     */
    private void notifyOrderPaid(OrderDomain order) {
        if (order == null) return;

        if (order.getFoundSsId() > 0) {
            //向创建者发送一条消息
            sendRoomPaiInvite(order);
        }
        if (order.getToSsId() > 0) {
            //发送订单通知
            sendOrderMessage(order);
        }
        MessageEvent event = new MessageEvent(2);
        EventBus.getDefault().post(event);

        MessageEvent event0 = new MessageEvent(1060);
        EventBus.getDefault().post(event0);
    }

    private void recalculatePrices() {
        // The total restarts at 0 so repeated calls, one per load callback, don't add orders
        // twice.
        totalPrice = 0;
        for (int i = 0; i < orders.size(); i++) {
            BigDecimal bd0 = new BigDecimal(orders.get(i).getPrice());
            BigDecimal bd1 = new BigDecimal(orders.get(i).getServiceNum());
            BigDecimal bd3 = new BigDecimal(orders.get(i).getDiscountPrice());
            // Each order's amount is unit price times service count minus its discount, for
            // example 30 × 2 − 10 = 50.
            BigDecimal bd4 = bd0.multiply(bd1).subtract(bd3);
            long price = bd4.longValue();
            // A negative result is not stored on the order, so it keeps its earlier total, yet it
            // is still added to the overall total below.
            if (price >= 0) {
                orders.get(i).setTotalPrice(price);
            }
            // intValue drops any fractional part, so the total is a whole number.
            totalPrice = new BigDecimal(totalPrice).add(bd4).intValue();

            // Eligibility is reset first and set to 1 by the first coupon that fits, so an order
            // with no fitting coupon stays 0.
            orders.get(i).setIsCanUseCoupon(0);

            for (SkillCouponModelDomain coupon : coupons) {
                // Restriction 1 fits any order; restriction 2 also needs the order's
                // classification to equal the coupon's skill type, and restriction 3 needs the
                // same skillTypeId; coupons with other restriction values are passed over.
                if (coupon.getUsageRestriction() == 1) {
                    // A type 2 coupon fits without any amount check; other coupons fit only when
                    // their fullReductionAmount is at most the order amount, so a 100 threshold
                    // rejects an order of 50.
                    if (coupon.getType() != null && coupon.getType() == 2) {
                        orders.get(i).setIsCanUseCoupon(1);
                        break;
                    }
                    if (coupon.getFullReductionAmount() <= price) {
                        orders.get(i).setIsCanUseCoupon(1);
                        break;
                    }
                } else if (coupon.getUsageRestriction() == 2) {
                    if (orders.get(i).getClassification() != coupon.getSkillType()) {
                        continue;
                    }
                    if (coupon.getType() != null && coupon.getType() == 2) {
                        orders.get(i).setIsCanUseCoupon(1);
                        break;
                    }
                    if (coupon.getFullReductionAmount() <= price) {
                        orders.get(i).setIsCanUseCoupon(1);
                        break;
                    }
                } else if (coupon.getUsageRestriction() == 3) {
                    if (orders.get(i).getSkillTypeId() != coupon.getSkillTypeId()) {
                        continue;
                    }
                    if (coupon.getType() != null && coupon.getType() == 2) {
                        orders.get(i).setIsCanUseCoupon(1);
                        break;
                    }
                    if (coupon.getFullReductionAmount() <= price) {
                        orders.get(i).setIsCanUseCoupon(1);
                        break;
                    }
                }
            }


        }
        // A negative batch total is shown as "--" instead of a number.
        if (totalPrice >= 0) {
            totalPriceText.setText((totalPrice) + getString(R.string.shell));
        } else {
            totalPriceText.setText("--");
        }

        orderAdapter.notifyDataSetChanged();
    }

    /**
     * Runs only after checkPayOrder has stored a positive checkId.
     */
    private void validateAndPay() {
        if (checkId <= 0) {
            showToast("订单信息异常，请尝试重新进入！");
            return;
        }
        if (payType == 2) {
            // With a total of 120 and a balance of 100.0 the payment stops here and nothing is
            // sent.
            if (totalPrice > accountBalance) {
                showToast("余额不足");
                return;
            } else {
                // The pay button is disabled while the request runs; payWithBalance turns it back
                // on in both callbacks.
                payButton.setClickable(false);
                payWithBalance();
            }
        }
    }

    /**
     * Applies the picked coupon on the server and, on success, copies its price and id onto the
     * order at selectedIndex, then reloads coupons, which reruns recalculatePrices.
     */
    private void applyCoupon(long orderId, long couponId, long couponPrice) {
        if (0L < couponId) {
            DialogUtils.showToastLong(this, "正在使用优惠券");
            OrderApi.getInstance().useCoupon(orderId, couponId, new DataCallback<Long>() {
                @Override
                public void onError(Exception e) {
                    DialogUtils.hideToast();
                    payButton.setClickable(true);
                }

                @Override
                public void onSuccess(Long temp) {
                    DialogUtils.hideToast();
                    payButton.setClickable(true);
                    // Only a non-null result other than 1 counts as failure, so both 1 and null
                    // are treated as success.
                    if (temp != null && 1 != temp) {
                        showToast("使用优惠券出错");
                    } else {
                        showToast("使用优惠券成功");
                        orders.get(selectedIndex).setDiscountPrice(couponPrice);
                        orders.get(selectedIndex).setSsCouponId(couponId);
                        orderAdapter.notifyDataSetChanged();
                        loadCoupons();
                    }
                }
            });

        } else {
            showToast("优惠券信息异常");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1001 from the coupon picker request 6000 is handled; other results
        // leave the order unchanged.
        if (6000 == requestCode && 1001 == resultCode) {
            // A missing extra defaults to -1, which fails the check below, so no coupon is
            // applied.
            long couponId = data.getLongExtra("selectedCouponId", -1);
            long couponPrice = data.getLongExtra("selectedCouponPrice", -1);

            if (couponId > 0) {
                applyCoupon(orders.get(selectedIndex).getOrderId(), couponId, couponPrice);
            }
        }
    }

    /**
     * Builds the sender profile attached to every outgoing IM message, taken from the current
     * user, with fixed defaults for the vip and family fields.
     */
    private Map<String, Object> buildUserInfoMap() {
        Map<String, Object> map = new HashMap<>();
        map.put("nickName", Sheng.getInstance().getCurrentUser().getNickname());
        map.put("ssId", Sheng.getInstance().getCurrentUser().getSsId());
        map.put("userPrifileUrl", Sheng.getInstance().getCurrentUser().getProfilePath());
        map.put("vip", -1);
        map.put("vipIcoUrl", "");
        map.put("vipIcoUrl2", "");
        map.put("vip_valid", 0);
        map.put("familyid", "-1");
        map.put("familyname", "");
        map.put("daemonName", Sheng.getInstance().getCurrentUser().getDaemonName());
        map.put("medalIcoUrl", Sheng.getInstance().getCurrentUser().getMedalIcoUrl());


        UserDomain user = Sheng.getInstance().getCurrentUser();

        map.put("charmConfigId", user.getCharmConfigId());
        map.put("charmConfigName", user.getCharmConfigName());
        map.put("charmTxtIconUrl", user.getCharmTxtIconUrl());
        map.put("charmIconUrl", user.getCharmIconUrl());
        return map;
    }

    private void payWithBalance() {
        DialogUtils.showToastLong(this, "支付中...");
        // The same timestamp goes into the request and into the local checksum, so it must be
        // captured once and reused.
        final String timestamp = String.valueOf(System.currentTimeMillis());
        OrderApiImpl.getInstance().rateOrder(checkId, timestamp, new DataCallback<SSCommonAjaxModelDomain>() {
            @Override
            public void onSuccess(SSCommonAjaxModelDomain temp) {
                payButton.setClickable(true);
                if (temp == null) {
                    DialogUtils.hideToast();
                    showToast("支付失败");
                    return;
                }

                //校验返回的签名
                String md5 = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(new Object[]{temp.getCode(), checkId, timestamp}));
                if (temp.getCode() == 1) {
                    // On a mismatch the progress toast is hidden and the method returns without
                    // announcing or closing.
                    if (!md5.equals(temp.getMemo())) {
                        DialogUtils.hideToast();
                        return;
                    }
                    showToast("支付成功");
                    // Every order in the list is announced, then the screen closes.
                    for (int i = 0; i < orders.size(); i++) {
                        AppConfig.setRecentlyContactList(String.valueOf(orders.get(i).getToSsId()));
                        notifyOrderPaid(orders.get(i));
                    }
                    DialogUtils.hideToast();
                    YYSPayOrderListActivity.this.finish();
                } else if (temp.getCode() == 2) {
                    showToast("登录失效");
                } else if (temp.getCode() == 3) {
                    showToast("余额不足");
                } else {
                    showToast("支付失败");
                }
                DialogUtils.hideToast();
            }

            @Override
            public void onError(Exception e) {
                payButton.setClickable(true);
                DialogUtils.hideToast();
                showToast("支付失败");
            }
        });
    }

    private void loadCoupons() {
        // A non-null reply replaces the coupon list in place and triggers recalculatePrices; a
        // failure keeps the old list.
        SkillApi.getInstance().fetchCouponsIfNotCancelled(1, new DataCallback<List<SkillCouponModelDomain>>() {
            @Override
            public void onSuccess(List<SkillCouponModelDomain> temp) {
                if (temp != null) {
                    coupons.clear();
                    coupons.addAll(temp);
                    recalculatePrices();
                }
            }

            @Override
            public void onError(Exception e) {

            }
        });
    }

    private void loadOrders() {
        // TextUtils.isEmpty is also true for null, so a missing extra leaves the order list empty.
        if (TextUtils.isEmpty(orderIds)) {
            return;
        }
        OrderApiImpl.getInstance().searchOrders(orderIds, new DataCallback<List<OrderDomain>>() {
            @Override
            public void onSuccess(List<OrderDomain> temp) {
                if (temp != null) {
                    orders.clear();
                    orders.addAll(temp);
                    orderAdapter.notifyDataSetChanged();
                }
                // Runs even when the reply is null, refreshing totals from the current lists.
                recalculatePrices();
            }

            @Override
            public void onError(Exception e) {
            }
        });
    }

    /**
     * Drops the coupon on the server and, on success, resets the order's discount and coupon id to
     * 0 and reloads coupons so totals and eligibility are recomputed.
     */
    private void cancelCoupon(long orderId, long couponId) {
        if (0L < couponId) {
            DialogUtils.showToastLong(this, "正在取消");
            OrderApi.getInstance().cancelCoupon(orderId, couponId, new DataCallback<Long>() {
                @Override
                public void onError(Exception e) {
                    DialogUtils.hideToast();
                }

                @Override
                public void onSuccess(Long temp) {
                    DialogUtils.hideToast();
                    // As with applying, only a non-null result other than 1 counts as a failure.
                    if (temp != null && 1 != temp) {
                        showToast("取消优惠券出错");
                    } else {
                        showToast("取消优惠券成功");
                        orders.get(selectedIndex).setDiscountPrice(0L);
                        orders.get(selectedIndex).setSsCouponId(0L);
                        orderAdapter.notifyDataSetChanged();
                        loadCoupons();
                    }
                }
            });

        } else {
            showToast("优惠券信息异常");
        }
    }

    @Override
    public void onMessageEvent(MessageEvent event) {
        // Event 1004 takes the same path as the payment push: announce each order with a positive
        // id, then close.
        if (event.getState() == 1004) {
            for (int i = 0; i < orders.size(); i++) {
                if (orders.get(i).getOrderId() > 0) {
                    AppConfig.setRecentlyContactList(String.valueOf(orders.get(i).getToSsId()));
                    notifyOrderPaid(orders.get(i));
                }
            }
            finish();
        }
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
        // Maps the three radio buttons to pay types 0, 1 and 2; any other id leaves payType
        // unchanged.
        switch (checkedId) {
            case R.id.rb_ali:
                payType = 0;
                break;
            case R.id.rb_weixin:
                payType = 1;
                break;
            case R.id.rb_yue:
                payType = 2;
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            // Pressing pay first registers the batch with the server; the balance check and
            // payment follow only in the success callback.
            case R.id.btn_pay:
                checkPayOrder();
                break;

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_order_list);
        // Must be read before loadData, which hands it to loadOrders.
        orderIds = getIntent().getStringExtra("orderIds");
        // Views and the adapter must exist before loadData, whose callbacks write to them.
        initViews();
        loadData();
        observeNotifications(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        observeNotifications(false);
    }

    public void sendOrderMessage(OrderDomain order) {
        // Sets the shared order object to state 2 before wrapping it in the attachment, so the
        // change also stays on the listed order.
        order.setState(2);
        OrderAttachment attachment = new OrderAttachment(order);
        // The receiver's session id is "lp" followed by toSsId, and the push payload repeats it
        // with the receiver's nickname.
        IMMessage message = MessageBuilder.createCustomMessage("lp" + order.getToSsId(), SessionTypeEnum.P2P, attachment);

        message.setPushContent("您有一个新订单，请尽快接单！");
        Map<String, Object> payload = new HashMap<>();
        payload.put("sessionId", "lp" + order.getToSsId());
        payload.put("nickName", order.getToNickname());
        message.setPushPayload(payload);
        sendMessage3(message, false);
    }

    public void sendMessage3(IMMessage message, final boolean resend) {
        // Every message sent through here carries the current user's profile map as its remote
        // extension.
        message.setRemoteExtension(buildUserInfoMap());
        NIMClient.getService(MsgService.class).sendMessage(message, resend).setCallback(new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void param) {
            }

            @Override
            public void onFailed(int code) {
                new StringBuilder().append("私信发送失败 code : ").append(code);
            }

            @Override
            public void onException(Throwable exception) {
                new StringBuilder().append("私信发送异常").append(exception.getLocalizedMessage());
            }


        });
    }

    public void sendRoomPaiInvite(OrderDomain order) {
        // Sent to the order's founder, whose session id is "lp" followed by foundSsId, with invite
        // type 2.
        RoomPaiOrderAttachment attachment = new RoomPaiOrderAttachment(order.getOrderId(), 0L, order.getToSsId(), "", order.getToNickname(), 2);
        attachment.setInviteType(2);
        IMMessage message = MessageBuilder.createCustomMessage("lp" + order.getFoundSsId(), SessionTypeEnum.P2P, attachment);

        CustomMessageConfig config = new CustomMessageConfig();
        config.enablePush = false;
        config.enableUnreadCount = false;

        sendMessage3(message, false);
    }
}
