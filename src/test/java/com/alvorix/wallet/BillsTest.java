package com.alvorix.wallet;

import static org.junit.Assert.assertTrue;

import com.alvorix.activity.YYSBindAlipayActivity;
import com.alvorix.activity.ZeWalletDetailBillActivity;
import com.alvorix.activity.diamonds.MyIncomeActivity;
import com.alvorix.activity.diamonds.RechargeDiamondsActivity;
import com.alvorix.utils.GooglePayManager;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import api.ChatRoomApiImpl;
import app.callback.DataCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** A paid Google purchase credits diamonds; gift and income bills; binding Alipay, withdrawals. */
@RunWith(RobolectricTestRunner.class)
public class BillsTest extends WalletTestBase {

    /** Play reports a paid purchase (the test's own billing call); the server credits the package's diamonds, once. */
    @Test
    public void paidGooglePurchaseCreditsTheDiamondsOnce() throws Exception {
        signIn();
        open(RechargeDiamondsActivity.class);
        waitForText("x500");
        Purchase paid = new Purchase("{\"orderId\":\"GPA.1001\",\"packageName\":\"com.alvorix\",\"productId\":\"diamonds_60\","
                + "\"purchaseTime\":1765000000000,\"purchaseState\":1,\"purchaseToken\":\"token-1001\"}", "signature");
        BillingResult ok = BillingResult.newBuilder().setResponseCode(0).build();
        GooglePayManager.getInstance().onPurchasesUpdated(ok, List.of(paid));
        waitForText("x560");
        GooglePayManager.getInstance().onPurchasesUpdated(ok, List.of(paid)); // Play tells it again
        app.run(1500);
        assertTrue(app.texts().contains("x560"));
        app.tap("detail");
        app.waitFor("YYSWalletDetailActivity");
        waitForText("支付方式：Google支付");
        assertTrue(app.texts().contains("数量：60"));
    }

    /** A gift in a room shows in the sender's "Send gift" bills and the receiver's "Receive gift" bills. */
    @Test
    public void roomGiftIsInBothSidesBills() {
        signIn();
        boolean[] sent = new boolean[1];
        ChatRoomApiImpl.getInstance().requestRoomInvite(100002L, 2L, "200001", 3, 1, String.valueOf(System.currentTimeMillis()), false,
                new DataCallback<Object>() { // the room's gift panel: 3 microphones for Tomas
                    @Override public void onSuccess(Object data) {
                        sent[0] = true;
                    }

                    @Override public void onError(Exception e) {
                    }
                });
        app.runUntil(d -> sent[0], 5000);
        open(ZeWalletDetailBillActivity.class);
        app.tap("sendGiftButton");
        waitForText("Microphone x3");
        assertTrue(app.texts().containsAll(List.of("Tomas", "30.0")));

        switchTo("tomas@example.com");
        open(ZeWalletDetailBillActivity.class);
        app.tap("receiveGiftButton");
        waitForText("Microphone x3");
        assertTrue(app.texts().contains("Mira"));
    }

    /** The income page's bills list the gifts received. */
    @Test
    public void incomeBillsListTheGiftsReceived() {
        signIn("tomas@example.com");
        boolean[] sent = new boolean[1];
        ChatRoomApiImpl.getInstance().requestRoomInvite(100001L, 1L, "200002", 2, 1, String.valueOf(System.currentTimeMillis()), false,
                new DataCallback<Object>() {
                    @Override public void onSuccess(Object data) {
                        sent[0] = true;
                    }

                    @Override public void onError(Exception e) {
                    }
                });
        app.runUntil(d -> sent[0], 5000);
        switchTo("mira@example.com");
        open(MyIncomeActivity.class);
        waitForText("122.0");
        app.tap("tv_bill");
        app.waitFor("YYSExceptionalDetailActivity");
        waitForText("Rose x2");
        assertTrue(app.texts().contains("Tomas"));
    }

    /** Alipay is bound to the verified name; the withdrawals are listed. */
    @Test
    public void alipayIsBoundAndWithdrawalsListed() {
        signIn();
        open(YYSBindAlipayActivity.class);
        waitForText("C01X00T47"); // the verified identity fills name and ID
        app.type("edt_alipay_account", "mira@alipay.example");
        app.tap("btn_confirm");
        waitForToast("绑定成功");
        open(YYSBindAlipayActivity.class);
        waitForText("mira@alipay.example");
        assertTrue(app.texts().contains("M********"));
        app.open("YYSProfitRecordActivity?profitType=1").waitFor("YYSProfitRecordActivity");
        waitForText("-50.0元");
        assertTrue(app.texts().contains("-20.5元"));
    }
}
