/*
 * Runs the screen that pays for one order, taken from the launching intent, with coupon selection
 * and balance checks. onCreate reads the intent and binds views in initViews, then bindOrderInfo
 * fills the screen and starts the async loads, then the IM custom-notification observer is
 * registered; onDestroy unregisters it. A paid order can be reached three ways: the requestPayment
 * response, a "weChatPayPush" notification, or an EventBus event 1004. Each path ends in
 * onOrderPaid and then finish(). The two push paths use AppConfig.isOrderPay/setOrderPay so that a
 * given order id is handled only once.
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
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.alvorix.R;
import com.alvorix.domain.MoneyDomain;
import com.alvorix.domain.OrderDomain;
import com.alvorix.domain.SSCommonAjaxModelDomain;
import com.alvorix.domain.SkillCouponModelDomain;
import com.alvorix.domain.UserDomain;
import com.alvorix.evenbus.MessageEvent;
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

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class YYSPayOrderActivity extends YYSBaseActivity implements View.OnClickListener,
        RadioGroup.OnCheckedChangeListener {

    /**
     * Stays 1 unless the intent's order supplies a value; multiplied by the unit price in every
     * totalPrice calculation.
     */
    private long serviceNum = 1;
    private int grabOrder = 0;//是否是抢单来的订单
    private OrderDomain order;
    /**
     * Set by onCheckedChanged: 0, 1 or 2 for the three radio buttons. initViews checks aliRadio
     * after the listener is attached, so this starts at 0 rather than 2.
     */
    private int payChannel = 2;
    /**
     * Amount shown and compared against balance, truncated to int wherever it is computed.
     */
    private int totalPrice;

    private ImageView backButton, headImage;
    private TextView nameText;
    private TextView serviceText;
    private TextView payNumText;
    private TextView costText;
    private RadioGroup payGroup;
    private RadioButton aliRadio;
    private RadioButton weChatRadio;
    private RadioButton balanceRadio;
    private TextView balanceText;
    /**
     * Stays 0 until loadMoneyInfo returns, so a balance payment tried before then fails the
     * balance check.
     */
    private double balance;
    private Button payButton;
    private long toSsId;
    private int fromType = 0;

    private LinearLayout couponLayout;
    private TextView couponText;
    private ImageView couponArrow;
    private boolean hasCoupons;
    /**
     * Incremented before each coupon load. Callbacks carrying an older number are ignored, so a
     * late reply cannot overwrite a newer one.
     */
    private int couponRequestSeq;
    /**
     * Above 0 means a coupon is chosen and routes the pay button to payWithCoupon. loadCoupons
     * sets -1, and a cleared selection sets 0.
     */
    private long selectedCouponId;
    private long couponDiscount;
    /**
     * Once true, the coupon can no longer be changed in openCouponSelector.
     */
    private boolean couponPaid;

    private UserDomain user;

    /**
     * Fills the header from order and starts two async loads whose results land in fields later
     * used by onOrderPaid and checkBalanceAndPay.
     */
    private void bindOrderInfo(){
        if(order.getToNickname() != null){
            nameText.setText(order.getToNickname());
        }

        String imgUrl = YYSCOSClient.pullSizeImagePath(context ,order.getToProfilePath(),80,80);

        ImageLoader.getInstance().loadPlaceholderImage(this,imgUrl,R.drawable.default_head_square_imag,headImage);
        serviceText.setText(getString(R.string.Service)+"：" + order.getSkillTypeName());
        payNumText.setText(Html.fromHtml(String.format(getResources().getString(R.string.pay_num),"<font color='#ff0000'>"+serviceNum+"</font>")));
        costText.setText(Html.fromHtml(String.format(getResources().getString(R.string.pay_cost),"<font color='#ff0000'>"+totalPrice+getString(R.string.shell)+"</font>")));

        // A non-null result is kept in user. onOrderPaid opens the private-message screen only
        // when user is set, so a failure here skips that step.
        AppApiClient.getInstance().removeUserEntry(toSsId, new DataCallback<UserDomain>() {
            @Override
            public void onError(Exception e) {

            }

            @Override
            public void onSuccess(UserDomain userDomain) {
                if (userDomain != null) {
                    user = userDomain;
                }
            }
        });

        AppApiClient.getInstance().loadMoneyInfo(new DataCallback<MoneyDomain>() {
            @Override
            public void onError(Exception e) {

            }

            @Override
            public void onSuccess(MoneyDomain moneyDomain) {
                if (null != moneyDomain) {
                    balance = moneyDomain.getCoin();
                    balanceText.setText(balance+getString(R.string.shell));
                }
            }
        });

        // The coupon row appears only for fromType 3001 or order type 2. An order that already
        // carries a coupon id is locked as coupon-paid and shows its stored discount instead of
        // loading choices.
        if(3001 == fromType || 2 == order.getOrderType()){
            if(0 < order.getSsCouponId()){
                //有使用优惠券
                couponPaid = true;
                couponArrow.setVisibility(View.INVISIBLE);
                couponText.setTextColor(Color.parseColor("#FF303030"));
                couponText.setText("-" + order.getDiscountPrice() + getString(R.string.shell));
            }else{
                couponRequestSeq++;
                loadCoupons(totalPrice, order.getSkillTypeId(), couponRequestSeq);
            }
            couponLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Acts only when channel 2 is selected. For example, totalPrice 130 against balance 100.0
     * shows a toast and stops. Otherwise the button is disabled until requestPayment's callback
     * re-enables it.
     */
    private void checkBalanceAndPay() {
        if (payChannel == 2) {//余额支付
            if (totalPrice > balance) {//余额不足
                showToast("余额不足");
                return;
            }
            payButton.setClickable(false);
            requestPayment();
        }
    }

    private void observeNotification(boolean flag) {
        //订阅自定义通知
        NIMClient.getService(MsgServiceObserve.class).observeCustomNotification(notificationObserver,
                flag);
    }

    /**
     * Expects JSON content with "attach" and "orderId". If either is missing, getString/getLong
     * throw, and the catch only prints the trace.
     */
    private Observer<CustomNotification> notificationObserver = new Observer<CustomNotification>() {
        @Override
        public void onEvent(CustomNotification message) {
            String content = message.getContent();
            try {
                JSONObject jsonObject = new JSONObject(content);
                String what = jsonObject.getString("attach");
                long orderId = jsonObject.getLong("orderId");
                if ("weChatPayPush".equals(what)) {
                    // The observer may be called off the main thread, so the view work and the
                    // fetchOrder call are posted to the UI thread.
                    YYSPayOrderActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Same per-order flag as onMessageEvent: whichever path runs first
                            // marks the order, and the other then does nothing.
                            if (orderId > 0 && !AppConfig.isOrderPay(String.valueOf(orderId))) {
                                AppConfig.setOrderPay(String.valueOf(orderId), true);
                                LogUtils.debug("weChatPayPush", "orderId===" + orderId);
                                AppConfig.setRecentlyContactList(String.valueOf(toSsId));
                                fetchOrder(orderId);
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
     * Resets the row to its "no coupons" text and color before the request, so a failed or empty
     * reply leaves that state. requestSeq is compared with the field to drop stale replies.
     */
    private void loadCoupons(int totalPrice, int skillTypeId, int requestSeq) {
        hasCoupons = false;
        couponText.setText("暂无可用优惠券");
        couponText.setTextColor(Color.parseColor("#FF949494"));
        selectedCouponId = -1;
        SkillApi.getInstance().fetchSkillCoupons(totalPrice, skillTypeId, new DataCallback<List<SkillCouponModelDomain>>() {
            @Override
            public void onError(Exception e) {
                if (requestSeq < couponRequestSeq) {
                    return;
                }
                hasCoupons = false;
            }

            @Override
            public void onSuccess(List<SkillCouponModelDomain> skillCouponModelDomains) {
                // Example: loads numbered 1 and 2 are in flight. The reply for 1 arrives after
                // couponRequestSeq became 2, so 1 < 2 and it returns.
                if (requestSeq < couponRequestSeq) {
                    return;
                }
                if(null == skillCouponModelDomains){
                    hasCoupons = false;
                }else{
                    if(0 >= skillCouponModelDomains.size()){
                        hasCoupons = false;
                    }else{
                        couponText.setText("选择可用优惠券");
                        couponText.setTextColor(Color.parseColor("#FF303030"));
                        hasCoupons = true;
                    }
                }
            }
        });
    }

    /**
     * Passes the current selection to the chooser, whose answer comes back through
     * onActivityResult under request code 5999.
     */
    private void openCouponSelector(){
        if((3001 == fromType || 2 == order.getOrderType()) && couponPaid){
            showToast("已操作过支付的订单不可修改优惠券哦~");
        }else{
            if(hasCoupons){
                Intent intent = new Intent(YYSPayOrderActivity.this, YYSUseCouponActivity.class);
                intent.putExtra("totalPrice", totalPrice);
                intent.putExtra("skillTypeId", order.getSkillTypeId());
                intent.putExtra("selectedCouponId", selectedCouponId);
                startActivityForResult(intent, 5999);
            }else{
                showToast("暂无可用优惠券");
            }
        }
    }

    /**
     * Binds the chosen coupon to the order on the server first. Only a result of exactly 1 marks
     * the coupon as spent and continues to the balance check; any other result re-enables the
     * button.
     */
    private void payWithCoupon(){
        if(0 >= selectedCouponId){
            showToast("信息异常");
            return;
        }
        DialogUtils.showToastLong(this, "正在提交");
        OrderApi.getInstance().useCoupon(order.getOrderId(), selectedCouponId, new DataCallback<Long>() {
            @Override
            public void onError(Exception e) {
                DialogUtils.hideToast();
                showToast("提交失败");
                payButton.setClickable(true);
            }

            @Override
            public void onSuccess(Long result) {
                DialogUtils.hideToast();
                if(null != result && 1 == result){
                    couponPaid = true;
                    couponArrow.setVisibility(View.INVISIBLE);
                    checkBalanceAndPay();
                }else{
                    payButton.setClickable(true);
                    showToast("提交失败");
                }
            }
        });
    }

    /**
     * Calls closeOrder for the pushed id. A non-null reply replaces order, runs the paid flow with
     * it and closes the screen, while an error leaves the screen open.
     */
    private void fetchOrder(long orderId) {
        OrderApiImpl.getInstance().closeOrder(orderId, new DataCallback<OrderDomain>() {
            @Override
            public void onError(Exception e) {

            }

            @Override
            public void onSuccess(OrderDomain orderDomain) {
                if (null != orderDomain) {
                    order = orderDomain;

                    onOrderPaid(orderDomain);

                    finish();
                }
            }
        });
    }

    /**
     * reqTime is sent with the query and reused in the local checksum, so both must be the same
     * string.
     */
    private void requestPayment(){
       final String reqTime = String.valueOf(System.currentTimeMillis());
       OrderApiImpl.getInstance().queryOrder(order.getOrderId(), reqTime, new DataCallback<SSCommonAjaxModelDomain>() {
           @Override
           public void onError(Exception e) {
               showToast("支付失败");
               payButton.setClickable(true);
           }

           @Override
           public void onSuccess(SSCommonAjaxModelDomain modelDomain) {
               payButton.setClickable(true);
               if (modelDomain != null) {
                   // Checksum over code, order id and reqTime joined with ampersands. For code 1
                   // it must equal memo; otherwise the success handling is skipped with no
                   // message.
                   String strCheckSumValue = CheckSumUtils.getCheckSum(CheckSumUtils.joinWithAmpersand(modelDomain.getCode(), order.getOrderId(), reqTime));
                   if(modelDomain.getCode() == 1){
                       if (!strCheckSumValue.equals(modelDomain.getMemo())) {
                           return;
                       }
                       showToast("支付成功");
                       AppConfig.setRecentlyContactList(String.valueOf(toSsId));

                       onOrderPaid(order);

                       MessageEvent messageEvent = new MessageEvent(2003);
                       EventBus.getDefault().post(messageEvent);

                       finish();
                   } else if(modelDomain.getCode() == 2){
                       showToast("登录失效");
                   } else if(modelDomain.getCode() == 3){
                       showToast("余额不足");
                   } else {
                       showToast("支付失败");
                   }
               } else {
                   showToast("支付失败");
               }
           }
       });
    }

    /**
     * Reads the order and flags from the intent, derives totalPrice and wires the listeners. It
     * must run before bindOrderInfo, which reads order, totalPrice and every view.
     */
    private void initViews() {
        order = (OrderDomain) getIntent().getSerializableExtra("tag_my_order");
        grabOrder = getIntent().getIntExtra("tag_is_grab_order", 0);
        fromType = getIntent().getIntExtra("fromType", 0);
        toSsId = order.getToSsId();
        if(order != null){
            serviceNum = order.getServiceNum();
        }

        // Example: serviceNum 3, price 50, discount 20 gives 3*50-20 = 130, cast to int.
        totalPrice = (int)(serviceNum * order.getPrice() - order.getDiscountPrice());

        backButton = findView(R.id.back);
        headImage = findView(R.id.iv_head);
        nameText = findView(R.id.tv_name);
        serviceText = findView(R.id.tv_fuwu);
        payNumText = findView(R.id.tv_day);
        costText = findView(R.id.tv_cost);
        payGroup = findView(R.id.rg_pay);
        aliRadio = findView(R.id.rb_ali);
        weChatRadio = findView(R.id.rb_weixin);
        balanceRadio = findView(R.id.rb_yue);
        balanceText = findView(R.id.tv_yue);
        payButton = findView(R.id.bt_pay);
        couponLayout = findView(R.id.ll_coupon_pay_order);
        couponText = findView(R.id.tv_coupon_pay_order);
        couponArrow = findView(R.id.iv_coupon_right_pay_order);

        backButton.setOnClickListener(this);
        payButton.setOnClickListener(this);
        couponText.setOnClickListener(this);
        payGroup.setOnCheckedChangeListener(this);
        aliRadio.setChecked(true);
    }

    /**
     * Writes a chosen coupon's positive discount into domain before it is passed on. When user is
     * known, it opens the private chat with the order marked state 2 and posts event 2. Event 1060
     * is posted for every non-null domain.
     */
    private void onOrderPaid(OrderDomain domain) {
        if (null == domain) {
            return;
        }
        if (0 < selectedCouponId) {
            //更新本地订单显示
            if (0 < couponDiscount) {
                domain.setDiscountPrice(couponDiscount);
            }
        }
        if (null != user) {
            Intent intent = new Intent(context, YYSSendPrivateMsgActivity.class);
            intent.putExtra("private_msg_ssid", user.getSsId());//和对方的聊天id
            intent.putExtra("private_msg_accid", user.getAccId());
            intent.putExtra("private_msg_userbean", user);
            domain.setState(2);
            intent.putExtra("private_msg_order", domain);
            intent.putExtra("private_order_over", "orderok");
            startActivity(intent);
            MessageEvent messageEvent = new MessageEvent(2);
            EventBus.getDefault().post(messageEvent);
            LogUtils.debug("commitPrivateMes", "orderId===" + domain.getOrderId());
        }

        MessageEvent event = new MessageEvent(1060);
        EventBus.getDefault().post(event);
    }

    @Override
    public void onMessageEvent(MessageEvent event) {
        // Only state 1004 is handled. The isOrderPay flag check stops it repeating a paid flow
        // already run for this order id by the notification path.
        if (event.getState() == 1004) {
            if (null != order && order.getOrderId() > 0 && !AppConfig.isOrderPay(String.valueOf(order.getOrderId()))) {
                AppConfig.setOrderPay(String.valueOf(order.getOrderId()), true);
                AppConfig.setRecentlyContactList(String.valueOf(toSsId));

                onOrderPaid(order);

                finish();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // couponId -1 means the selection was cleared. The price is then recomputed as serviceNum
        // * price with nothing subtracted, and selectedCouponId becomes 0.
        if (5999 == requestCode && 1001 == resultCode) {
            long couponId = intent.getLongExtra("selectedCouponId", -1);
            long couponAmount = intent.getLongExtra("selectedCouponPrice", 0);
            if (-1 == couponId) {
                totalPrice = (int)(serviceNum * order.getPrice());
                costText.setText(Html.fromHtml(String.format(getResources().getString(R.string.pay_cost),
                        "<font color='#ff0000'>" + totalPrice+getString(R.string.shell) + "</font>")));
                couponText.setText("选择可用优惠券");
                couponText.setTextColor(Color.parseColor("#FF303030"));

                selectedCouponId = 0;
                couponDiscount = 0;
            }else{
                // Example: serviceNum 2, price 100, coupon 30 gives 170. The coupon replaces any
                // discount stored on the order.
                totalPrice = (int)(serviceNum * order.getPrice() - couponAmount);
                costText.setText(Html.fromHtml(String.format(getResources().getString(R.string.pay_cost),
                        "<font color='#ff0000'>" + totalPrice+getString(R.string.shell) + "</font>")));
                couponText.setText("-" + couponAmount + getString(R.string.shell));
                couponText.setTextColor(Color.parseColor("#FF303030"));

                selectedCouponId = couponId;
                couponDiscount = couponAmount;
            }
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
        // IDs outside the three radios leave payChannel unchanged.
        switch (checkedId) {
            case R.id.rb_ali:
                payChannel = 0;
                break;
            case R.id.rb_weixin:
                payChannel = 1;
                break;
            case R.id.rb_yue:
                payChannel = 2;
                break;
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.bt_pay:
                // A chosen coupon must be applied on the server before payment, so payWithCoupon
                // runs first and calls checkBalanceAndPay itself on success.
                if(0 < selectedCouponId){
                    payWithCoupon();
                }else{
                    checkBalanceAndPay();
                }
                break;
            case R.id.tv_coupon_pay_order:
                openCouponSelector();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_order);
        initViews();
        bindOrderInfo();
        // Registered after the views are bound, because the observer's handler uses toSsId and
        // order state.
        observeNotification(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the same observer instance registered in onCreate, so no pushes reach a
        // finished activity.
        observeNotification(false);
    }
}
