/*
 * Exercises the wallet's figures against the backend: a charm-to-diamond exchange, the labels of
 * the exchange options, a refused exchange, a recharge that cannot pay, and the greedy game's
 * help-diamond task for another user. All but the last start from openWallet, which fixes the
 * starting balances that every later figure is compared with.
 */
package com.alvorix.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alvorix.activity.ZeWalletActivity;
import com.alvorix.utils.RoomEnterHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Wallet balance, recharge (no store here: unpaid), bills, charm -> diamonds. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest extends WalletTestBase {

    /**
     * Reads the text of the TextView with this id name on the current screen; the cast throws if
     * the view found is of another type.
     */
    private String shown(String id) {
        return ((android.widget.TextView) app.find(id)).getText().toString();
    }

    private void openWallet() {
        signIn();
        open(ZeWalletActivity.class);
        // Waits for the loaded balance, then asserts it, so a timeout fails with the value
        // actually shown; 500 diamonds and 120.0 charm are the seeded start.
        app.runUntil(d -> "500".equals(shown("diamondsNum")), 10000);
        assertEquals("500", shown("diamondsNum"));
        assertEquals("120.0", shown("coinsNum"));
    }

    @Test
    public void charmExchangedForDiamondsShowsInWalletAndBills() {
        openWallet();
        app.tap("changeBtn");
        app.waitFor("ExchangeDiamondsActivity");
        waitForText("x120.0");
        app.tap("100");
        app.waitFor("ExchangeDiamondsActivity > AlertDialog");
        assertTrue(app.texts().contains("Exchange 100 diamonds?"));
        app.tap("btnOk");
        waitForToast("Success");
        // 120.0 charm less the 100 spent leaves 20.0, and the wallet below shows 500 + 100 = 600
        // diamonds, so this option trades charm for diamonds one to one.
        waitForText("x20.0");

        app.back();
        app.waitFor("ZeWalletActivity");
        app.runUntil(d -> "600".equals(shown("diamondsNum")), 10000);
        assertEquals("600", shown("diamondsNum"));
        assertEquals("20.0", shown("coinsNum"));

        app.tap("detailBtn");
        app.waitFor("ZeWalletDetailBillActivity");
        // The bill lists the 100 diamonds with charm as its means of payment.
        waitForText("数量：100");
        assertTrue(app.texts().contains("支付方式：魅力值支付"));
    }

    /** Each exchange option shows the diamonds it gives above the charm it costs (seed: 40 diamonds for 50 charm). */
    @Test
    public void exchangeOptionShowsItsDiamondsAndItsCharm() {
        openWallet();
        app.tap("changeBtn");
        app.waitFor("ExchangeDiamondsActivity");
        waitForText("50");
        assertTrue(app.texts().toString(), app.texts().contains("40"));
    }

    @Test
    public void exchangeNeedsEnoughCharm() {
        openWallet();
        app.tap("changeBtn");
        app.waitFor("ExchangeDiamondsActivity");
        waitForText("500");
        app.tap("500");
        app.tap("btnOk");
        waitForToast("Not enough balance");
        app.back();
        app.waitFor("ZeWalletActivity");
        // The pause lets any late reply land before the balances are compared, so an unchanged 500
        // and 120.0 show that the refused exchange changed nothing.
        app.run(1000);
        assertEquals("500", shown("diamondsNum"));
        assertEquals("120.0", shown("coinsNum"));
    }

    /** Google Play billing with no store answers unpaid: a recharge grants nothing. */
    @Test
    public void rechargeWithoutAStoreGrantsNoDiamonds() {
        openWallet();
        app.tap("rechargeBtn");
        app.waitFor("RechargeDiamondsActivity");
        waitForText("$0.99");
        assertTrue(app.texts().contains("x500"));
        app.tap("60");
        waitForToast("Pay Service not ready, wait minutes");
        // Waits past the toast so that a late grant would show before x500 is checked again.
        app.run(1000);
        assertTrue(app.texts().contains("x500"));
        app.back();
        app.waitFor("ZeWalletActivity");
        app.run(1000);
        assertEquals("500", shown("diamondsNum"));
    }

    /** Help diamonds: Lena recharged today (seed; Tomas, the seeded player, bets each round), so the greedy game's tasks pay them, once. */
    @Test
    public void helpDiamondsArePaidOnceAfterARechargeToday() {
        signIn("lena@example.com");
        RoomEnterHelper.resetAndEnterRoom(app.activity(), "200001");
        app.waitFor("YYSGroupKRoomActivity").runUntil(d -> d.find("ibt_game") != null, 10000);
        app.tap("ibt_game").waitFor("YYSGroupKRoomActivity > RoomGameItemDialog");
        app.runUntil(d -> d.find("Greedy") != null, 5000);
        app.tap("Greedy").waitFor("YYSGroupKRoomActivity > GreedyGameDialog");
        assertTrue(app.runUntil(d -> d.texts().stream().anyMatch(t -> t.matches("Balance: \\d+")), 5000));
        // substring(9) drops the nine characters of "Balance: ", so "Balance: 735" gives 735.
        long before = Long.parseLong(app.texts().stream().filter(t -> t.matches("Balance: \\d+")).findFirst().get().substring(9));
        app.tap("ll_task").waitFor("YYSGroupKRoomActivity > GreedyGameTasksDialog");
        assertTrue(app.texts().toString(), app.runUntil(d -> d.find("GO") != null, 5000));
        app.tap("GO");
        waitForToast("success");
        // The GO button vanishing shows that the task can be claimed only once.
        assertTrue("claimed: no second GO", app.runUntil(d -> d.find("GO") == null, 5000));
        app.back().waitFor("YYSGroupKRoomActivity > GreedyGameDialog");
        // The task paid 100 diamonds on top of the balance read before the claim.
        waitForText("Balance: " + (before + 100));
    }
}
