package com.alvorix.skills;

import static org.junit.Assert.assertTrue;

import com.alvorix.activity.YYSMainTabNewActivity;
import com.alvorix.activity.ZeWalletActivity;
import com.alvorix.wallet.WalletTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Placing and paying an order from a skill's page; the orders placed and taken, accepted, done and reviewed. */
@RunWith(RobolectricTestRunner.class)
public class OrdersTest extends WalletTestBase {

    /** Opens a skill's page as a stranger card does (the skill's id). */
    private void openSkill(String skillId) {
        app.open("YYSSkillActivity?skillId='" + skillId + "'").waitFor("YYSSkillActivity");
        waitForText("Tomas");
    }

    /** Opens the orders one placed (the "Me" menu's entry) or took (the skill center's, type 1002). */
    private void openOrders(int type) {
        app.open("YYSOrderManagerSecondActivity?type=" + type).waitFor("YYSOrderManagerSecondActivity");
    }

    /** Tomas takes Mira's seeded paid order; then Mira opens it from the orders she placed. */
    private void openTakenOrderAsPlacer() {
        signIn("tomas@example.com");
        openOrders(1002);
        waitForText("Moon River, please");
        app.tap("Moon River, please");
        app.waitFor("YYSOrderDetailActivity");
        app.tap("接单");
        waitForToast("接受订单成功");

        switchTo("mira@example.com");
        openOrders(1001);
        waitForText("Moon River, please");
        app.tap("Moon River, please");
        app.waitFor("YYSOrderDetailActivity");
    }

    /** The order is placed, paid with diamonds (taken from the wallet) and listed as paid. */
    @Test
    public void orderIsPlacedPaidAndListed() {
        signIn();
        openSkill("501");
        app.tap("bt_order");
        app.waitFor("YYSPlaceOrderActivity");
        waitForText("20 shells");
        app.type("et_remark", "Happy birthday song");
        app.tap("btn_place_order");
        app.waitFor("YYSPayOrderActivity");
        waitForText("500.0 shells");
        app.tap("rb_yue");
        app.tap("bt_pay");
        app.waitFor("YYSSendPrivateMsgActivity"); // paid: the chat with the talent opens
        open(ZeWalletActivity.class);
        waitForText("480");
        openOrders(1001);
        waitForText("Happy birthday song");
        assertTrue(app.texts().contains("Waiting"));
    }

    /** With too few diamonds the payment is refused. */
    @Test
    public void paymentNeedsEnoughDiamonds() {
        signIn("lena@example.com");
        openSkill("501");
        app.tap("bt_order");
        app.waitFor("YYSPlaceOrderActivity");
        waitForText("20 shells");
        app.tap("btn_place_order");
        app.waitFor("YYSPayOrderActivity");
        app.tap("rb_yue");
        app.tap("bt_pay");
        waitForToast("余额不足");
        assertTrue(app.screenName().equals("YYSPayOrderActivity"));
    }

    /** The talent takes the paid order; the placer confirms it done and reviews it, which the skill's page shows. */
    @Test
    public void takenOrderIsConfirmedAndReviewed() {
        openTakenOrderAsPlacer();
        app.tap("确认完成");
        app.tap("btnOk");
        waitForToast("订单确认完成!");
        app.waitFor("YYSOrderManagerSecondActivity");
        app.tap("Moon River, please");
        app.waitFor("YYSOrderDetailActivity");
        app.tap("评分");
        app.waitFor("YYSOrderEvaluationActivity");
        app.type("et_remarks", "Sang it beautifully");
        app.tap("btn_submit");
        waitForToast("评价成功");
        openSkill("501");
        waitForText("Sang it beautifully");
    }

    /** The placer asks a refund of the taken order with the second reason; her chat with the talent (from Messages) shows the request, his order the reason. */
    @Test
    public void refundRequestShowsInTheOrderChat() {
        openTakenOrderAsPlacer();
        app.tap("退款");
        app.waitFor("YYSApplyRefundActivity");
        waitForText("Not what was ordered");
        app.tap("Not what was ordered");
        app.tap("bt_submit");
        app.tap("btnOk");
        waitForToast("申请退款成功~");
        app.open(YYSMainTabNewActivity.class).waitFor("YYSMainTabNewActivity > DailySignDialog").back();
        app.tap("Messages");
        waitForText("Tomas");
        app.tap("Tomas");
        app.waitFor("YYSSendPrivateMsgActivity");
        waitForText("您已申请退款，对方24小时未处理将自动退款");

        switchTo("tomas@example.com");
        openOrders(1002);
        waitForText("Moon River, please");
        app.tap("Moon River, please");
        app.waitFor("YYSOrderDetailActivity > AdaptiveDialog"); // state 13: the refund dialog opens at once
        waitForText("原因：Not what was ordered");
    }
}
