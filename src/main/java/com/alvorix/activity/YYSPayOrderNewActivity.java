/*
 * Shows one pending order from its id in the launching intent, lets the user pick a coupon and
 * pays the order from the account balance. onCreate builds the views, loads balance and order, and
 * registers a push observer. The loaded order sets the amount, recipient and coupon row. The pay
 * button either applies the chosen coupon on the server first or goes straight to the balance
 * check. A verified payment, a "weChatPayPush" notification or a 1004 event all end in
 * navigateAfterPay and finish; an order-paid flag in AppConfig keeps the last two from acting
 * twice on one order.
 */
package com.alvorix.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.IdRes;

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
import com.alvorix.domain.MoneyDomain;
import com.alvorix.domain.OrderDomain;
import com.alvorix.domain.SSCommonAjaxModelDomain;
import com.alvorix.domain.SkillCouponModelDomain;
import com.alvorix.domain.UserDomain;
import com.alvorix.evenbus.MessageEvent;
import com.alvorix.im.domain.RoomPaiOrderAttachment;
import com.alvorix.service.cos.YYSCOSClient;
import com.alvorix.utils.AppConfig;
import com.alvorix.utils.CheckSumUtils;
import com.alvorix.utils.DialogUtils;
import com.alvorix.utils.ImageLoader;
import com.alvorix.utils.LogUtils;

import app.callback.DataCallback;

import api.AppApiClient;
import api.OrderApi;
import api.OrderApiImpl;
import api.SkillApi;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class YYSPayOrderNewActivity extends YYSBaseActivity implements View.OnClickListener, RadioGroup.OnCheckedChangeListener {
    private ImageView backImage;
    private ImageView headImage;

    private TextView nameText;

    private TextView serviceText;

    private TextView payNumText;

    private TextView costText;

    private RadioGroup payGroup;
    private RadioButton aliRadio;
    private RadioButton weixinRadio;
    private RadioButton yueRadio;
    private TextView yueText;

    private Button payButton;

    /**
     * Whole amount to charge, in the currency named by R.string.shell; set from the loaded order
     * and reset whenever a coupon is chosen or cleared.
     */
    private int payAmount;

    private long serviceNum = 1;

    /**
     * The ALI radio is checked in initViews after the listener is attached, so this starting value
     * is replaced by PAY_TYPE_ALI before the user acts.
     */
    private int payType = PAY_TYPE_YUE;
    private static final int PAY_TYPE_ALI = 0;
    private static final int PAY_TYPE_WEIXIN = 1;
    private static final int PAY_TYPE_YUE = 2;

    private OrderDomain orderDomain;

    private long toSsId;

    private long orderId;

    private UserDomain toUser;

    private double accountBalance;

    private LinearLayout couponLayout;

    private TextView couponText;

    private ImageView couponArrow;


    /**
     * 是否有可用优惠券
     */
    private boolean hasCoupon;

    /**
     * Raised before each coupon request; a coupon callback carrying a smaller number is stale and
     * ignored.
     */
    private int couponRequestSeq;

    /**
     * -1 while coupons load, 0 after the user clears a choice, the coupon id once one is picked;
     * only a positive value routes payment through submitCouponPay.
     */
    private long selectedCouponId;
    private long couponDiscount;

    /**
     * Set once the server holds a coupon for this order, either already on load or after useCoupon
     * succeeds; it then locks the coupon selector for type 2 orders.
     */
    private boolean couponPaid;

    private void initViews() {
        orderId = getIntent().getLongExtra("tag_order_id", 0L);
        backImage = ((ImageView) findView(R.id.tv_common_back));
        headImage = ((ImageView) findView(R.id.iv_head));
        nameText = ((TextView) findView(R.id.tv_name));
        serviceText = ((TextView) findView(R.id.tv_fuwu));
        payNumText = ((TextView) findView(R.id.tv_paynum));
        costText = ((TextView) findView(R.id.tv_cost));

        payGroup = ((RadioGroup) findView(R.id.rg_pay));
        aliRadio = ((RadioButton) findView(R.id.rb_ali));
        weixinRadio = ((RadioButton) findView(R.id.rb_weixin));
        yueRadio = ((RadioButton) findView(R.id.rb_yue));

        yueText = ((TextView) findView(R.id.tv_yue));

        payButton = ((Button) findView(R.id.bt_pay));

        // 优惠券
        couponLayout = ((LinearLayout) findView(R.id.ll_coupon_pay_order));
        couponText = ((TextView) findView(R.id.tv_coupon_pay_order));
        couponArrow = ((ImageView) findView(R.id.iv_coupon_right_pay_order));

        backImage.setOnClickListener(this);
        payButton.setOnClickListener(this);
        couponText.setOnClickListener(this);
        payGroup.setOnCheckedChangeListener(this);

        // Runs after setOnCheckedChangeListener, so onCheckedChanged fires here and payType
        // becomes PAY_TYPE_ALI.
        aliRadio.setChecked(true);
    }

    /**
     * Starts the order request first, then the balance request; both are asynchronous and may
     * finish in either order. A failed balance request leaves accountBalance at 0, so every
     * positive balance payment is refused.
     */
    private void loadBalance() {
        loadOrder();
        AppApiClient.getInstance().loadMoneyInfo(new DataCallback<MoneyDomain>() {
            @Override
            public void onSuccess(MoneyDomain object) {
                if (object != null) {
                    accountBalance = object.getAccountBalance();
                    // Shows the raw double, e.g. 120.0 followed by the currency string.
                    yueText.setText(accountBalance + getString(R.string.shell));
                }
            }

            @Override
            public void onError(Exception e) {

            }
        });
    }

    /**
     * Loads the order for the intent's orderId through closeOrder and fills the views with it. On
     * error or a null result orderDomain stays null, and the pay paths then show the "order
     * information abnormal" toast.
     */
    private void loadOrder() {
        OrderApiImpl.getInstance().closeOrder(orderId, new DataCallback<OrderDomain>() {
            @Override
            public void onSuccess(OrderDomain object) {
                if (object != null) {
                    orderDomain = object;
                    fillOrderView();
                }

            }

            @Override
            public void onError(Exception e) {

            }
        });
    }

    private void fillOrderView() {
        if (orderDomain == null) {
            return;
        }
        toSsId = orderDomain.getToSsId();

        serviceNum = orderDomain.getServiceNum();
        // Price times count minus the order's discount, truncated to int; e.g. price 30.0, count
        // 2, discount 10 gives 50.
        payAmount = (int) ((orderDomain.getPrice() * serviceNum) - orderDomain.getDiscountPrice());
        if (orderDomain.getToNickname() != null) {
            nameText.setText(orderDomain.getToNickname());
        }
        // Requests an 80x80 copy of the recipient's profile image for the head view.
        String url = YYSCOSClient.pullSizeImagePath(context, orderDomain.getToProfilePath(), 80, 80);

        ImageLoader.getInstance().loadPlaceholderImage(this, url, R.drawable.default_head_square_imag, headImage);

        serviceText.setText("服务：" + orderDomain.getSkillTypeName());
        payNumText.setText(Html.fromHtml(String.format(
                getResources().getString(R.string.pay_num), "<font color='#ff0000'>" + serviceNum + "</font>")));
        costText.setText(Html.fromHtml(String.format(getResources().getString(R.string.pay_cost), "<font color='#ff0000'>" + payAmount + getString(R.string.shell) + "</font>")));


        // Loads the recipient user; navigateAfterPay needs toUser to send the order message and
        // open the private chat, so if this has not returned by then, those steps are skipped.
        AppApiClient.getInstance().removeUserEntry(toSsId, new DataCallback<UserDomain>() {
            @Override
            public void onError(Exception e) {

            }

            @Override
            public void onSuccess(UserDomain bean) {
                if (bean != null) {
                    toUser = bean;
                }
            }
        });

        // The coupon row is shown only for order type 2; other types never load coupons.
        if (2 == orderDomain.getOrderType()) {
            //优惠券
            if (0L < orderDomain.getSsCouponId()) {// 已经使用过优惠券了
                couponPaid = true;
                couponArrow.setVisibility(View.INVISIBLE);
                couponText.setTextColor(Color.parseColor("#FF303030"));
                couponText.setText("-" + orderDomain.getDiscountPrice() + getString(R.string.shell));
            } else {
                couponRequestSeq++;
                loadCoupons(payAmount, orderDomain.getSkillTypeId(), couponRequestSeq);
            }
            couponLayout.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Handles custom push notifications whose content is JSON with "attach" and "orderId"; a
     * missing key or bad JSON throws and is only printed. Only "weChatPayPush" acts, on the UI
     * thread, using the pushed order id rather than this screen's orderId.
     */
    private Observer<CustomNotification> customNotificationObserver = new Observer<CustomNotification>() {
        @Override
        public void onEvent(CustomNotification t) {
            String content = t.getContent();
            try {
                final JSONObject json = new JSONObject(content);
                String attach = json.getString("attach");
                final long orderIdFromPush = json.getLong("orderId");
                if ("weChatPayPush".equals(attach)) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The per-order paid flag is checked and set before fetching, so a
                            // second push, or a later 1004 event for the same id, does nothing.
                            if (orderIdFromPush > 0 && !AppConfig.isOrderPay(String.valueOf(orderIdFromPush))) {
                                AppConfig.setOrderPay(String.valueOf(orderIdFromPush), true);
                                LogUtils.debug("weChatPayPush", "orderId===" + orderIdFromPush);
                                AppConfig.setRecentlyContactList(String.valueOf(toSsId));
                                fetchOrderAndFinish(orderIdFromPush);
                            }
                        }
                    });
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Reloads the given order, replaces orderDomain with it, then navigates and closes; on error
     * or a null result the screen stays open.
     */
    private void fetchOrderAndFinish(long orderId) {
        OrderApiImpl.getInstance().closeOrder(orderId, new DataCallback<OrderDomain>() {
            @Override
            public void onSuccess(OrderDomain object) {
                if (object != null) {
                    orderDomain = object;
                    navigateAfterPay(object);
                    finish();
                }
            }

            @Override
            public void onError(Exception e) {

            }
        });
    }

    /**
     * Called with true in onCreate and false in onDestroy; the two calls must stay paired so the
     * observer is released with the activity.
     */
    private void observePushNotification(boolean register) {
        NIMClient.getService(MsgServiceObserve.class).observeCustomNotification(customNotificationObserver, register);
    }

    /**
     * 用序号丢弃过期请求的结果，防止并发请求互相覆盖
     */
    private void loadCoupons(int totalPrice, int skillTypeId, final int seq) {
        // Resets the row to the "no coupons available" state at once, so until the reply arrives
        // openCouponSelector reports no coupons.
        hasCoupon = false;
        couponText.setText("暂无可用优惠券");
        couponText.setTextColor(Color.parseColor("#FF949494"));
        selectedCouponId = -1L;
        SkillApi.getInstance().fetchSkillCoupons(totalPrice, skillTypeId, new DataCallback<List<SkillCouponModelDomain>>() {
            @Override
            public void onSuccess(List<SkillCouponModelDomain> object) {
                // Example: requests 1 and 2 are both pending; if reply 1 arrives after request 2
                // was sent, 1 < 2 and it is dropped.
                if (seq < couponRequestSeq) {
                    return;
                }
                if (object == null) {
                    hasCoupon = false;
                    return;
                }
                // Only the list's size is used here; the coupons themselves are chosen in
                // YYSUseCouponActivity.
                if (object.size() <= 0) {
                    hasCoupon = false;
                } else {
                    couponText.setText("选择可用优惠券");
                    couponText.setTextColor(Color.parseColor("#FF303030"));
                    hasCoupon = true;
                }
            }

            @Override
            public void onError(Exception e) {
                if (seq < couponRequestSeq) {
                    return;
                }
                hasCoupon = false;
            }
        });
    }

    /**
     * Returns at once when the order is null, so neither event is posted. Without a loaded
     * recipient, only event 1060 is posted.
     */
    private void navigateAfterPay(OrderDomain orderDomain) {
        if (orderDomain == null) {
            return;
        }
        // Copies the chosen coupon's amount into the order so the object passed to the chat screen
        // carries the discount actually used.
        if (0L < selectedCouponId) {
            if (0L < couponDiscount) {
                orderDomain.setDiscountPrice(couponDiscount);
            }
        }
        if (toUser != null) {
            sendOrderAttachment();
            Intent intent = new Intent(context, YYSSendPrivateMsgActivity.class);
            intent.putExtra("private_msg_ssid", toUser.getSsId());
            intent.putExtra("private_msg_accid", toUser.getAccId());
            intent.putExtra("private_msg_userbean", toUser);
            // The state is set before the order is put into the intent, so the chat screen
            // receives it with state 2.
            orderDomain.setState(2);
            intent.putExtra("private_msg_order", orderDomain);
            intent.putExtra("private_order_over", "orderok");
            startActivity(intent);
            MessageEvent messageEvent = new MessageEvent(2);
            EventBus.getDefault().post(messageEvent);
        }
        MessageEvent messageEvent = new MessageEvent(1060);
        EventBus.getDefault().post(messageEvent);
    }

    /**
     * Only the balance pay type proceeds; for the other types this returns without action or
     * message.
     */
    private void checkBalanceAndPay() {
        if (orderDomain == null) {
            showToast("订单信息异常，请尝试重新进入！");
            return;
        }
        if (payType == PAY_TYPE_YUE) { // 余额支付
            // Compares the int amount with the double balance; e.g. amount 50 and balance 49.5 is
            // refused.
            if (payAmount > accountBalance) { // 余额不足
                showToast("余额不足");
                return;
            }
            // Disables the button before the request so it cannot be sent twice; requestPay turns
            // it back on in each callback and in its null-order branch.
            payButton.setClickable(false);
            requestPay();
            return;
        }
    }

    /**
     * The coupon is applied on the server first and the balance payment starts only after it
     * succeeds. A reply of 1 is success; null or any other value shows a failure and keeps the
     * selection.
     */
    private void submitCouponPay() {
        if (0L < selectedCouponId) {// 使用优惠券
            DialogUtils.showToastLong(this, "正在提交");
            OrderApi.getInstance().useCoupon(orderDomain.getOrderId(), selectedCouponId, new DataCallback<Long>() {
                @Override
                public void onSuccess(Long object) {// 使用优惠券成功后,才做检测余额，然后支付
                    DialogUtils.hideToast();
                    if (object == null || 1L != object) {
                        payButton.setClickable(true);
                        showToast("提交失败");
                    } else {
                        couponPaid = true;
                        couponArrow.setVisibility(View.INVISIBLE);
                        // couponPaid is set before paying, so even if the balance check fails the
                        // coupon can no longer be changed here.
                        checkBalanceAndPay();
                    }
                }

                @Override
                public void onError(Exception e) {
                    DialogUtils.hideToast();
                    showToast("提交失败");
                    payButton.setClickable(true);
                }
            });
        } else {
            showToast("信息异常");
        }
    }

    /**
     * Opens the coupon list with request code 6000, which onActivityResult matches. The current
     * selection is passed so the list can start from it.
     */
    private void openCouponSelector() {
        if (orderDomain == null) {
            return;
        }
        if (2 == orderDomain.getOrderType() && couponPaid) {
            showToast("已操作过支付的订单不可修改优惠券哦~");
            return;
        }
        if (hasCoupon) {
            Intent intentUseCoupon = new Intent(this, YYSUseCouponActivity.class);
            intentUseCoupon.putExtra("totalPrice", payAmount);
            intentUseCoupon.putExtra("skillTypeId", orderDomain.getSkillTypeId());
            intentUseCoupon.putExtra("selectedCouponId", selectedCouponId);
            startActivityForResult(intentUseCoupon, 6000);
        } else {
            showToast("暂无可用优惠券");
        }
    }

    private void requestPay() {
        if (orderDomain == null) {
            showToast("订单信息异常，请尝试重新进入！");
            payButton.setClickable(true);
            return;
        }
        // One timestamp is sent with the request and reused in the checksum, so both sides hash
        // the same value.
        String time = String.valueOf(System.currentTimeMillis());
        OrderApiImpl.getInstance().queryOrder(orderDomain.getOrderId(), time, new DataCallback<SSCommonAjaxModelDomain>() {

            @Override
            public void onSuccess(SSCommonAjaxModelDomain object) {
                payButton.setClickable(true);
                if (object == null) {
                    showToast("支付失败");
                    return;
                }
                // Joins the reply code, order id and timestamp with ampersands and hashes them;
                // the server's memo must equal this for a success code to count.
                String checksum = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(object.getCode(),
                        orderDomain.getOrderId(), time));

                if (object.getCode() == 1) {
                    // A mismatched checksum returns silently; the button is already enabled again,
                    // so the user can retry.
                    if (!checksum.equals(object.getMemo())) {
                        return;
                    }
                    showToast("支付成功");
                    AppConfig.setRecentlyContactList(String.valueOf(toSsId));
                    navigateAfterPay(orderDomain);
                    finish();
                } else if (object.getCode() == 2) {
                    showToast("登录失效");
                } else if (object.getCode() == 3) {
                    showToast("余额不足");
                } else {
                    showToast("支付失败");
                }
            }

            @Override
            public void onError(Exception e) {
                payButton.setClickable(true);
                showToast("支付失败");
            }
        });
    }

    /**
     * Builds the sender profile attached to outgoing IM messages: current user fields plus fixed
     * defaults for the vip and family keys. It reads the current user several times and needs it
     * to be non-null.
     */
    private Map<String, Object> buildUserExtension() {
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
        UserDomain userDomain = Sheng.getInstance().getCurrentUser();
        map.put("charmConfigId", userDomain.getCharmConfigId());
        map.put("charmConfigName", userDomain.getCharmConfigName());
        map.put("charmTxtIconUrl", userDomain.getCharmTxtIconUrl());
        map.put("charmIconUrl", userDomain.getCharmIconUrl());
        return map;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_order);
        initViews();
        loadBalance();
        observePushNotification(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        observePushNotification(false);
    }

    @Override
    public void onMessageEvent(MessageEvent event) {
        // Event 1004 uses the intent's orderId and the same paid flag as the push path. If the
        // order never loaded, navigateAfterPay returns early but the screen still closes.
        if (event.getState() == 1004) {
            if (orderId > 0 && !AppConfig.isOrderPay(String.valueOf(orderId))) {
                AppConfig.setOrderPay(String.valueOf(orderId), true);
                AppConfig.setRecentlyContactList(String.valueOf(toSsId));
                navigateAfterPay(orderDomain);
                finish();
            }
        }
    }

    /**
     * Adds the sender profile as a remote extension, then sends; resend is passed through to the
     * SDK unchanged.
     */
    public void sendPrivateMessage(IMMessage msg, boolean resend) {
        msg.setRemoteExtension(buildUserExtension());
        NIMClient.getService(MsgService.class)
                .sendMessage(msg, resend)
                .setCallback(new RequestCallback<Void>() {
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

    /**
     * Needs orderDomain and toUser to be non-null; its only caller, navigateAfterPay, checks both
     * first. The message goes to the IM account "lp" plus the order's found user id as a
     * one-to-one session.
     */
    public void sendOrderAttachment() {
        RoomPaiOrderAttachment attachment = new RoomPaiOrderAttachment(orderDomain.getOrderId(), 0, toUser.getSsId(), "", toUser.getNickname(), 2);
        attachment.setInviteType(2);
        IMMessage msg = MessageBuilder.createCustomMessage("lp" + orderDomain.getFoundSsId(),
                SessionTypeEnum.P2P, attachment);

        CustomMessageConfig config = new CustomMessageConfig();
        config.enablePush = false;

        config.enableUnreadCount = false;
        sendPrivateMessage(msg, false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 6000 is the coupon list request and 1001 its result; with that result code data is
        // expected to be non-null.
        if (6000 == requestCode && 1001 == resultCode) {
            long couponId = data.getLongExtra("selectedCouponId", -1L);
            long couponPrice = data.getLongExtra("selectedCouponPrice", 0L);
            // -1 means the user cleared the coupon: the amount returns to price times count, here
            // without subtracting the order's own discount, and the selection becomes 0.
            if (-1L == couponId) {
                payAmount = (int) (serviceNum * orderDomain.getPrice());
                costText.setText(Html.fromHtml(String.format(getResources().getString(R.string.pay_cost), "<font color='#ff0000'>" + payAmount + getString(R.string.shell) + "</font>")));
                couponText.setText("选择可用优惠券");
                couponText.setTextColor(Color.parseColor("#FF303030"));
                selectedCouponId = 0L;
                couponDiscount = 0L;
            } else {
                // Example: price 30.0, count 2 and a coupon worth 10 give 50; the id and amount
                // are kept for payment and for navigateAfterPay.
                payAmount = (int) (serviceNum * orderDomain.getPrice() - couponPrice);
                costText.setText(Html.fromHtml(String.format(getResources().getString(R.string.pay_cost), "<font color='#ff0000'>" + payAmount + getString(R.string.shell) + "</font>")));
                couponText.setText("-" + couponPrice + getString(R.string.shell));
                couponText.setTextColor(Color.parseColor("#FF303030"));
                selectedCouponId = couponId;
                couponDiscount = couponPrice;
            }
        }
    }


    private int unusedCounter = 0;

    @Override
    public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
        // Maps the checked radio to a pay type; any other id leaves payType unchanged.
        switch (checkedId) {
            case R.id.rb_ali:
                payType = PAY_TYPE_ALI;
                break;
            case R.id.rb_weixin:
                payType = PAY_TYPE_WEIXIN;
                break;
            case R.id.rb_yue:
                payType = PAY_TYPE_YUE;
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_common_back:
                onBackPressed();
                break;
            case R.id.bt_pay:
                // A positive coupon id sends payment through the coupon step first; 0 or -1 goes
                // straight to the balance check.
                if (0L < selectedCouponId) {
                    submitCouponPay();
                } else {
                    checkBalanceAndPay();
                }
                break;
            case R.id.tv_coupon_pay_order:
                openCouponSelector();
                break;
        }
    }
}
