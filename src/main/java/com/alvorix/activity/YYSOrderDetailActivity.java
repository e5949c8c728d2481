/*
 * Shows one service order to either the user who placed it or the one who received it, and lets
 * that user act on it. The Intent extras "tag_my_order" and "order_my_isaccept" choose which
 * side's name, avatar, price and buttons appear. onCreate reads those extras, then builds the
 * screen once from the order's state code. Button clicks go either to other screens or to
 * OrderApiImpl calls. After a call succeeds, the activity sends a NIM custom message to the other
 * party, posts a MessageEvent on EventBus and finishes itself.
 */
package com.alvorix.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gyf.immersionbar.ImmersionBar;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.alvorix.R;
import com.alvorix.Sheng;
import com.alvorix.activity.diamonds.RechargeDiamondsActivity;
import com.alvorix.domain.OrderDomain;
import com.alvorix.domain.UserDomain;
import com.alvorix.evenbus.MessageEvent;
import com.alvorix.im.domain.OrderFinishAttachment;
import com.alvorix.im.domain.OrderOperateAttachment;
import com.alvorix.im.domain.OrderStateMsgAttachment;
import com.alvorix.service.cos.YYSCOSClient;
import com.alvorix.utils.MyUtils;
import com.alvorix.utils.DialogUtils;
import com.alvorix.utils.ImageLoader;
import com.alvorix.widget.MyFlowLayout;
import com.alvorix.widget.AdaptiveDialog;

import app.callback.DataCallback;

import api.OrderApiImpl;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Order detail screen. One chat button and a two-button bar (confirm and refund) are shown or
 * hidden by the order's state; onClick and onChatButtonClick branch on the same state codes that
 * refreshOrderView uses, so the two must change together.
 */
public class YYSOrderDetailActivity extends YYSBaseActivity implements OnClickListener {

    private ImageView backImg;

    private ImageView headImg;
    private TextView nameText;
    private TextView serviceText;
    private TextView serviceTimeText;
    private TextView payNumText;
    private TextView costText;
    private MyFlowLayout tagFlowLayout;
    private TextView noteText;
    private Button chatButton;
    private Button confirmButton;
    private Button refundButton;
    private LinearLayout bottomButtons;

    /**
     * Starts at 1 and is replaced by the order's service count when an order arrives; it is
     * displayed as the quantity and multiplies the unit price.
     */
    private long serviceNum = 1;
    /**
     * Total shown in the cost line; initData sets it, and for placed orders refreshOrderView then
     * lowers it by the discount in place.
     */
    private int price;

    //0 –我下的订单，1–我接的订单
    private int isAcceptOrder;
    /**
     * Read once in initData and used as the sender identity in push payloads.
     */
    private UserDomain currentUser;

    /**
     * Deserialized from the launching Intent; it stays null if the extra is missing, and most
     * handlers read it without a check.
     */
    private OrderDomain order;

    /**
     * The views must be bound by initData before refreshOrderView fills them, so the two calls
     * keep this order; the immersion bar is set up afterwards with white bars and dark status
     * text.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_detail);
        initData();
        refreshOrderView();
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true).fitsSystemWindows(true).keyboardEnable(true).init();
    }

    @Override
    protected boolean needImmersiveBar() {
        return true;
    }

    /**
     * Reads the order and the viewer's role from the Intent, computes the total, binds the views
     * and registers this activity as the click listener for the back image, the avatar and the
     * three buttons.
     */
    private void initData() {
        currentUser = Sheng.getInstance()
                .getCurrentUser();
        order = (OrderDomain)getIntent()
                .getSerializableExtra("tag_my_order");
        isAcceptOrder = getIntent().getIntExtra("order_my_isaccept", 0);
        // With no order, serviceNum stays 1 and price stays 0; refreshOrderView then shows a toast
        // and leaves the views unfilled.
        if (order != null) {
            serviceNum = order.getServiceNum();
            // Example: 3 units at a unit price of 20 give a price of 60; the product is cast to
            // int before it is stored.
            price = (int)(serviceNum * order.getPrice());
        }

        backImg = findView(R.id.iv_fanhui_yy_order_detail);
        headImg = findView(R.id.iv_head);
        nameText = findView(R.id.tv_name);
        serviceText = findView(R.id.tv_fuwu);
        serviceTimeText = findView(R.id.tv_master_fuwutime);
        payNumText = findView(R.id.tv_pay_num);
        costText = findView(R.id.tv_cost);
        tagFlowLayout = findView(R.id.mFlowLayout);
        noteText = findView(R.id.tv_note);
        chatButton = findView(R.id.bt_liao);
        confirmButton = findView(R.id.bt_determine);
        refundButton = findView(R.id.bt_refund);
        bottomButtons = findView(R.id.ll_twoBtn);

        backImg.setOnClickListener(this);
        headImg.setOnClickListener(this);
        chatButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        refundButton.setOnClickListener(this);
    }

    /**
     * Fills the labels from the order and picks which buttons show and what they say; call it only
     * after initData, and only once, because the placed-order branch subtracts the discount from
     * the price field each time it runs.
     */
    private void refreshOrderView() {
        if (order == null) {
            showToast("订单信息异常，请重新进入~");
            return;
        }
        // A received order (isAcceptOrder == 1) shows the order's own nickname and prices the
        // total in the K币 unit. A placed order shows the "to" nickname and the R.string.shell unit
        // after the discount.
        if (isAcceptOrder == 1) {
            nameText.setText(order.getNickname());
            costText.setText(
                    Html.fromHtml(String.format(getResources().getString(R.string.pay_cost),
                            "<font color='#ff0000'>" + price + "K币" + "</font>")));
        }
        else {
            nameText.setText(order.getToNickname());
            // Example: a total of 60 with a discount price of 5 is shown as 55; the result is cast
            // back to int.
            price = (int)(price - order
                    .getDiscountPrice());
            costText.setText(
                    Html.fromHtml(String.format(getResources().getString(R.string.pay_cost),
                            "<font color='#ff0000'>" + price + getString(R.string.shell) + "</font>")));
        }
        // The avatar follows the same side as the name: the order's own profile path for received
        // orders, the "to" profile path for placed ones, requested at 80 by 80.
        String mImage = YYSCOSClient.pullSizeImagePath(mContext, isAcceptOrder == 1?order.getProfilePath():order.getToProfilePath(), 80, 80);
        ImageLoader.getInstance().loadPlaceholderImage(this, mImage,
                R.drawable.default_head_square_imag, headImg);
        serviceText.setText(getString(R.string.Service) + "："  + order.getSkillTypeName());
        serviceTimeText.setText(getString(R.string.serviceTime) + "：" + MyUtils.formatDateMinute(order
                .getServiceStartTime()));
        noteText.setText(order.getOrderDesc());
        payNumText.setText(Html.fromHtml(String.format(getResources().getString(R.string.pay_num),
                "<font color='#ff0000'>" + serviceNum + "</font>")));

        // Each branch starts with the chat button visible and the bar hidden, then adjusts for the
        // state; any state not matched hides both, so the screen has no actions.
        int state = order.getState();
        if (isAcceptOrder == 1) {
            chatButton.setVisibility(View.VISIBLE);
            bottomButtons.setVisibility(View.GONE);
            // State 2 on a received order is the only case that swaps the chat button for the
            // two-button bar, labelled to accept (接单) or reject (拒单); onClick acts on those
            // buttons only in state 2.
            if (state == 2) {
                chatButton.setVisibility(View.GONE);
                bottomButtons.setVisibility(View.VISIBLE);
                confirmButton.setText("接单");
                refundButton.setText("拒单");
            }
            else if (state == 3 || state == 4 || state == 5 || state == 6 || state == 7 ||state == 8 || state == 9 || state == 10) {
                chatButton.setText("聊聊");
            }
            else if (state == 11) {
                chatButton.setText("订单已被申诉");
                chatButton.setBackgroundResource(R.drawable.bg_round_gray6);
            }
            else if (state == 12) {
                chatButton.setText("订单已退款");
                chatButton.setBackgroundResource(R.drawable.bg_round_gray6);
            }
            else if (state == 13) {
                chatButton.setText("用户申请退款");
                showRefundDialog();
            }
            else if(state == 14){
                chatButton.setText("已拒绝退款");
                chatButton.setBackgroundResource(R.drawable.bg_round_gray6);
            }
            else if(state == 15){
                chatButton.setText("订单已退款");
                chatButton.setBackgroundResource(R.drawable.bg_round_gray6);
            }
            else {
                chatButton.setVisibility(View.GONE);
                bottomButtons.setVisibility(View.GONE);
            }
        }
        else {
            // For placed orders, state 4 is the only case that shows the bar (confirm finish or
            // refund); the other states each give the chat button its own label, and the states
            // with a gray background do nothing when tapped.
            chatButton.setVisibility(View.VISIBLE);
            bottomButtons.setVisibility(View.GONE);
            if (state == 1) {
                chatButton.setText("支付");
            }
            else if (state == 2) {
                chatButton.setText("聊聊");
            }
            else if (state == 3) {
                chatButton.setText("查看退款");
            }
            else if (state == 4) {
                chatButton.setVisibility(View.GONE);
                bottomButtons.setVisibility(View.VISIBLE);
                confirmButton.setText("确认完成");
                refundButton.setText("退款");
            }
            else if (state == 8) {
                chatButton.setText("确认完成");
            }
            else if (state == 9) {
                chatButton.setText("评分");
            }
            else if (state == 10) {
                chatButton.setText("再来一单");
            }
            else if (state == 11) {
                chatButton.setText("订单已申诉");
                chatButton.setBackgroundResource(R.drawable.bg_round_gray6);
            }
            else if (state == 12) {
                chatButton.setText("订单已退款");
                chatButton.setBackgroundResource(R.drawable.bg_round_gray6);
            }
            else if (state == 13) {
                chatButton.setText("退款中");
                chatButton.setBackgroundResource(R.drawable.bg_round_gray6);
            }
            else if (state == 14) {
                chatButton.setText("订单申诉");
            }
            else if (state == 15) {
                chatButton.setText("已同意退款");
                chatButton.setBackgroundResource(R.drawable.bg_round_gray6);
            }
            else {
                chatButton.setVisibility(View.GONE);
                bottomButtons.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onMessageEvent(MessageEvent event) {

    }

    /**
     * Event state 1060 closes this screen; the operations here post 1061 or 1013 before finishing
     * themselves.
     */
    @Override
    public void onMessageEventMainThread(MessageEvent messageEvent) {
        super.onMessageEventMainThread(messageEvent);
        if (messageEvent.getState() == 1060) {
            finish();
        }
    }

    /**
     * The confirm and refund buttons check the state again before acting, which matches the states
     * where refreshOrderView shows the bar.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_fanhui_yy_order_detail:
                onBackPressed();
                break;
            case R.id.bt_liao:
                onChatButtonClick();
                break;
            // Confirm on a received order accepts it only in state 2; on a placed order it
            // confirms completion only in state 4.
            case R.id.bt_determine:
                if (isAcceptOrder == 1) {
                    if (order.getState() == 2) {
                        acceptOrder();
                    }
                }
                else {
                    if (order.getState() == 4) {
                        confirmOrderFinish();
                    }
                }
                break;
            // Refund rejects a received order in state 2 after a dialog. On a placed order in
            // state 4 it opens the refund form, passing the whole order.
            case R.id.bt_refund:
                if (isAcceptOrder == 1) {
                    if (order.getState() == 2) {
                        rejectOrder();
                    }
                }
                else {
                    if (order.getState() == 4) {
                        Intent intent = new Intent(mContext, YYSApplyRefundActivity.class);
                        intent.putExtra("tag_my_order", order);
                        startActivity(intent);
                    }
                }
                break;
            // The avatar opens the zone of the same party shown on screen: ssId for received
            // orders, toSsId for placed ones.
            case R.id.iv_head:
                if (order == null) {
                    return;
                }
                Intent intent = new Intent(mContext, YYSUserZoneActivity.class);
                intent.putExtra("userzonessid",
                        isAcceptOrder == 1 ? order.getSsId() : order.getToSsId());
                startActivity(intent);
                break;
        }
    }

    /**
     * Same state split as refreshOrderView. A state with no branch, or an empty one (12, 13 and 15
     * for placed orders; 11, 12, 14 and 15 for received ones), does nothing when tapped.
     */
    private void onChatButtonClick() {
        int state = order.getState();
        if (isAcceptOrder == 1) {
            if (state == 3 || state == 4 || state == 5 || state == 6 || state == 7 ||state == 8 || state == 9 || state == 10) {
                // The label is reset to R.string.chat before the chat screen opens.
                chatButton.setText(getString(R.string.chat));

                Intent intent = new Intent(mContext, YYSSendPrivateMsgActivity.class);

                intent.putExtra("private_msg_ssid", order.getSsId());
                // The chat account id is "lp" followed by the ssId; the same prefix builds every
                // NIM recipient and sessionId here.
                intent.putExtra("private_msg_accid",
                        "lp" + order.getSsId());
                startActivity(intent);
            }
            else if(state == 13){
                showRefundDialog();
            }

        }
        else {
            // State 1 picks one of two payment screens. When foundSsId is positive and differs
            // from ssId, YYSPayOrderNewActivity gets only the order id; otherwise
            // YYSPayOrderActivity gets the full order.
            if (state == 1) {
                if (order.getFoundSsId() > 0 && order.getFoundSsId() != order.getSsId()) {
                    Intent intent = new Intent(mContext, YYSPayOrderNewActivity.class);
                    intent.putExtra("tag_order_id", order.getOrderId());
                    startActivity(intent);
                }
                else {
                    Intent intent = new Intent(mContext, YYSPayOrderActivity.class);
                    intent.putExtra("tag_my_order", order);
                    startActivity(intent);
                }
            }
            else if (state == 2) {
                Intent intent = new Intent(mContext, YYSSendPrivateMsgActivity.class);

                intent.putExtra("private_msg_ssid", order.getToSsId());
                intent.putExtra("private_msg_accid",
                        "lp" + order.getToSsId());
                startActivity(intent);
            }
            else if (state == 3) {
                startActivity(new Intent(mContext, RechargeDiamondsActivity.class));
            }
            else if (state == 8) {
                confirmOrderFinish();
            }
            else if (state == 9) {
                Intent intent = new Intent(mContext, YYSOrderEvaluationActivity.class);
                intent.putExtra("tag_my_order", order);
                startActivity(intent);
            }
            else if (state == 10) {
                Intent intent = new Intent(mContext, YYSPlaceOrderActivity.class);
                intent.putExtra("tag_order_user_ssid", order.getToSsId());
                intent.putExtra("tag_order_skill_type", order.getSkillTypeId());
                startActivity(intent);
            }
            else if (state == 11) {
                showToast(getString(R.string.IfYouHaveAnyQuestions));
            }
            else if (state == 12) {

            }
            else if(state == 14){
                DialogUtils.showMsgDialogWithWindow(mContext, "确认提交订单申诉？", new DialogUtils.ConfirmListener() {
                    @Override
                    public void onConfirm() {
                        submitComplaint();
                    }

                    @Override
                    public void onCancel2() {

                    }
                });

            }
        }
    }
    
    /**
     * Submits a complaint by calling shipOrder with the fixed first argument 999L. Only a returned
     * value of 1 counts as success; then the other party is notified with type 4, event 1013 is
     * posted and the screen closes.
     */
    private void submitComplaint(){
        OrderApiImpl.getInstance().shipOrder(999L, order.getOrderId(), "", new DataCallback<Long>() {
            @Override
            public void onSuccess(Long data) {
                // data is a Long, so data == 1 unboxes it; any other value, including a failed
                // request, only shows a failure toast and keeps the screen open.
                if(data == 1){
                    showToast("提交申诉成功~");
                    // The complaint message goes to the "to" party, while the refund replies below
                    // go to the order's own ssId.
                    sendOrderStateMessage(order.getToSsId(), order.getOrderId(), 4);
                    MessageEvent messageEvent = new MessageEvent(1013);
                    EventBus.getDefault().post(messageEvent);
                    finish();
                }
                else {
                    showToast("提交申诉失败~");
                }

            }

            @Override
            public void onError(Exception e) {
                showToast("提交申诉失败~");
            }
        });
    }

    /**
     * Approves a pending refund through refundOrder. On a result of 1 it sends state message type
     * 1 to the order's ssId, posts 1013 and finishes.
     */
    private void confirmRefund(){
        OrderApiImpl.getInstance().refundOrder(order.getOrderId(), new DataCallback<Long>() {
            @Override
            public void onSuccess(Long data) {
                if(data == 1){
                    showToast("确认退款成功！");

                    sendOrderStateMessage(order.getSsId(), order.getOrderId(), 1);

                    MessageEvent messageEvent = new MessageEvent(1013);
                    EventBus.getDefault().post(messageEvent);
                    finish();
                }
                else{
                    showToast("确认退款失败,请稍后重试~");
                }

            }

            @Override
            public void onError(Exception e) {
                showToast("确认退款失败,请稍后重试~");
            }
        });
    }

    /**
     * Declines a refund through removeOrder. On a result of 1 it sends state message type 2, whose
     * push text says an unhandled refund counts as approved after 48 hours, then posts 1013 and
     * finishes.
     */
    private void rejectRefund(){
        OrderApiImpl.getInstance().removeOrder(order.getOrderId(), new DataCallback<Long>() {
            @Override
            public void onSuccess(Long data) {
                if(data == 1){
                    showToast("拒绝退款成功~");

                    sendOrderStateMessage(order.getSsId(), order.getOrderId(), 2);

                    MessageEvent messageEvent = new MessageEvent(1013);
                    EventBus.getDefault().post(messageEvent);
                    finish();
                }
                else{
                    showToast("拒绝退款失败,请稍后重试~");
                }

            }

            @Override
            public void onError(Exception e) {
                showToast("拒绝退款失败,请稍后重试~");
            }
        });
    }

    /**
     * Accepts a received order through cancelOrder with no confirmation dialog. On a result of 1
     * it notifies the order's ssId with an accept attachment, posts 1061 and finishes.
     */
    private void acceptOrder() {
        OrderApiImpl.getInstance().cancelOrder(order.getOrderId(),
                new DataCallback<Long>() {

                    @Override
                    public void onSuccess(Long data) {
                        if (data == 1) {
                            showToast("接受订单成功");
                            sendOrderOperateMessage(true);
                            MessageEvent messageEvent = new MessageEvent(1061);
                            EventBus.getDefault().post(messageEvent);
                            finish();
                        }
                        else {
                            showToast("接受订单失败");
                        }
                    }

                    @Override
                    public void onError(Exception e) {
                        showToast("接受订单失败");
                    }
                });

    }

    /**
     * Rejects a received order only after the user confirms; the OrderApiImpl call made is
     * confirmOrder, and on a result of 1 it sends a reject attachment, posts 1061 and finishes.
     */
    private void rejectOrder() {
        DialogUtils.showMsgDialogWithWindow(this, "您确认要拒单", new DialogUtils.ConfirmListener() {
            @Override
            public void onConfirm() {
                OrderApiImpl.getInstance().confirmOrder(order.getOrderId(),
                        new DataCallback<Long>() {

                            @Override
                            public void onSuccess(Long data) {
                                if (data == 1) {
                                    showToast("拒绝订单成功");
                                    sendOrderOperateMessage(false);
                                    MessageEvent messageEvent = new MessageEvent(1061);
                                    EventBus.getDefault().post(messageEvent);
                                    finish();
                                }
                                else {
                                    showToast("拒绝订单失败");
                                }
                            }

                            @Override
                            public void onError(Exception e) {
                                showToast("拒绝订单失败");
                            }
                        });
            }

            @Override
            public void onCancel2() {

            }
        });

    }

    /**
     * Sends a P2P custom message carrying the order id and type to "lp" plus ssId. Types 1, 2 and
     * 4 each choose a push text; any other type leaves the push content as an empty string.
     */
    public void sendOrderStateMessage(long ssId, long orderId, int type){
        OrderStateMsgAttachment attachment = new OrderStateMsgAttachment(orderId, type);
        IMMessage message = MessageBuilder.createCustomMessage("lp" + ssId, SessionTypeEnum.P2P, attachment);

        String nickName = "";
        // Types 1 and 2 name the "to" party as the one acting, and type 4 names the order's own
        // nickname.
        if (type == 1) {
            nickName = order.getToNickname() + " 同意了您的退款申请，费用已退回~";
        }
        else if (type == 2) {
            nickName = order.getToNickname() + " 拒绝了您的退款申请，48小时未处理将视为同意~";
        }
        else if(type == 4){
            nickName = order.getNickname() + " 申请了订单申诉~";
        }
        message.setPushContent(nickName);
        Map<String, Object> payload = new HashMap<String, Object>();
        // The payload's sessionId and nickName identify the current user as the sender, read from
        // Sheng rather than the currentUser field.
        payload.put("sessionId", "lp" + Sheng.getInstance().getCurrentUser().getSsId());
        payload.put("nickName", Sheng.getInstance().getCurrentUser().getNickname());
        message.setPushPayload(payload);
        // Only this sender attaches buildUserExtension; the operate and finish messages carry no
        // remote extension.
        message.setRemoteExtension(buildUserExtension());

        NIMClient.getService(MsgService.class).sendMessage(message, false);
    }

    /**
     * Tells the order's ssId whether the order was accepted or rejected; the attachment carries
     * the flag, an empty string and the order id, and the push text differs by the flag.
     */
    private void sendOrderOperateMessage(boolean isAccept) {
        //自定义透传消息
        OrderOperateAttachment attachment =
                new OrderOperateAttachment(isAccept, "", order.getOrderId());
        IMMessage message = MessageBuilder.createCustomMessage("lp" + order.getSsId(),
                SessionTypeEnum.P2P, attachment);

        if (isAccept) {
            message.setPushContent("您的订单已被达人接受，点击进入查看。");
        }
        else {
            message.setPushContent("您的订单已被达人拒绝，退款金额请在账户余额中查看。");
        }
        Map<String, Object> payload = new HashMap<String, Object>();
        payload.put("sessionId", "lp" + currentUser.getSsId());
        payload.put("nickName", currentUser.getNickname());
        message.setPushPayload(payload);

        //发送透传消息
        NIMClient.getService(MsgService.class).sendMessage(message, false);
    }

    /**
     * Builds the remote extension map from the current user's name, ssId, profile path, daemon
     * name, medal and charm fields. Every other key gets a fixed value regardless of the user.
     */
    private Map<String, Object> buildUserExtension() {
        Map<String, Object> content = new HashMap<>();

        content.put("nickName", Sheng.getInstance().getCurrentUser().getNickname());
        content.put("ssId", Sheng.getInstance().getCurrentUser().getSsId());
        content.put("userPrifileUrl", Sheng.getInstance().getCurrentUser().getProfilePath());
        content.put("vip", -1);
        content.put("vipIcoUrl", "");
        content.put("vipIcoUrl2", "");
        content.put("vip_valid", 0);
        content.put("familyid", "-1");
        content.put("familyname", "");
        content.put("daemonName", Sheng.getInstance().getCurrentUser().getDaemonName());

        content.put("medalIcoUrl", Sheng.getInstance().getCurrentUser().getMedalIcoUrl());
        UserDomain user = Sheng.getInstance().getCurrentUser();
        content.put("charmConfigId", user.getCharmConfigId());
        content.put("charmConfigName", user.getCharmConfigName());
        content.put("charmTxtIconUrl", user.getCharmTxtIconUrl());
        content.put("charmIconUrl", user.getCharmIconUrl());

        return content;
    }

    /**
     * Bottom dialog that shows the refund reason with reject and approve buttons. Each button
     * opens a second confirmation, and only its confirm path calls rejectRefund or confirmRefund;
     * the refund dialog itself is not dismissed here.
     */
    private void showRefundDialog(){
        AdaptiveDialog dialog = new AdaptiveDialog(mContext, R.style.send_gift_dialog);
        dialog.setContentView(R.layout.dialog_apply_refund_confirm);
        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.AnimBottom);    // 添加动画
        // The size and placement setters, including a height of 172 dp, are applied through
        // applyWindowParams before show.
        dialog.setGravity2(0);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setWidthRatio(0d);
        dialog.setHeightDp(172);
        dialog.applyWindowParams();
        dialog.show();


        TextView tvReason = dialog.findViewById(R.id.tv_reason);
        Button cancelBtn = dialog.findViewById(R.id.btn_refused);
        Button clickBtn = dialog.findViewById(R.id.btn_accept);

        // An empty or null refund reason shows 原因：其他 instead of a blank reason.
        if (!TextUtils.isEmpty(order.getRefundReason())) {
            String reason = "原因：" + order.getRefundReason();
            tvReason.setText(reason);
        }
        else {
            tvReason.setText("原因：其他");
        }

        cancelBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtils.showMsgDialogWithWindow(mContext, "您确定拒绝此次退款申请？", new DialogUtils.ConfirmListener() {
                    @Override
                    public void onConfirm() {
                        rejectRefund();

                    }

                    @Override
                    public void onCancel2() {

                    }
                });
            }
        });

        clickBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtils.showMsgDialogWithWindow(mContext, "您确定同意退款给老板？", new DialogUtils.ConfirmListener() {
                    @Override
                    public void onConfirm() {
                        confirmRefund();
                    }

                    @Override
                    public void onCancel2() {

                    }
                });
            }
        });

    }

    //发送确认完成订单消息
    public void confirmOrderFinish() {
        // Confirms completion after a dialog by calling payOrder. On a result of 1 it sends an
        // OrderFinishAttachment to "lp" plus toSsId, posts 1061 and finishes; any other result or
        // error shows a failure toast.
        DialogUtils.showMsgDialogWithWindow(this, "是否确认完成订单", new DialogUtils.ConfirmListener() {

            @Override
            public void onConfirm() {
                OrderApiImpl.getInstance().payOrder(order.getOrderId(),
                        new DataCallback<Long>() {

                            @Override
                            public void onSuccess(Long data) {
                                if (data == 1) {
                                    showToast("订单确认完成!");
                                    //自定义透传消息
                                    OrderFinishAttachment attachment = new OrderFinishAttachment(
                                            order.getOrderId());
                                    // The finish message is built inline rather than through
                                    // sendOrderStateMessage, with its own push text and the
                                    // currentUser field as the sender in the payload.
                                    IMMessage message = MessageBuilder.createCustomMessage(
                                            "lp" + order.getToSsId(), SessionTypeEnum.P2P,
                                            attachment);



                                    message.setPushContent("您的订单已完成~");
                                    Map<String, Object> payload = new HashMap<String, Object>();
                                    payload.put("sessionId", "lp" + currentUser.getSsId());
                                    payload.put("nickName", currentUser.getNickname());
                                    message.setPushPayload(payload);
                                    //发送透传消息
                                    NIMClient.getService(MsgService.class).sendMessage(message,
                                            false);

                                    // Posted only after the finish message is sent, so the event
                                    // is never posted when the call fails.
                                    MessageEvent messageEvent = new MessageEvent(1061);
                                    EventBus.getDefault().post(messageEvent);
                                    finish();
                                }
                                else {
                                    showToast("订单完成失败!");
                                }
                            }

                            @Override
                            public void onError(Exception e) {
                                showToast("订单完成失败");
                            }
                        });
            }

            @Override
            public void onCancel2() {

            }
        });

    }

}
