/*
 * Drives the signed-in seeded user through the check-in screen: checking in, claiming the daily
 * task that the check-in completes, then reading the diamond balance in the wallet to confirm that
 * both rewards reached the backend.
 */
package com.alvorix.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.alvorix.activity.PPCheckAndTasksActivity;
import com.alvorix.activity.ZeWalletActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The daily check-in and the daily task it completes, paid in diamonds. */
@RunWith(RobolectricTestRunner.class)
public class CheckInTest extends WalletTestBase {

    @Test
    public void checkInOnceADayAndClaimTheTask() {
        signIn();
        open(PPCheckAndTasksActivity.class);
        waitForText("Check in today");
        assertTrue(app.texts().contains("Not done"));
        app.tap("activity_sign_button");
        app.waitFor("PPCheckAndTasksActivity > AlertDialog");
        assertTrue(app.texts().contains("20 diamonds"));
        app.tap("ok_button");
        waitForText("Checked in"); // once a day: the button is done for today
        assertTrue(app.texts().contains("Signed in 1 days"));

        app.back();
        // The screen is opened afresh so that its task list is read again after the check-in.
        open(PPCheckAndTasksActivity.class);
        waitForText("Claim");
        app.tap("Claim");
        waitForToast("Reward claimed");
        app.back();

        open(ZeWalletActivity.class);
        // 530 is the 500 diamonds that WalletTest's openWallet expects for this same seeded user,
        // plus the 20 from the check-in and 10 more from the claim. runUntil's result is ignored
        // so that, on a timeout, the assertion below fails with the value actually shown.
        app.runUntil(d -> "530".equals(((TextView) d.find("diamondsNum")).getText().toString()), 10000);
        assertEquals("530", ((TextView) app.find("diamondsNum")).getText().toString());
    }
}
