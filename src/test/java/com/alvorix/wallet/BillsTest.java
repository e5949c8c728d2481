package com.alvorix.wallet;

import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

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

import java.net.URLEncoder;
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

    /**
     * The bills pages reload on a pull-down, so gifts given since show at the top, and a pull-up
     * adds the next page of ten under the first.
     */
    @Test
    public void billsReloadOnPullDownAndPageOnPullUp() {
        signIn();
        open(MyIncomeActivity.class);
        app.tap("tv_bill");
        app.waitFor("YYSExceptionalDetailActivity");
        waitForText("Crown x1"); // the seeded gift from Tomas
        switchTo("tomas@example.com");
        for (int n = 1; n <= 10; n++) { // Tomas gives Mira ten roses in turn
            send(100001L, 1L, n);
        }
        switchTo("mira@example.com");
        app.pull("down");
        waitForText("Rose x10");
        assertTrue(app.texts().contains("Rose x9"));
        app.pull("up"); // the next page: the seeded gift, under the ten roses
        RecyclerView list = (RecyclerView) app.find("recycler_view_income_detail#2"); // the income page's
        list.scrollToPosition(list.getAdapter().getItemCount() - 1); // the user scrolls to the end
        waitForText("Crown x1");

        send(100003L, 2L, 2); // Mira gives Lena two microphones
        app.tap("Spending details").pull("down");
        waitForText("Microphone x2");
    }

    /** A recharge made since the bills were opened shows in the recharge list after a pull-down. */
    @Test
    public void rechargeBillsReloadOnPullDown() throws Exception {
        signIn();
        notifyPurchase("GPA.2001", "diamonds_60");
        open(ZeWalletDetailBillActivity.class);
        waitForText("数量：60");
        notifyPurchase("GPA.2002", "diamonds_300");
        app.pull("down");
        waitForText("数量：300");
    }

    /** What the payment server hears from Google Play for Mira's paid purchase of the package. */
    private void notifyPurchase(String orderId, String productId) throws Exception {
        backend.post("/sheng-pay/GoogleNotify", "ssId=100001&purchaseData=" + URLEncoder.encode(
                "{\"orderId\":\"" + orderId + "\",\"productId\":\"" + productId + "\",\"purchaseState\":1}", "UTF-8"));
    }

    /** Sends a gift in a room, as the room's gift panel does, and waits for the server's answer. */
    private void send(long toSsId, long giftId, int count) {
        boolean[] sent = new boolean[1];
        ChatRoomApiImpl.getInstance().requestRoomInvite(toSsId, giftId, "200002", count, 1, String.valueOf(System.currentTimeMillis()), false,
                new DataCallback<Object>() {
                    @Override public void onSuccess(Object data) {
                        sent[0] = true;
                    }

                    @Override public void onError(Exception e) {
                    }
                });
        app.runUntil(d -> sent[0], 5000);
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
